/*
 * Presents a full-screen premium upsell during onboarding. It hides the app bar and bottom
 * navigation, fills a perk list from the model manager, and hands the purchase button layout to
 * the injected product-buttons controller. A completed purchase and a tap on skip both end in
 * finishUpsellFlow. That sends the user to the location permission screen when permissions are
 * missing; otherwise it asks the gym workouts SDK whether a routine draft or premium routine needs
 * restoring, and falls back to the post-intro deeplink. The view binding exists only between
 * onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LocationPermissionFragment
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.databinding.FragmentOnboardingPremiumUpsellBinding
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk
import javax.inject.Inject

/**
 * Fullscreen screen shown to the user as part of the onboarding flow. It gives them a chance to upgrade to premium
 */
@AndroidEntryPoint
class OnboardingPremiumUpsellFragment : Hilt_OnboardingPremiumUpsellFragment() {

    @Inject
    lateinit var premiumProductButtonsController: PremiumProductButtonsController

    @Inject
    lateinit var premiumUpgradePerksAdapter: OnboardingUpsellPerksAdapter

    @Inject
    lateinit var premiumUpgradeModelManager: PremiumUpgradeModelManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    private var _binding: FragmentOnboardingPremiumUpsellBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateViewSafe or after onDestroyView, so it
     * may only be read while the view exists.
     */
    private val binding: FragmentOnboardingPremiumUpsellBinding
        get() = _binding!!

    // region Fragment Stuff

    override fun getAnalyticsKey(): String {
        return "onboarding_premium_upsell"
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }
    //endregion Fragment Stuff

    override fun onCreateViewSafe(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)
        _binding = FragmentOnboardingPremiumUpsellBinding.inflate(layoutInflater, container, false)

        binding.upsellPerksList.layoutManager = LinearLayoutManager(context)
        binding.upsellPerksList.adapter = premiumUpgradePerksAdapter
        premiumUpgradePerksAdapter.addItems(premiumUpgradeModelManager.onboardingUpsellPerks)

        // The controller is set up as root with the onboarding entry point and this screen's
        // analytics key; a finished purchase leaves the screen the same way skip does.
        premiumProductButtonsController.setIsRoot(true)
            .setEntryPoint(ENTRY_POINT)
            .setAnalyticsKey(analyticsKey)
            .setRedesignedProductButtonsView(binding.onboardingUpsellButtonLayout)
            .setOnPurchaseCompleteListener {
                finishUpsellFlow()
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStartSafe() {
        premiumProductButtonsController.register()

        // Skip is tracked as a dismissal of this screen before it takes the same exit as a
        // completed purchase.
        binding.skipButton.setOnClickListener { view ->
            analytics.trackGenericEvent(
                "button_tapped",
                mapOf(
                    "screen_name" to analyticsKey,
                    "button_name" to "skip",
                    "user_action" to "dismissed"
                )
            )

            finishUpsellFlow()
        }
    }

    private fun finishUpsellFlow() {
        if (permissionsManager.areLocationPermissionsGranted()) {
            goToRecordScreen()
        } else {
            onNeedLocationPermissions()
        }
    }

    private fun goToRecordScreen() {
        // These exits return early when the fragment is no longer added or has no host activity,
        // so nothing navigates from a detached fragment.
        if (!isAdded || hostActivity == null) {
            return
        }

        val hostActivity = hostActivity
        val gymWorkoutsSdk = GymWorkouts.getInstance()
        // The SDK answers asynchronously with a Boolean; the host activity read above is passed,
        // along with this fragment, to the companion handler.
        gymWorkoutsSdk.shouldRestoreRoutineDraft {
            handleRoutineDraftResult(gymWorkoutsSdk, hostActivity, this, it)
        }
    }

    private fun onNeedLocationPermissions() {
        if (!isAdded || hostActivity == null) {
            return
        }

        val hostActivity = hostActivity
        hostActivity!!.show(LocationPermissionFragment::class.java, null, false)
    }

    companion object {
        const val ENTRY_POINT = "onboarding_trial"

        /**
         * Example: a false hasDraft followed by no premium routine to restore ends in
         * showDeeplinkAfterIntro(true); a true answer at either step launches the routine
         * restoration flow instead.
         */
        private fun handleRoutineDraftResult(
            gymWorkoutsSdk: UacfGymWorkoutsUiSdk,
            hostActivity: HostActivity?,
            fragment: OnboardingPremiumUpsellFragment,
            hasDraft: Boolean,
        ) {
            if (hasDraft) {
                gymWorkoutsSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity!!)
            } else {
                gymWorkoutsSdk.shouldRestorePremiumRoutine(fragment.appContext) {
                    if (it) {
                        gymWorkoutsSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity!!)
                    } else {
                        hostActivity?.showDeeplinkAfterIntro(true)
                    }
                }
            }
        }
    }
}
