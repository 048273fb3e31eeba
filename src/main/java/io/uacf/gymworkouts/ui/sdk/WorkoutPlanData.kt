/*
 * Parcelable bundle of a workout plan's template, task and plan identifiers, name and day, via
 * Parcelize.
 */
package io.uacf.gymworkouts.ui.sdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@Parcelize
data class WorkoutPlanData(
    val templateId: String,
    val planTaskId: UUID,
    val planId: UUID,
    val planName: String,
    val planDay: Int
) : Parcelable
