package com.velvadex.android.activity.livetracking

import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User

/**
 * One result of the live trackers fetch: status 1 while loading, -1 after a failed fetch, 0 with
 * the friends' live trackers and their profiles by user id.
 */
data class LiveTrackingDataModel(
    val status: Int = 0,
    val liveTrackersList: List<LiveTracking> = emptyList(),
    val liveTrackersMap: Map<String, User> = emptyMap()
) {
    /** The profiles of the trackers' users, by user id. */
    val users: Map<String, User>
        get() = liveTrackersMap
}
