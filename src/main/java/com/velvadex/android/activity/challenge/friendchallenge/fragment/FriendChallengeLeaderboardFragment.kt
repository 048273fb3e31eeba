/*
 * Shows the ranked friend list for a friend challenge and forwards taps on a row. The challenge
 * model comes from the activity-scoped details view model and goes into this fragment's own view
 * model; that view model then publishes the leaderboard list, which goes to the adapter. A row tap
 * goes back to the view model, which answers through a navigation event that opens the profile
 * screen. The binding exists only from onCreateViewSafe until onDestroyView.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.activity.challenge.friendchallenge.adapter.LeaderboardAdapter
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsLeaderboardBinding
import com.ua.zenvenix.user.UserRef
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendChallengeLeaderboardFragment : Hilt_FriendChallengeLeaderboardFragment() {

    private var _binding: FragmentFriendChallengeDetailsLeaderboardBinding? = null
    /**
     * Throws while _binding is null, meaning before onCreateViewSafe or after onDestroyView.
     */
    val binding: FragmentFriendChallengeDetailsLeaderboardBinding get() = _binding!!

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Lazy, so the adapter is built on first use in setupRecyclerView, after imageCache has been
     * injected.
     */
    private val leaderboardAdapter by lazy { createLeaderboardAdapter() }

    private val viewModel: FriendChallengeLeaderboardViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in that activity obtain this same instance
     * and its challenge model.
     */
    private val challengeDetailsViewModel: FriendChallengeDetailsViewModel by activityViewModels()

    override fun getAnalyticsKey(): String? = null

    private fun createLeaderboardAdapter() : LeaderboardAdapter {
        // Row taps only notify the view model; any navigation comes back through
        // navigateToUserProfileEvent.
        return LeaderboardAdapter(imageCache) { selectedModel: LeaderboardFriendReviewModel ->
            viewModel.handleSelectedLeaderboardModel(selectedModel)
        }
    }

    private fun handleChallengeModel(model: MyChallengeModel?) {
        viewModel.handleModel(model)
    }

    private fun submitLeaderboard(data: List<LeaderboardFriendReviewModel>?) {
        leaderboardAdapter.submitList(data)
    }

    private fun openUserProfile(navigateToUserId: UserRef?) {
        // If the fragment has no host activity, the call is skipped and nothing opens.
        hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(navigateToUserId), false)
    }

    private fun setupObservers() {
        // Observers bound to viewLifecycleOwner stop with the view, so updates never reach a
        // cleared binding.
        challengeDetailsViewModel.model.observe(viewLifecycleOwner) { handleChallengeModel(it) }
        viewModel.leaderboard.observe(viewLifecycleOwner) { submitLeaderboard(it) }
        viewModel.navigateToUserProfileEvent.observe(viewLifecycleOwner) { openUserProfile(it) }
    }

    private fun setupRecyclerView() {
        binding.friendChallengeDetailLeaderboardRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.friendChallengeDetailLeaderboardRecyclerView.adapter = leaderboardAdapter
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentFriendChallengeDetailsLeaderboardBinding.inflate(inflater, container, false).apply {
            // Lets the layout's binding expressions observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FriendChallengeLeaderboardFragment.viewModel
        }

        // Must follow the assignment above, since binding throws while _binding is null.
        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept while the fragment lives
        // on.
        _binding = null
    }
}
