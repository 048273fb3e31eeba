/*
 * Shows the user's past challenges as a paged, vertical list with pull-to-refresh and a loading
 * footer. Paging data from the view model is cached in the fragment lifecycle and handed to the
 * adapter. The adapter's load states go back to the view model, whose loading flag drives the
 * refresh spinner. Tapping a card records an analytics event, then opens friend challenge details
 * or a web view for brand challenges. The analytics hooks forward to the ChallengeAnalytics
 * defaults.
 */
package com.velvadex.android.activity.challenge.challengehistory.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeScrollListener
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.LoadingStateAdapter
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.FragmentChallengeHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeHistoryFragment : Hilt_ChallengeHistoryFragment(), ChallengeAnalytics {

    // region Dagger
    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    @Inject
    lateinit var imageCache: ImageCache
    // endregion

    private val viewModel: ChallengeHistoryViewModel by viewModels()
    private lateinit var adapter: ChallengeHistoryAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the inflated view binding from onCreateViewSafe until onDestroyView sets it to null.
     */
    private var _binding: FragmentChallengeHistoryBinding? = null

    /**
     * Identifies this screen for analytics and is also passed to the brand challenge web view.
     */
    override val screen: ChallengeAnalytics.Screen = ChallengeAnalytics.Screen.ChallengeHistory()
    override fun showBottomNavigation(): Boolean = false

    /**
     * This getter throws if it is used before onCreateViewSafe inflates the view or after
     * onDestroyView clears it.
     */
    private val binding: FragmentChallengeHistoryBinding
        get() = _binding!!

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The title is set only when a host activity is present; otherwise this line does nothing.
        hostActivity?.setContentTitle(getString(R.string.challenge_history_title))
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeHistoryBinding.inflate(inflater, container, /* attachToParent = */ false)

        binding.apply {
            // Gives layout data bindings the view lifecycle, so they stop observing when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ChallengeHistoryFragment.viewModel
        }

        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, /* reverseLayout = */ false)

        val typedValue = TypedValue()
        // Resolves the theme attribute into typedValue; resolveRefs = true follows references, so
        // data holds the final value used as the spinner color below.
        ContextThemeWrapper(context, R.style.Ua)
            .theme
            .resolveAttribute(R.attr.baselayer_ua, typedValue, /* resolveRefs = */ true)

        binding.challengeHistorySwipeRefreshLayout.setColorSchemeColors(typedValue.data)

        // setupRecyclerView must run first because it assigns the lateinit adapter that
        // setupObservers registers a listener on; swapping the two calls would throw on
        // uninitialized access.
        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    /**
     * The binding is cleared when the view is destroyed; after that, any access through binding
     * throws.
     */
    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView while the binding can still be reached; the
        // ?. chain skips this when no view was inflated.
        _binding?.challengeHistoryRecyclerView?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Hides the bottom navigation again on every resume, together with showBottomNavigation
        // returning false.
        hostActivity?.setShowBottomNav(/* show = */ false)
    }

    private fun setupObservers() {
        viewModel.myChallengeModels
            .cachedIn(lifecycle)
            .observe(viewLifecycleOwner, ::submitPagingData)

        viewModel.isLoading().observe(viewLifecycleOwner, ::applyLoadingState)

        binding.challengeHistorySwipeRefreshLayout.setOnRefreshListener { refreshAdapter() }

        // Forwards the refresh and append load states on every change, and the view model turns
        // them into the loading flag observed above.
        adapter.addLoadStateListener { states ->
            viewModel.updateLoadState(states.refresh, states.append)
        }
    }

    private fun submitPagingData(data: PagingData<ChallengeHistoryListItem>) {
        // Submission is tied to the view lifecycle, so it stops when the view is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    private fun applyLoadingState(isLoading: Boolean) {
        binding.challengeHistorySwipeRefreshLayout.isRefreshing = isLoading
    }

    private fun setupRecyclerView() {
        adapter = ChallengeHistoryAdapter(imageCache, ::onChallengeCardTapped)
            .apply {
                // Reports the item count after each page update; it reads the fragment field,
                // which is assigned when this apply block returns, before any data is submitted.
                addOnPagesUpdatedListener { viewModel.handlePagesUpdated(adapter.itemCount) }
            }

        val footerAdapter = LoadingStateAdapter(LoadingStateAdapter.LoaderType.WIDE)

        binding.challengeHistoryRecyclerView.apply {
            // The RecyclerView gets a concatenated adapter: list items followed by a footer that
            // shows the append load state.
            this.adapter = this@ChallengeHistoryFragment.adapter.withLoadStateFooter(footerAdapter)
            layoutManager = this@ChallengeHistoryFragment.layoutManager
            // The scroll listener gets this fragment as its ChallengeAnalytics, so scroll tracking
            // goes to trackScrollForScreen below.
            addOnScrollListener(ChallengeScrollListener(this@ChallengeHistoryFragment))
        }
    }

    private fun onChallengeCardTapped(challenge: MyHistoryChallengeModel) {
        navigateToDetailScreenWithModel(challenge)
    }

    private fun refreshAdapter() {
        // Reloads paging data from the start, and the resulting refresh load state turns the
        // spinner on through the view model.
        adapter.refresh()
    }

    private fun navigateToDetailScreenWithModel(model: MyHistoryChallengeModel) {
        // The tap is tracked before navigation, so it is recorded even when no screen opens.
        trackCardTapForChallengeModel(model)

        // Friend challenges open by id only when the activity is a HostActivity; brand challenges
        // open only when they have a URI.
        when (val challengeType = model.challengeType) {
            is ChallengeType.Friend -> (activity as? HostActivity)?.show(
                FriendChallengeDetailsFragment::class.java,
                FriendChallengeDetailsFragment.createArgs(model.challengeId)
            )
            is ChallengeType.Brand -> {
                challengeType.challengeUri?.let {
                    // The URL is the base URL string followed directly by the URI, so any
                    // separator has to come from one of the two parts.
                    ChallengeWebViewFragment.showChallenge(
                        activity as HostActivity,
                        sdkConfig.challengesBaseUrl + it,
                        model.challengeShareCopy,
                        model.title,
                        /* showToolbar = */ true,
                        model.analyticsDetails,
                        screen
                    )
                }
            }
        }.ua
    }

    override fun getAnalyticsKey(): String? =
        "challenge_history"

    /**
     * Gives ChallengeAnalytics the analytics instance that this fragment inherits.
     */
    override val analyticsManager: AnalyticsManager
        get() = analytics

    /**
     * Each analytics override below forwards to the ChallengeAnalytics default implementation
     * without changing it.
     */
    override fun linkTapped(surface: String) {
        super<ChallengeAnalytics>.linkTapped(surface)
    }

    override fun trackChallengeCreated() {
        super<ChallengeAnalytics>.trackChallengeCreated()
    }

    override fun trackCardTapForChallengeModel(challengeModel: ChallengeModel) {
        super<ChallengeAnalytics>.trackCardTapForChallengeModel(challengeModel)
    }

    override fun trackScrollForScreen(lastItemStartMonth: Date, firstItemStartMonth: Date) {
        super<ChallengeAnalytics>.trackScrollForScreen(lastItemStartMonth, firstItemStartMonth)
    }

    companion object {

        // region Factories
        @JvmStatic
        fun createArgs() = Bundle()
        // endregion
    }
}
