/*
 * Resolves an activity type reference through the repository's activity type manager.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeRef

internal class ActivityTypeFetcher(private val repository: FeedRepository, private val ref: ActivityTypeRef?) {
    /**
     * Stays null until run returns; if the fetch throws, run exits early and this keeps its
     * previous value.
     */
    var activityType: ActivityType? = null
        private set

    fun run() {
        activityType = repository.activityTypeManager.fetchActivityType(ref)
    }
}
