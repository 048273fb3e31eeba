/*
 * Shows two horizontally scrolling paged lists of friend challenges, one for invites and one for
 * joined challenges, each backed by its own MyChallengesAdapter with a loading footer. Paged data
 * flows from the view model's LiveData into the adapters. Each adapter reports its load states and
 * item count back to the view model, which drives the swipe-refresh spinner through isLoading.
 * Taps and create requests come back as view-model events, and the fragment opens the detail or
 * create screen in response. A create result that carries a new challenge id opens that
 * challenge's details.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeScrollListener
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.LoadingStateAdapter
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentFriendChallengesBinding
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class FriendChallengesFragment :
    BaseFragment(),
    ChallengeAnalytics {
    /**
     * Screen value exposed through the ChallengeAnalytics interface this class implements.
     */
    override val screen: ChallengeAnalytics.Screen = ChallengeAnalytics.Screen.FriendChallengeInvite()

    /**
     * Lazily built through the injected factory, so it must not be read before inject() has filled
     * viewModelFactory, or the lateinit access throws.
     */
    private val viewModel by viewModels<FriendChallengesViewModel> { viewModelFactory }

    @Inject
    @ForApplication
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var invitesAdapter: MyChallengesAdapter
    private lateinit var joinedAdapter: MyChallengesAdapter

    /**
     * Only non-null between onCreateViewSafe and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentFriendChallengesBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        hostActivity?.setContentTitle(getString(R.string.friend_challenge_create_title))
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendChallengesBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            // The spinner colour is read from the baselayer_ua attribute of the Ua style,
            // resolving references, and the resulting TypedValue data is passed as the colour.
            it.friendChallengeInviteSwipeRefreshLayout.setColorSchemeColors(
                TypedValue().also { typedValue ->
                    ContextThemeWrapper(context, R.style.Ua).theme.resolveAttribute(
                        R.attr.baselayer_ua, typedValue, true
                    )
                }.data
            )
        }
        // Must run after the binding is assigned, because these setup methods write into binding's
        // views.
        setupInviteSectionRecyclerView()
        setupJoinedSectionRecyclerView()
        setupObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both lists reload on every start, so returning from the create or detail screens shows
     * current data.
     */
    override fun onStartSafe() {
        super.onStartSafe()
        invitesAdapter.refresh()
        joinedAdapter.refresh()
    }

    private fun setupInviteSectionRecyclerView() {

        invitesAdapter = MyChallengesAdapter { myChallengeModel ->
            viewModel.handleModelSelected(myChallengeModel)
        }.apply {
            // Passes the refresh and append states so the view model can derive this section's
            // loading state.
            addLoadStateListener { loadState ->
                viewModel.updateInviteSectionLoadState(
                    loadState.refresh,
                    loadState.append
                )
            }
            // itemCount here counts only challenge items, not the footer, which lives in the
            // concatenated adapter; the view model uses it to decide this section's visibility.
            addOnPagesUpdatedListener { viewModel.updateInviteSectionVisibilityForCount(itemCount) }
        }
        // Dependencies are injected into the adapter before it is attached to the list.
        fragmentComponent.inject(invitesAdapter)

        // withLoadStateFooter wraps the adapter so a LoadingStateAdapter row follows the items and
        // reflects the append state.
        binding.friendChallengeInviteRecyclerView.adapter =
            invitesAdapter.withLoadStateFooter(LoadingStateAdapter())
        binding.friendChallengeInviteRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.friendChallengeInviteRecyclerView.addOnScrollListener(ChallengeScrollListener(this))
    }

    private fun setupJoinedSectionRecyclerView() {
        // Same wiring as the invite section, but the states and counts go to the joined-section
        // methods of the view model.
        joinedAdapter = MyChallengesAdapter { myChallengeModel ->
            viewModel.handleModelSelected(myChallengeModel)
        }.apply {
            addLoadStateListener { loadState ->
                viewModel.updateJoinedSectionLoadState(
                    loadState.refresh,
                    loadState.append
                )
            }
            addOnPagesUpdatedListener { viewModel.updateJoinedSectionVisibilityForCount(itemCount) }
        }
        fragmentComponent.inject(joinedAdapter)

        binding.friendChallengeJoinedRecyclerView.adapter =
            joinedAdapter.withLoadStateFooter(LoadingStateAdapter())
        binding.friendChallengeJoinedRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.friendChallengeJoinedRecyclerView.addOnScrollListener(ChallengeScrollListener(this))
    }

    private fun setupObservers() {
        // A single swipe reloads both sections together.
        binding.friendChallengeInviteSwipeRefreshLayout.setOnRefreshListener {
            invitesAdapter.refresh()
            joinedAdapter.refresh()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.friendChallengeInviteSwipeRefreshLayout.isRefreshing = isLoading
        }

        viewModel.createChallengeNavigationEvent.observe(viewLifecycleOwner) {
            // Opens the create screen with both arguments null; the result comes back with this
            // request code to onActivityResultSafe.
            hostActivity?.show(
                FriendChallengeCreateFragment::class.java,
                FriendChallengeCreateFragment.createArgs(null, null),
                this,
                FriendChallengeReviewFragment.CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE
            )
            trackChallengeCreated()
        }
        // cachedIn keeps the paged stream scoped to the fragment lifecycle, while submitData is
        // tied to the view lifecycle, so the data can outlive a recreated view.
        viewModel.invitedFriendChallenges.cachedIn(lifecycle).observe(viewLifecycleOwner) {
            invitesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.joinedFriendChallenges.cachedIn(lifecycle).observe(viewLifecycleOwner) {
            joinedAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.navigateToChallengeDetailsEvent.observe(viewLifecycleOwner) {
            navigateToDetailScreenWithModel(it)
        }
    }

    private fun navigateToDetailScreenWithModel(myChallengeModel: MyChallengeModel) {
        // The tap is tracked before the type check, so Brand cards are tracked even though they
        // open nothing.
        trackCardTapForChallengeModel(myChallengeModel)

        // Only Friend challenges navigate; the Brand branch is a deliberate no-op.
        when (myChallengeModel.challengeType) {
            is ChallengeModel.ChallengeType.Friend ->
                (activity as? HostActivity)?.show(
                    FriendChallengeDetailsFragment::class.java,
                    FriendChallengeDetailsFragment.createArgs(myChallengeModel.challengeId)
                )
            is ChallengeModel.ChallengeType.Brand -> Unit
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FriendChallengeReviewFragment.CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE -> {
                // A missing intent, a missing extra or a non-Int value all give null, and then no
                // screen is opened.
                val fcId = data?.extras?.get(FriendChallengeReviewFragment.CREATED_CHALLENGE_ID) as? Int
                if (fcId != null) {
                    hostActivity?.show(
                        FriendChallengeDetailsFragment::class.java,
                        FriendChallengeDetailsFragment.createArgs(fcId)
                    )
                }
            }
        }
    }

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }

    /**
     * Analytics key returned for this screen.
     */
    override fun getAnalyticsKey(): String =
        "friend_challenge_invites"
    override val analyticsManager: AnalyticsManager
        get() = analytics
}
