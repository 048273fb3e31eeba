/*
 * Builds the loading row in code rather than from a layout: a full-width FrameLayout with 16 dp of
 * padding around an indeterminate ProgressBar centred in it. The overrides turn off the profile
 * photo, comments and likes, since the row shows no story.
 */
package com.velvadex.android.activity.feed.list.item.viewholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The row shown at the end of a list while its next page loads: a centred spinner.
 */
class LoadingItemViewHolder(parent: ViewGroup) : FeedItemViewHolder(createView(parent)) {

    override fun hasProfilePhoto(): Boolean = false

    override fun isCommentingEnabled(): Boolean = false

    override fun isLikingEnabled(): Boolean = false

    private companion object {
        fun createView(parent: ViewGroup): FrameLayout {
            val context = parent.context
            // Converts 16 dp to pixels and truncates the result; on a screen with density 2.75
            // this gives 44 px.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            return FrameLayout(context).apply {
                // The height wraps the spinner plus its padding, so the row is only as tall as it
                // needs to be.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
                addView(
                    ProgressBar(context).apply { isIndeterminate = true },
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
        }
    }
}
