package com.velvadex.android.activity.feed.list.model

/**
 * The tabs of the activity feed, in pager order. The name goes into analytics.
 */
enum class FeedType(val feedName: String) {
    COMMUNITY("community"),
    FRIENDS("friends"),
    ME("me")
}
