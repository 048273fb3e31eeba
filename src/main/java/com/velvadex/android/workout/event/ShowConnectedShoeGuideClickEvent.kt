/*
 * Click event whose content anchor type selects both the localized guide URL, built with the
 * device default locale, and a stat name.
 */
package com.velvadex.android.workout.event

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.ShoeGuideWebFragment

import java.util.Locale

data class ShowConnectedShoeGuideClickEvent(
	private val contentAnchorType: ContentAnchorType,
	private val isFsaRollout: Boolean = false
) {

	fun getShoeGuideUrl(): String = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), contentAnchorType, isFsaRollout)

	/**
	 * Maps the four known anchor types to stat names; any other type falls back to form.
	 */
	fun getStatName(): String {
		return when(contentAnchorType) {
			ContentAnchorType.CADENCE -> "cadence"
			ContentAnchorType.STRIDE -> "stride_length"
			ContentAnchorType.GROUND_CONTACT_TIME -> "ground_contact_time"
			ContentAnchorType.FOOT_STRIKE_ANGLE -> "foot_strike_angle"
			else -> "form"
		}
	}
}
