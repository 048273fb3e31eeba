package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeParticipantAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel
import com.velvadex.android.common.ImageCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The people of a friend challenge: its admin first, then the participants by name. The admin of
 * a running challenge also gets a button that opens the friend selection to invite more.
 */
@AndroidEntryPoint
class FriendChallengeParticipantFragment : Hilt_FriendChallengeParticipantFragment() {

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Lazy, so that imageCache has been injected before the adapter is built.
     */
    private val participantAdapter by lazy { FriendChallengeParticipantAdapter(imageCache) }

    private val viewModel: FriendChallengeParticipantViewModel by viewModels()
    private val challengeDetailsViewModel: FriendChallengeDetailsViewModel by activityViewModels()

    private var addFriendsButton: Button? = null

    override fun getAnalyticsKey(): String? = null

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = participantAdapter
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val button = Button(context).apply {
            setText(R.string.inviteFriends)
            setOnClickListener { onAddFriendsClicked() }
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        addFriendsButton = button

        setupObservers()

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(recyclerView)
            addView(button)
        }
    }

    /**
     * The challenge model comes from the activity-scoped view model shared with the details
     * screen; the rows and the button state are worked out by this screen's view model.
     */
    private fun setupObservers() {
        challengeDetailsViewModel.model.observe(viewLifecycleOwner) { viewModel.handleModel(it) }
        viewModel.participants.observe(viewLifecycleOwner) { participantAdapter.submitList(it) }
        viewModel.isAddFriendsButtonGone.observe(viewLifecycleOwner) { isGone ->
            addFriendsButton?.visibility = if (isGone) View.GONE else View.VISIBLE
        }
    }

    /** Opens the friend selection for inviting to the running challenge, as the details screen does. */
    private fun onAddFriendsClicked() {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, FriendChallengeSelectFriendsFragment::class.java, FriendChallengeSelectFriendsFragment.createBundle(true))
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addFriendsButton = null
    }
}
