package com.velvadex.android.activity.feed.list.model

import com.ua.zenvenix.activitystory.ActivityStoryImpl

/**
 * An updated story and the list index of the feed item it replaces.
 */
data class FeedReplacePair(val activityStoryImpl: ActivityStoryImpl, val index: Int)
