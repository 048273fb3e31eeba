package com.velvadex.android.analytics

/**
 * A list item whose being seen on screen is tracked by a [ViewTrackingRecyclerAdapter].
 */
interface Trackable {

    /**
     * The view event to send for this item, or null when this item is not tracked.
     */
    fun toViewTrackingModel(): ViewTrackingSession?
}
