/*
 * Shows the review step of creating a friend challenge. It binds the layout to two view models:
 * the activity-scoped create view model and this fragment's own review view model. Each update to
 * the create model is forwarded to the review view model, and the friends list that view model
 * exposes fills a recycler view. When the review view model reports a created challenge id, the
 * fragment returns it to the caller as a RESULT_OK extra and finishes the activity. The adapter is
 * built before the observers are attached, because the friends observer submits to it.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeReviewFriendsAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeCreateReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendChallengeReviewFragment : Hilt_FriendChallengeReviewFragment() {

    companion object {
        /**
         * Extra key under which handleCreateChallengeSuccess stores the new challenge's id in the
         * result intent, so the caller reads it back with the same key.
         */
        const val CREATED_CHALLENGE_ID = "CREATED_CHALLENGE_ID"
        const val CREATE_CHALLENGE_ACTIVITY_REQUEST_CODE = 12
    }

    @Inject
    lateinit var imageCache: ImageCache

    // region UI Properties
    private var _binding: FragmentFriendChallengeCreateReviewBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateViewSafe and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var reviewFriendsAdapter: FriendChallengeReviewFriendsAdapter
    // endregion

    // region ViewModels
    private val friendChallengeCreateViewModel by activityViewModels<FriendChallengeCreateViewModel>()
    private val viewModel by viewModels<FriendChallengeReviewViewModel>()
    // endregion

    // region Callbacks
    override fun getAnalyticsKey(): String? {
        return null
    }

    /**
     * Returns true to report the back press as consumed after popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendChallengeCreateReviewBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets LiveData expressions in the layout update and stop with the view rather than
            // with the fragment.
            lifecycleOwner = viewLifecycleOwner
            createChallengeViewModel = friendChallengeCreateViewModel
            reviewChallengeViewModel = viewModel
            createFriendChallengeProgressLoader.setLoadingCardBackgroundColorAttribute(
                R.attr.baselayer_foreground_inverse
            )
        }

        // Order matters: setupRecyclerView initialises reviewFriendsAdapter, which the friends
        // observer in setupObservers uses, so reversing these calls could touch an uninitialised
        // lateinit.
        setupRecyclerView()
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the destroyed view hierarchy is not kept while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Uses the host activity's fragment manager, unlike onBackPressed, which uses
                // parentFragmentManager; if hostActivity is null, nothing is popped but true is
                // still returned.
                hostActivity?.supportFragmentManager?.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.friend_challenge_review_challenge_title)
    }
    // endregion

    // region Event Handlers
    private fun handleCreateModelUpdate(model: CreateFriendChallengeModel) {
        viewModel.handleModelUpdate(model)
    }

    private fun handleCreateChallengeError(unused: Void?) {
    }

    private fun handleCreateChallengeSuccess(id: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra(CREATED_CHALLENGE_ID, id)
        // For example, id 42 reaches the caller as the extra CREATED_CHALLENGE_ID = 42;
        // finishAfterTransition plays any exit transition before the activity closes.
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finishAfterTransition()
    }
    // endregion

    // region Private Helpers
    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes these subscriptions in onDestroyView, so
        // recreating the view adds them again without duplicates.
        friendChallengeCreateViewModel.model.observe(viewLifecycleOwner, this::handleCreateModelUpdate)

        viewModel.apply {
            friends.observe(viewLifecycleOwner) { list -> reviewFriendsAdapter.submitList(list) }
            createChallengeErrorEvent.observe(viewLifecycleOwner, this@FriendChallengeReviewFragment::handleCreateChallengeError)
            createChallengeSuccessEvent.observe(viewLifecycleOwner, this@FriendChallengeReviewFragment::handleCreateChallengeSuccess)
        }
    }

    private fun setupRecyclerView() {
        reviewFriendsAdapter = FriendChallengeReviewFriendsAdapter(imageCache)
        binding.friendChallengeCreateReviewFriendsRecyclerView.apply {
            adapter = reviewFriendsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    // endregion
}
