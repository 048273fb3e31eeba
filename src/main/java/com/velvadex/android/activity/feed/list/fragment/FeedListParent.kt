package com.velvadex.android.activity.feed.list.fragment

import com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel

/**
 * The screen that holds the feed tabs; the tabs share its view model to hear about refreshes,
 * removed and updated stories and tab changes.
 */
interface FeedListParent {
    val parentViewModel: FeedParentViewModel
}
