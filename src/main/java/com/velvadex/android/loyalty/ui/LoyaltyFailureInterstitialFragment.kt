/*
 * Shows a full-screen interstitial with navigation locked and the bottom bar hidden, and sends its
 * close and back actions to either the challenge screen or the default home. The choice depends on
 * a flag that the challenge view model delivers. Events go through a fragment-scoped view model
 * built from the base fragment's analytics: one when the view is created, one on a successful
 * button tap, one on close, and one on stop with the view's start time. The button navigates only
 * when a network connection is present.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoyaltyFailureInterstitialBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.FailureInterstitialViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class LoyaltyFailureInterstitialFragment : BaseFragment() {

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: FailureInterstitialViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            FailureInterstitialViewModel.provideFactory(
                analytics
            )
        }
    )
    /**
     * Assigned in onCreateViewSafe, so any use before the view is created throws for an
     * uninitialized lateinit.
     */
    lateinit var challengeViewModel: ChallengeHomeViewModel
    /**
     * Set from elapsedTime each time the view is created, and handed to viewWaitListSuccess on
     * every stop.
     */
    private var startTime: Long = 0
    private var binding: FragmentLoyaltyFailureInterstitialBinding? = null
    /**
     * Starts false, so back or close before the observer delivers a value goes to the default
     * home.
     */
    private var challengeNavigationCheckValue = false

    override fun getAnalyticsKey(): String? = null

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        hostActivity?.setShowBottomNav(false)
    }

    override fun onBackPressed(): Boolean {
        if (challengeNavigationCheckValue) {
            navigationHelper.navigateChallengeScreen()
        } else {
            hostActivity?.showDefaultHome()
        }
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainBinding =
            FragmentLoyaltyFailureInterstitialBinding.inflate(inflater, container, false)
        binding = mainBinding
        hostActivity?.setContentTitle("")
        // Keyed to this fragment through the injected factory, so it is separate from any
        // activity-scoped instance.
        challengeViewModel =
            ViewModelProvider(this, viewModelFactory)[ChallengeHomeViewModel::class.java]
        // Requests the current navigation value, delivered through challengeNavigationEvent
        challengeViewModel.getChallengeNavigationValue()
        // Bound to viewLifecycleOwner, so the flag updates only while this view exists.
        challengeViewModel.challengeNavigationEvent.observe(
            viewLifecycleOwner
        ) { value -> challengeNavigationCheckValue = value }

        viewModel.enrolledWaitList()
        // Captured once per view creation: a stop and restart without recreating the view reuses
        // the same start time.
        startTime = elapsedTime
        mainBinding.loyaltyLpWaitingListViewChallengesButton.setOnClickListener { _: View? ->
            val context = requireContext()
            // When offline, only a toast is shown; no event is recorded and no navigation happens.
            if (ConnectionUtil.isConnectedToNetwork(context)) {
                viewModel.viewChallengesButtonTapped()
                navigationHelper.navigateChallengeScreen()
            } else {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
            }
        }
        hostActivity?.setUpArrowAsCloseButton()
        return mainBinding.root
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow, which setUpArrowAsCloseButton turns into a close button.
            android.R.id.home -> {
                viewModel.waitListSuccessCloseButtonTapped()
                hostActivity?.showDefaultHome()
                if (challengeNavigationCheckValue) {
                    navigationHelper.navigateChallengeScreen()
                } else {
                    hostActivity?.showDefaultHome()
                }
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        // The bottom bar is hidden again on every start, not only when the activity is created.
        hostActivity?.setShowBottomNav(false)
    }

    override fun onStopSafe() {
        super.onStopSafe()
        viewModel.viewWaitListSuccess(startTime)
    }
}
