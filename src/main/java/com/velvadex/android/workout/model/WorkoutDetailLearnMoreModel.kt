/*
 * Mutable holder of list position, background drawable and banner flag, hidden by default.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.R

class WorkoutDetailLearnMoreModel {
	var position = 0
	var backgroundResId = R.drawable.howtodata_img_orig
	var shouldShowBanner = false
}
