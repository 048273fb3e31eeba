/*
 * One picker row; the view model rewrites isSelected in place.
 */
package com.velvadex.android.activity.settings.formcoaching

import androidx.annotation.StringRes

data class FrequencyPickerListItem(
    val frequency: String,
    @StringRes val titleResId: Int,
    var isSelected: Boolean
)
