/*
 * One picker row; selection code changes isSelected in place.
 */
package com.velvadex.android.activity.settings.workoutsettings.formcoaching

data class FrequencyPickerListItem(
    val frequency: String,
    val titleResId: Int,
    var isSelected: Boolean
)
