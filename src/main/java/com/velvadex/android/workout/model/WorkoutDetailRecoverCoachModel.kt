/*
 * Immutable bundle of host activity, analytics, session template, list position and optional click
 * listener, with position defaulting to 0 and listener to null.
 */
package com.velvadex.android.workout.model

import android.view.View
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

data class WorkoutDetailRecoverCoachModel(
	val hostActivity: HostActivity,
	val analytics: AnalyticsManager,
	val template: UacfBrandFitnessSessionTemplate,
	val position: Int = 0,
	val clickListener: View.OnClickListener? = null
)
