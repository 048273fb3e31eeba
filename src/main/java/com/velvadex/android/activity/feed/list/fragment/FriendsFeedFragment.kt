/*
 * Shows the friends feed through the shared feed list base. It differs from the community fragment
 * only in its view model and feed type, and it does no extra work on start.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class FriendsFeedFragment : BaseFeedListFragment() {

    private lateinit var friendFeedListViewModel: FriendFeedListViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory

    // region Lifecycle

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // The factory must be injected before this runs, and the viewModel getter throws until
        // this assignment has happened.
        friendFeedListViewModel = ViewModelProvider(this, viewModelFactory).get(FriendFeedListViewModel::class.java)
        initializeObservers()
    }

    // endregion

    /** @return the viewModel */
    override val viewModel: FriendFeedListViewModel
        get() = friendFeedListViewModel

    override fun getAnalyticsKey(): String = ""

    override val feedType: FeedType get() = FeedType.FRIENDS

    override fun inject() {
        fragmentComponent.inject(this)
    }
}
