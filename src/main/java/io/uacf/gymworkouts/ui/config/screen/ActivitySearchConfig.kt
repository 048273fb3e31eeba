/*
 * Holds the parcelable settings for the activity search view: search bar margin, height and
 * background color, clear and search icon drawables, header and row layouts, and divider flags.
 * Two companion factories build preset instances that differ in every setting except the shared
 * row layout. copyConfig hands out a separate instance, so callers can change the var properties
 * without touching the config they copied from.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable

import io.uacf.gymworkouts.ui.R

import kotlinx.android.parcel.Parcelize

/**
 * Configuration options for the activity search view
 */
@Parcelize
data class ActivitySearchConfig(
    var searchMargin: Int?,
    var searchHeight: Int?,
    var searchBackgroundColor: Int?,
    var showHeaderDivider: Boolean?,
    var activityHeaderLayoutId: Int,
    var activityRowLayoutId: Int,
    var showActivityDivider: Boolean = false,
    var clearButtonResourceId: Int?,
    var searchIconResourceId: Int?
) : IBaseConfig<ActivitySearchConfig>, Parcelable {

    companion object {
        /**
         * Preset with margin 16, height 48, a grey background and both dividers hidden.
         */
        fun getDefaultMfpActivitySearchConfig(): ActivitySearchConfig {
            return ActivitySearchConfig(
                searchMargin = 16,
                searchHeight = 48,
                searchBackgroundColor = R.color.ua_grey_background,
                showHeaderDivider = false,
                activityHeaderLayoutId = R.layout.mfp_exercises_header_item,
                activityRowLayoutId = R.layout.exercises_row_item,
                showActivityDivider = false,
                clearButtonResourceId = R.drawable.icon_close_mfp,
                searchIconResourceId = R.drawable.icon_search_mfp
            )
        }

        /**
         * Preset with zero margin, height 56, a white background and both dividers shown.
         */
        fun getDefaultMmfActivitySearchConfig(): ActivitySearchConfig {
            return ActivitySearchConfig(
                searchMargin = 0,
                searchHeight = 56,
                searchBackgroundColor = R.color.white,
                showHeaderDivider = true,
                activityHeaderLayoutId = R.layout.mmf_exercises_header_item,
                activityRowLayoutId = R.layout.exercises_row_item,
                showActivityDivider = true,
                clearButtonResourceId = R.drawable.icon_close_mmf,
                searchIconResourceId = R.drawable.icon_search_mmf
            )
        }
    }

    override fun copyConfig(): ActivitySearchConfig {
        // The data-class copy returns a new instance with equal values, so later edits to its vars
        // leave this one unchanged.
        return this.copy()
    }

}
