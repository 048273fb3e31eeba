package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentFriendChallengeDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendChallengeDetailsFragment : Hilt_FriendChallengeDetailsFragment() {

    /** View binding for the fragment. */
    private var _binding: FragmentFriendChallengeDetailsBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the participant and invite-friends screens that replace this
     * fragment share this same view model instance and its state.
     */
    private val viewModel: FriendChallengeDetailsViewModel by activityViewModels()

    @Inject
    lateinit var imageCache: ImageCache

    companion object {
        private const val CHALLENGE_ID_ARGUMENT = "CHALLENGE_ID_ARGUMENT"

        /**
         * Builds the arguments read in onCreateViewSafe; the id is stored under
         * CHALLENGE_ID_ARGUMENT.
         */
        fun createArgs(challengeId: Int) : Bundle {
            val bundle = Bundle()
            bundle.putInt(CHALLENGE_ID_ARGUMENT, challengeId)
            return bundle
        }
    }

    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.friend_challenge_details_view_title)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendChallengeDetailsBinding.inflate(inflater, container, false)

        // sets the user avatar clipping so the user profile pic appears as a circle.
        binding.friendChallengeDetailAdminLayout.friendSelectionUserAvatarImageView.clipToOutline = true
        // configures this fragment's view model and lifecycle owner for live data and binding actions.
        binding.lifecycleOwner = viewLifecycleOwner
        // With no arguments handleChallengeId is never called; with arguments lacking the key,
        // getInt yields 0 and that is passed on.
        arguments?.let { bundle ->
            val challengeId = bundle.getInt(CHALLENGE_ID_ARGUMENT)
            viewModel.handleChallengeId(challengeId)
        }
        // Bound after handleChallengeId so the layout first sees the view model with the challenge
        // id already handled.
        binding.viewModel = viewModel
        binding.imageCache = imageCache
        // sets the background color attribute of the loading card
        binding.friendChallengeDetailProgressLoader.setLoadingCardBackgroundColorAttribute(
            R.attr.baselayer_foreground_inverse
        )
        // sets the participant clipping so the summary avatars appear as circles
        setupSummaryImageViews()
        // initializes the listeners for the live data updates.
        setupBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view while on the back stack after a replace, so the
        // binding is dropped here to stop holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupSummaryImageViews() {
        binding.friendChallengeDetailFirstAvatarImageView.clipToOutline = true
        binding.friendChallengeDetailSecondAvatarImageView.clipToOutline = true
        binding.friendChallengeDetailThirdAvatarImageView.clipToOutline = true
        binding.friendChallengeDetailFourthAvatarImageView.clipToOutline = true
        binding.friendChallengeDetailFifthAvatarImageView.clipToOutline = true
    }

    /** Sets the listeners for live data updates. */
    private fun setupBindings() {
        viewModel.dismissEvent
            .observe(viewLifecycleOwner) { onDismissEvent(it) }
        viewModel.navigateToParticipantsEvent
            .observe(viewLifecycleOwner) { onNavigateToParticipants(it) }
        viewModel.leaveChallengeButtonTitle
            .observe(viewLifecycleOwner) { onLeaveButtonTitleChanged(it) }
        viewModel.currentUserIsAdminUser
            .observe(viewLifecycleOwner) { onAdminStatusChanged(it) }
        viewModel.navigateToInviteFriendsEvent
            .observe(viewLifecycleOwner) { onNavigateToInviteFriends(it) }
        // Toggles whether this fragment contributes a menu at all, separately from the per-item
        // rules applied in onPrepareOptionsMenuSafe.
        viewModel.hasOptionsMenu
            .observe(viewLifecycleOwner){onHasOptionsMenuChanged(it)}
        // sets the click listener for the leave/end challenge button.
        binding.friendChallengeDetailLeaveEndButtonView.setOnClickListener{
            onLeaveEndButtonClicked(it) }
    }

    /** Shows a confirmation if the user wants to end the challenge. */
    private fun showLeaveEndChallengeConfirmationDialog(): AlertDialog {
        // Wraps the activity context so the dialog picks up the UaDialog theme.
        val ctx = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        return MaterialAlertDialogBuilder(ctx)
            .setMessage(R.string.are_you_sure)
            .setPositiveButton(R.string.yes) { dialog, which ->
                // handles the positive result of ending the challenge.
                onLeaveChallengeConfirmed(dialog, which) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.add_friends_menu_item -> {
                viewModel.handleAddFriendsMenuButtonClick()
                // returns true because the options menu item was selected.
                true
            }
            R.id.end_challenge_menu_item -> {
                // shows the confirmation dialog for leaving/ending the challenge;
                showLeaveEndChallengeConfirmationDialog()
                // sets the return value to true because the menu item was selected/handled.
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    /** Finishes the host activity. */
    private fun onDismissEvent(view: Void?) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        // sets up the menu for manually adding users to the challenge.
        inflater?.inflate(R.menu.friend_challenge_detail_menu, menu)
    }

    override fun onPrepareOptionsMenuSafe(menu: Menu?) {
        val items = menu?.findItem(R.id.end_challenge_menu_item)
        // updates the menu options item title each time the menu is opened.
        items?.title = viewModel.leaveChallengeButtonTitle.value?.let { context!!.getString(it) }
        // checks to see if the menu's option item should be hidden based on the user's role.
        if (viewModel.currentUserIsAdminUser.value == false) {
            // hides the menu item from non admins.
            menu?.removeItem(R.id.add_friends_menu_item)
        }
    }

    /**
     * Sets whether the fragment has an options menu and invalidates the menu.
     * @param hasOptionsMenu flag to determine whether the menu should be set.
     */
    private fun onHasOptionsMenuChanged(hasOptionsMenu:Boolean){
        // marks the menu's visibility state.
        setHasOptionsMenu(hasOptionsMenu)
        // marks the options menu/contents to reload.
        invalidateOptionsMenu()
    }

    /**
     * No analytics key is reported for this screen.
     */
    override fun getAnalyticsKey(): String? {
        return null
    }

    /** Navigates to participants list. */
    private fun onNavigateToParticipants(view: Void?) {
        // Added to the back stack so back navigation returns to this screen; the replace destroys
        // this view, which clears the binding in onDestroyView.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, FriendChallengeParticipantFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    /** Shows the confirmation dialog for leaving/ending the challenge. */
    private fun onLeaveEndButtonClicked(view: View) {
        showLeaveEndChallengeConfirmationDialog()
    }

    /**
     * Determines the menu's visibility based on whether the user is an admin.
     * @param isAdmin - indicates the admin status of the current user.
     */
    private fun onAdminStatusChanged(isAdmin: Boolean?) {
        // refreshes the menu options based on the admin status of the current user.
        invalidateOptionsMenu()
    }

    /** Handles the user's choice to leave/end the challenge. */
    private fun onLeaveChallengeConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.leaveChallenge()
    }

    /**
     * Updates the text shown in the "Leave/End Challenge" button.
     * @param stringResId - the updated string resource identifier.
     */
    private fun onLeaveButtonTitleChanged(stringResId: Int?){
        // A null title is ignored so the menu is not rebuilt until a real resource id arrives.
        if(stringResId != null){
            // updates the options menu when the title is changed.
            invalidateOptionsMenu()
        }
    }

    /** Navigates to the select friends screen for the challenge invite. */
    private fun onNavigateToInviteFriends(view: Void?) {
        // Passing the class and a bundle lets the fragment manager create the fragment itself with
        // those arguments.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, FriendChallengeSelectFriendsFragment::class.java, FriendChallengeSelectFriendsFragment.createBundle(true))
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }
}
