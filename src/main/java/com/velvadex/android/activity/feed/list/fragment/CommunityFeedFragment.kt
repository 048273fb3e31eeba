/*
 * Shows the community feed through the shared feed list base. onCreateSafe builds its view model
 * from the injected factory and starts the observers, and onStartSafe adds a header to the adapter
 * once, guarded by a stored flag.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.activity.feed.FeedPreferencesStore
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class CommunityFeedFragment : BaseFeedListFragment() {

    @Inject lateinit var feedPrefs: FeedPreferencesStore

    private lateinit var communityFeedViewModel: CommunityFeedViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory

    // region Lifecycle

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // ViewModelProvider keeps one instance per fragment across configuration changes. The
        // factory must already be injected here, and viewModel throws until this line has run.
        communityFeedViewModel = ViewModelProvider(this, viewModelFactory).get(CommunityFeedViewModel::class.java)
        initializeObservers()
    }

    override fun onStartSafe() {
        super.onStartSafe()

        // Only want to add the community header the first time a community feed is shown.
        if(!feedPrefs.hasSeenCommunityFeed()) {
            adapter.addCommunityFeedHeader()
            // Recording the flag right after adding the header means later starts skip it.
            feedPrefs.setHasSeenCommunityFeed()
        }
    }

    // endregion
    /** @return the viewModel */
    override val viewModel: CommunityFeedViewModel
        get() = communityFeedViewModel

    override fun getAnalyticsKey(): String = ""

    override val feedType: FeedType get() = FeedType.COMMUNITY

    override fun inject() {
        fragmentComponent.inject(this)
    }
}
