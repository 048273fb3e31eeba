/*
 * Shows a loyalty congratulations screen inside the host activity, with the bottom navigation
 * hidden and the up arrow turned into a close button. A challenge view model is asked whether
 * closing should lead to the challenge screen, and its observed answer is cached in a flag. Back
 * press and the toolbar close button both read that flag to choose between the challenge screen
 * and the default home. The view-challenges button goes to the challenge screen without checking
 * the flag. The elapsed time captured when the view is created is passed to the loyalty view model
 * when the fragment stops.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper
import com.velvadex.android.common.KeyboardLayoutAdjustment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentCongratulationScreenBinding
import com.velvadex.android.loyalty.viewmodel.LoyaltyCongratulationsViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class LoyaltyCongratulationsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var keyboardLayoutAdjustment: KeyboardLayoutAdjustment

    @Inject
    lateinit var shopNavigationHelper: ShopNavigationHelper
    @Inject
    lateinit var navigationHelper: NavigationHelper

    private lateinit var binding: FragmentCongratulationScreenBinding

    /**
     * Set from getElapsedTime() in onCreateViewSafe; it stays 0 if a stop arrives before the view
     * is created.
     */
    private var startTime: Long = 0

    private val viewModel: LoyaltyCongratulationsViewModel by viewModels(
        factoryProducer = {
            LoyaltyCongratulationsViewModel.provideFactory(
                analytics = analytics,
            )
        }
    )

    private lateinit var challengeViewModel: ChallengeHomeViewModel
    /**
     * Defaults to false, so until the observer delivers a value, closing goes to the default home
     * rather than the challenge screen.
     */
    private var challengeNavigationCheckValue: Boolean = false


    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        binding = FragmentCongratulationScreenBinding.inflate(inflater, container, false)
        getHostActivity()?.setContentTitle("")
        getHostActivity()?.setUpArrowAsCloseButton()
        getHostActivity()?.setShowBottomNav(false)


        // Built from the injected factory rather than by viewModels, so it relies on
        // viewModelFactory already being set when this line runs.
        challengeViewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeHomeViewModel::class.java)
        // Remember whether the challenge screen should be the close/back target
        challengeViewModel.getChallengeNavigationValue()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each emission
        // overwrites the cached flag.
        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner) {
            challengeNavigationCheckValue = it
        }
        binding.loyaltyLpSuccessViewChallengesButton.setOnClickListener {
            viewModel.viewChallengesButtonTapped()
            navigationHelper.navigateChallengeScreen()
        }
        startTime = getElapsedTime()

        return binding.root
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // Hides the bottom navigation again and also locks navigation for as long as this screen
        // is shown.
        getHostActivity()?.setNavigationLocked(true)
        getHostActivity()?.setShowBottomNav(false)
    }

    override fun onBackPressed(): Boolean {
        navigateToChallenge()
        // Navigation starts first, and then the base class decides whether the back press is
        // consumed.
        return super.onBackPressed()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Handle the toolbar close button action
            viewModel.pilotSuccessCloseButtonTapped()
            navigateToChallenge()


        }
        // The home item is not consumed here; after navigating, the result still comes from the
        // base class.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Passes the timestamp captured in onCreateViewSafe, not the time of this stop.
        viewModel.screenRewardsLocker(startTime)
    }



    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // Replaces the empty title set in onCreateViewSafe with the reward locker title.
        getHostActivity()?.setContentTitle(R.string.reward_locker_screen_title)
    }

    private fun navigateToChallenge() {
        // For example, a cached true opens the challenge screen, while false, including the
        // default before any emission, shows the default home.
        if (challengeNavigationCheckValue) {
            navigationHelper.navigateChallengeScreen()
        } else
            getHostActivity()?.showDefaultHome()
    }
}
