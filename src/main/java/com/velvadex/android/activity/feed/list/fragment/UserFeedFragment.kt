/*
 * Shows the user's own workout feed by plugging the ME feed type and a UserFeedViewModel into the
 * shared feed list behaviour of BaseFeedListFragment. The view model is owned by this fragment but
 * built with the host activity's default factory. When the feed has nothing to show, the inherited
 * empty view is filled with a stopwatch image, text naming the app, and a button that opens the
 * record screen.
 */
package com.velvadex.android.activity.feed.list.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.list.viewmodel.UserFeedViewModel
import com.velvadex.android.activity.record.RecordFragment

class UserFeedFragment : BaseFeedListFragment() {

    private val userFeedViewModel by viewModels<UserFeedViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val viewModel: UserFeedViewModel
        get() = userFeedViewModel

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        initializeObservers()
    }

    /**
     * Injection goes through the base fragment's generated injector, so only members declared on
     * BaseFeedListFragment are injected.
     */
    override fun inject() {
        (fragmentComponent as BaseFeedListFragment_GeneratedInjector).injectBaseFeedListFragment(this)
    }


    override val feedType: FeedType
        get() = FeedType.ME

    override fun getAnalyticsKey(): String = ""
    /**
     * Show empty view for if the user has no workouts in the feed
     */
    override fun showEmptyView() {
        super.showEmptyView()

        // If the base class has no empty view, nothing is configured or made visible.
        emptyView?.also {
            it.configureImage(R.drawable.stopwatch)
            val title = getString(R.string.feed_empty_workouts)
            val text = String.format(getString(R.string.empty_me_feed), appConfig.appName)
            it.configureText(title, text)
            it.configureButton(R.string.track_a_workout) {
                hostActivity?.show(RecordFragment::class.java, RecordFragment.createArgs(), true)
            }
            it.visibility = View.VISIBLE
        }
    }
}
