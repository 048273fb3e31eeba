/*
 * Shows the loyalty reward locker screen, where a join button starts enrollment and the screen
 * reacts to the result. A tap checks the network, shows a progress overlay and asks
 * LoyaltyRewardLockerViewModel to enroll. The enrollment observer then hides the progress and
 * either opens LoyaltyCongratulationsFragment or shows an error toast. Back presses go to the
 * challenge screen or the default home, depending on a flag fed by ChallengeHomeViewModel. Time on
 * screen is measured from view creation and reported on every stop.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoyaltyUARewardLockerBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.LoyaltyRewardLockerViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import javax.inject.Inject

class LoyaltyUARewardLockerFragment : BaseFragment() {

    /**
     * Stays false until challengeNavigationEvent emits, so an early back press goes to the default
     * home.
     */
    private var challengeNavigationCheckValue: Boolean = false

    private lateinit var loyaltyUARewardLockerBinding: FragmentLoyaltyUARewardLockerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var userManager: UserManager

    /**
     * Built lazily on first access. The factory reads the injected managers, so inject() must have
     * run before this property is touched.
     */
    private val loyaltyViewModel: LoyaltyRewardLockerViewModel by viewModels {
        LoyaltyRewardLockerViewModel.provideFactory(
            loyaltyManager,
            userManager,
            analytics
        )
    }

    private lateinit var challengeViewModel: ChallengeHomeViewModel

    private var startTime: Long = 0L

    /**
     * Guards the enrollment observer, which is bound to the fragment rather than its view. Without
     * the flag, each view recreation would add another observer, and one result would then fire
     * several toasts or navigations.
     */
    private var enrollObserverAdded: Boolean = false

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        loyaltyUARewardLockerBinding =
            FragmentLoyaltyUARewardLockerBinding.inflate(inflater, container, false)

        hostActivity?.showBackArrow()

        hostActivity?.setShowBottomNav(false)
        hostActivity?.setNavigationLocked(true)
        hostActivity?.setContentTitle("")
        // Reset on every view creation, so a stop reports the time since the latest view was
        // created, not since the fragment was first shown.
        startTime = elapsedTime

        return loyaltyUARewardLockerBinding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        hostActivity?.setUpArrowAsCloseButton()

        hostActivity?.setContentTitle(R.string.reward_locker_screen_title)

        setUpUI()
        setUpObservers()
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Called on every stop, including a trip to the background. The same startTime is reused
        // if the view is not recreated in between.
        loyaltyViewModel.screenRewardsLocker(startTime)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onBackPressed(): Boolean {
        navigateToChallenge()
        // The navigation request is issued first; the value returned is whatever the base class
        // decides.
        return super.onBackPressed()
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    private fun navigateToChallenge() {
        if (challengeNavigationCheckValue)
            navigationHelper.navigateChallengeScreen()
        else
            hostActivity?.showDefaultHome()
    }

    private fun setUpObservers() {
        // Scoped to this fragment, so it is created again for each new fragment instance.
        challengeViewModel = ViewModelProvider(this, viewModelFactory)[ChallengeHomeViewModel::class.java]
        challengeViewModel.getChallengeNavigationValue()

        // Bound to the view lifecycle, so it is re-added with each new view and removed when the
        // view is destroyed.
        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner) {
            challengeNavigationCheckValue = it
        }

        if (!enrollObserverAdded) {
            enrollObserverAdded = true
            loyaltyViewModel.enrollLoyaltyProgramResponse.observe(this) { response ->
                hideProgress()
                if (response is HttpResult.Success) {
                    checkEnrollmentResult(response.data)
                } else if (response is HttpResult.Failure) {
                    Toast.makeText(context, getString(R.string.server_error_logout_message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checkEnrollmentResult(enrollResponse: EnrollmentResponse) {
        when {
            // Only an explicit true counts as success; null data or a null success flag falls
            // through to the next checks.
            enrollResponse.data?.success == true -> {
                loyaltyViewModel.enrolledUserLoyalty()
                hostActivity?.show(LoyaltyCongratulationsFragment::class.java, null)
            }
            // An already enrolled user is treated like a successful enrollment
            enrollResponse.errors?.firstOrNull()?.code == "USER-ALREADY-ENROLLED" && enrollResponse.data?.success == false -> {
                loyaltyViewModel.enrolledUserLoyalty()
                hostActivity?.show(LoyaltyCongratulationsFragment::class.java, null)
            }
            else -> {
                Toast.makeText(context, getString(R.string.server_error_logout_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setUpUI() {
        loyaltyUARewardLockerBinding.termsAndConditionsTextView.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.ua_reward_dark_gray))
        loyaltyUARewardLockerBinding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
        loyaltyUARewardLockerBinding.joinRewardsButton.setOnClickListener {
            // Offline taps show a toast and send no request, so no progress is shown that the
            // observer would need to hide.
            if (!ConnectionUtil.isConnectedToNetwork(requireContext())) {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
            } else {
                showProgress()
                loyaltyViewModel.getEnrollmentResponse()
                loyaltyViewModel.tappedRewardsLocker()
            }
        }
    }

    private fun showProgress() {
        hostActivity?.showGreyLoadingOverlay()
        loyaltyUARewardLockerBinding.uaRewardProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        hostActivity?.hideGreyLoadingOverlay()
        loyaltyUARewardLockerBinding.uaRewardProgress.visibility = View.GONE
    }
}
