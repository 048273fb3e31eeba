/*
 * Bundles a replaceable story list with a feed variant id and a tracking id, all empty by default.
 */
package com.velvadex.android.activity.feed.list.model

import com.velvadex.android.activity.feed.model.FeedStory

data class FeedList(
    var feedStories: List<FeedStory> = emptyList(),
    val feedVariantId: String = "",
    val feedTrackingId: String = ""
)
