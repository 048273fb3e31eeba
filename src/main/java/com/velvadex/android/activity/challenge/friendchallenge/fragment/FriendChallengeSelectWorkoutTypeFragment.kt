/*
 * Shows a workout-type picker while a friend challenge is being built, and hands the user's choice
 * to the challenge creation view model held by the host activity. On view creation it fetches that
 * shared model, binds the picker's own view model to the layout, starts observers, then seeds the
 * picker from the shared challenge model. A selection flows from the picker to the shared model. A
 * dismiss event, the toolbar home button or the back key each pop the back stack.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentFriendChallengeSelectWorkoutBinding
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class FriendChallengeSelectWorkoutTypeFragment : BaseFragment() {

    @Inject
    @ForApplication
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The picker's view model is scoped to this fragment and built from the app context rather
     * than the injected factory.
     */
    private val viewModel: FriendChallengeSelectWorkoutTypeViewModel by viewModels { FriendChallengeSelectWorkoutTypeViewModel.provideFactory(appContext) }
    private lateinit var friendChallengeCreateViewModel: FriendChallengeCreateViewModel

    private var _binding: FragmentFriendChallengeSelectWorkoutBinding? = null
    /**
     * Valid only between inflation in onCreateViewSafe and onDestroyView; any access outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.friend_challenge_select_challenge_type_title)
        // Scoping to the activity makes this the same creation model instance that other fragments
        // of the host activity get.
        friendChallengeCreateViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FriendChallengeCreateViewModel::class.java)

        _binding = FragmentFriendChallengeSelectWorkoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupObservers()

        // The shared model must already hold a value before this screen opens; a null value throws
        // here.
        viewModel.handleCreateFriendChallengeModel(friendChallengeCreateViewModel.model.value!!)

        return binding.root
    }

    private fun setupObservers() {
        viewModel.selectedWorkoutType.observe(viewLifecycleOwner) {
            friendChallengeCreateViewModel.handleWorkoutTypeSelected(it)
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            hostActivity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view tree from being held while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                hostActivity?.supportFragmentManager?.popBackStack()
                return true
            }
            else -> {
                super.onOptionsItemSelectedSafe(item)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        hostActivity?.supportFragmentManager?.popBackStack()
        return true
    }

    override fun getAnalyticsKey(): String? = null
}
