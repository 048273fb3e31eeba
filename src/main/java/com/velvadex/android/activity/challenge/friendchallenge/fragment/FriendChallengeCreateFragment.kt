/*
 * Drives the first screen of building a friend challenge by turning navigation events from the
 * view model into screen changes. Depending on the event, it swaps the content frame to the
 * workout-type, friend-selection or review screen, or opens the activity-type picker, the duration
 * dialog or the dates dialog. The user's choices flow back into the view model from three places:
 * the duration listener, the activity-type result, and the arguments packed by createArgs. The
 * view model is scoped to the host activity, so its state outlives this fragment's view when
 * another screen replaces it.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.view.DurationTypeDialog
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.databinding.FragmentCreateFriendChallengeBinding
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendChallengeCreateFragment : Hilt_FriendChallengeCreateFragment() {

    companion object {
        private const val CREATE_CHALLENGE_TYPE = "CREATE_CHALLENGE_TYPE"
        private const val CREATE_CHALLENGE_ACTIVITY_TYPE = "CREATE_CHALLENGE_ACTIVITY_TYPE"
        const val WORKOUT_ACTIVITY_REQUEST = 1

        /**
         * Stores the challenge type by its ordinal, which onCreateSafe turns back into a constant
         * with ChallengeType.getType; for example, the third constant is stored as 2. A null
         * argument leaves its key out, so onCreateSafe skips that step.
         */
        fun createArgs(challengeType: ChallengeType?, activityType: ActivityType?): Bundle {
            return Bundle().apply {
                challengeType?.let {
                    putInt(CREATE_CHALLENGE_TYPE, it.ordinal)
                }

                activityType?.let {
                    putParcelable(CREATE_CHALLENGE_ACTIVITY_TYPE, it)
                }
            }
        }
    }

    private var _binding: FragmentCreateFriendChallengeBinding? = null
    /**
     * Throws if it is read before onCreateViewSafe or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the selections survive while this fragment is replaced by the
     * later steps and then restored from the back stack.
     */
    private val viewModel: FriendChallengeCreateViewModel by activityViewModels()

    private fun navigateToSelectWorkoutType() {
        // The back stack entry lets the back button return here; replace tears down this view,
        // which onDestroyView releases.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, FriendChallengeSelectWorkoutTypeFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    private fun showActivityTypes() {
        // The request code sends the picker's result to onActivityResultSafe; if hostActivity is
        // null, nothing is shown.
        hostActivity?.show(
            ActivityTypesFragment::class.java,
            ActivityTypesFragment.createArgs(true, true),
            this,
            WORKOUT_ACTIVITY_REQUEST
        )
    }

    private fun showDurationDialog() {
        val durationDialog = DurationTypeDialog().apply {
            setListener { duration ->
                viewModel.handleDurationSelected(duration)
            }
        }
        durationDialog.show(parentFragmentManager, "DurationDialog")
    }

    private fun showChallengeDatesDialog() {
        ChooseChallengeDatesDialogFragment().show(parentFragmentManager, "ChooseChallengeDatesDialogFragment")
    }

    private fun navigateToSelectFriends() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, FriendChallengeSelectFriendsFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    private fun navigateToReview() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, FriendChallengeReviewFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    private fun setupObservers() {
        // Observers are bound to the view lifecycle, so they are dropped in onDestroyView and
        // added again each time onCreateViewSafe runs.
        viewModel.selectWorkoutTypeNavigationEvent.observe(viewLifecycleOwner, Observer {
            navigateToSelectWorkoutType()
        })

        viewModel.selectActivityTypeNavigationEvent.observe(viewLifecycleOwner, Observer {
            showActivityTypes()
        })

        viewModel.selectDurationNavigationEvent.observe(viewLifecycleOwner, Observer {
            showDurationDialog()
        })

        viewModel.selectDateNavigationEvent.observe(viewLifecycleOwner, Observer {
            showChallengeDatesDialog()
        })

        viewModel.selectFriendsNavigationEvent.observe(viewLifecycleOwner, Observer {
            navigateToSelectFriends()
        })

        viewModel.reviewChallengeNavigationEvent.observe(viewLifecycleOwner, Observer {
            navigateToReview()
        })
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    /**
     * Other request codes, a null intent, or an extra that is not an ActivityType leave the view
     * model unchanged.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            WORKOUT_ACTIVITY_REQUEST -> {
                data?.let {

                    // On API 33 and above the typed lookup is used; older versions fall back to
                    // the untyped call plus a safe cast.
                    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("ActivityTypesFragment.selectedActivity", ActivityType::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                    }
                    type?.let {
                        viewModel.handleActivityTypeSelected(type)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // The key check matters because getInt returns 0 for a missing key, which would select
        // ordinal 0.
        if (arguments?.containsKey(CREATE_CHALLENGE_TYPE) == true) {
            arguments?.let {
                val result = it.getInt(CREATE_CHALLENGE_TYPE)
                viewModel.handleWorkoutTypeSelected(ChallengeType.getType(result))
            }
        }

        // Reads the activity type with the same API-level split used in onActivityResultSafe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(CREATE_CHALLENGE_ACTIVITY_TYPE, ActivityType::class.java)?.let {
                viewModel.handleActivityTypeSelected(it)
            }
        } else {
            arguments?.getParcelable<ActivityType>(CREATE_CHALLENGE_ACTIVITY_TYPE)?.let {
                viewModel.handleActivityTypeSelected(it)
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateFriendChallengeBinding.inflate(layoutInflater, container, false)
        // Needed so that LiveData bound in the layout refreshes while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null
    }

    override fun onStartSafe() {
        super.onStartSafe()
        hostActivity?.setContentTitle(R.string.friend_challenge_create_challenge_title)
        // Runs on every start, including when the user comes back from a later step in the back
        // stack.
        viewModel.handleFragmentStart()
    }
}
