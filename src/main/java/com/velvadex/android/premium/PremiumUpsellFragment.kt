/*
 * Shows the premium upsell screen: a list of perks and the product purchase buttons, with a
 * back/up flow that can show a nag dialog before leaving. Launch options come from saved state or
 * fragment arguments in onCreateSafe and are pushed into the injected button controller whenever a
 * binding is wired. The inflated layout sits inside a FrameLayout that is kept for the fragment's
 * life, so a change of orientation can swap in a fresh binding under the same root. The controller
 * is unregistered before any teardown and registered again only after the new views are wired and
 * their selection restored.
 */
package com.velvadex.android.premium

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumNagDialog
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.databinding.FragmentPremiumUpsellRedesignBinding
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import com.velvadex.android.record.popups.PopupDataEmitter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class PremiumUpsellFragment : Hilt_PremiumUpsellFragment() {

    /**
     * Non-null only between onCreateViewSafe and view teardown; the binding getter throws if it is
     * used outside that window.
     */
    private var _binding: FragmentPremiumUpsellRedesignBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var premiumProductButtonsController: PremiumProductButtonsController
    @Inject lateinit var premiumUpgradeModelManager: PremiumUpgradeModelManager
    @Inject lateinit var premiumUpsellPerksAdapter: PremiumUpsellPerksAdapter
    @Inject lateinit var premiumNagDialogProvider: Provider<PremiumNagDialog>
    @Inject lateinit var branchManager: BranchManager
    @Inject lateinit var popupDataEmitter: PopupDataEmitter
    @Inject lateinit var premiumManager: PremiumManager
    @Inject lateinit var productHelper: PremiumProductHelper

    /**
     * The adapter keeps its items across rebuilds, so this guard stops the perks from being
     * appended a second time each time the layout is wired.
     */
    private var perksAdded = false
    private var isRoot = false
    private var isNag = false
    private var entryPoint: String? = null

    private var initiateUpgradeType: PremiumProductHelper.UpgradeTypes? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Saved state wins over arguments; if both are missing, every option keeps its default
        // (false or null).
        val args = savedInstanceState ?: arguments ?: return
        isRoot = args.getBoolean("premiumUpgradeFragment_isRoot")
        isNag = args.getBoolean("premiumUpgradeFragment_isNag")
        entryPoint = args.getString("premiumUpgradeFragment_entryPoint")
        if (args.containsKey("premiumUpgradeFragment_initiateProductPurchase")) {
            // On API 33 and later the typed getSerializable is used; older releases use a safe
            // cast, so a value of the wrong type becomes null instead of throwing.
            initiateUpgradeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("premiumUpgradeFragment_initiateProductPurchase", PremiumProductHelper.UpgradeTypes::class.java)
            } else {
                args.getSerializable("premiumUpgradeFragment_initiateProductPurchase") as? PremiumProductHelper.UpgradeTypes
            }
        }
        if (args.containsKey("premiumUpgradeFragment_productId")) {
            productHelper.setCustomProductId(args.getString("premiumUpgradeFragment_productId"))
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val wrapper = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Passing false for attachToParent and then calling addView leaves the wrapper as the only
        // view returned to the system, so later rebuilds can replace its child without touching
        // the fragment's root view.
        _binding = FragmentPremiumUpsellRedesignBinding.inflate(layoutInflater, wrapper, false)
        wrapper.addView(binding.root)
        wireBindingAndController()
        rootWrapper = wrapper
        // Recorded so onStartSafe and onConfigurationChanged can tell whether the current binding
        // was inflated for a different orientation.
        lastOrientation = resources.configuration.orientation
        return wrapper
    }

    override fun onStartSafe() {
        val wrapper = rootWrapper
        if (wrapper == null || resources.configuration.orientation == lastOrientation) {
            // No rebuild needed — safe to register now.
            premiumProductButtonsController.register()
        } else {
            // Orientation changed; the rebuild registers the controller again.
            rebuildLayoutIfOrientationChanged(resources.configuration.orientation)
        }
        // Sent on every start, including a return from the background, and not only on first
        // creation.
        handlePremiumViewedAnalytics("premium_upgrade_viewed")
    }

    // region Orientation handling
    private var rootWrapper: FrameLayout? = null
    private var lastOrientation = 0

    /**
     * Rebuilds the binding synchronously (so every method sees the new views
     * immediately) and animates via a root-level Fade+beginDelayedTransition.
     */
    private fun rebuildLayoutIfOrientationChanged(newOrientation: Int) {
        // Returns before the view exists. Comparing against lastOrientation also makes a second
        // call for the same orientation do nothing, for example onStartSafe running after
        // onConfigurationChanged has already rebuilt.
        val wrapper = rootWrapper ?: return
        if (newOrientation == lastOrientation) return

        // Capture before tearing down.
        val yearSelected = binding.onboardingUpsellButtonLayout.yearButton.isSelected
        // Both values are read from the old binding because removeAllViews and the re-inflate
        // below throw those views away.
        val termsWereExpanded =
                binding.onboardingUpsellButtonLayout.termsSection.visibility == View.VISIBLE

        // Unregister before any structural change.
        premiumProductButtonsController.unregister()

        // This must come before removeAllViews so the transition records the old child and fades
        // between the old and new hierarchies.
        TransitionManager.beginDelayedTransition(
                wrapper,
                Fade().setDuration(FADE_DURATION_MS),
        )
        wrapper.removeAllViews()

        _binding = FragmentPremiumUpsellRedesignBinding.inflate(layoutInflater, wrapper, false)
        wrapper.addView(binding.root)
        wireBindingAndController()

        val newButtons = binding.onboardingUpsellButtonLayout
        newButtons.yearButton.isSelected = yearSelected
        // Month is always the inverse of year, and the popular label follows the year button.
        newButtons.monthButton.isSelected = !yearSelected
        newButtons.popularLabel.isSelected = yearSelected

        // The extra visibility check avoids clicking the toggle when the new layout already shows
        // the terms, since a click there would collapse them.
        if (termsWereExpanded &&
                        newButtons.termsSection.visibility != View.VISIBLE
        ) {
            // Re-fires the toggle's click listener so the terms section is expanded again.
            newButtons.subscriptionTermsToggle.performClick()
        }

        // Registered only after the selection and terms state are restored, so the controller
        // starts from the restored views.
        premiumProductButtonsController.register()
        wrapper.announceForAccessibility(getString(R.string.premium_upsell_title))
        // Updated last so an early return above leaves the old orientation in place.
        lastOrientation = newOrientation
    }

    private fun wireBindingAndController() {
        binding.upsellPerksList.layoutManager = LinearLayoutManager(context)
        // The same injected adapter instance is reattached to every newly inflated RecyclerView.
        binding.upsellPerksList.adapter = premiumUpsellPerksAdapter
        if (!perksAdded) {
            premiumUpsellPerksAdapter.addItems(premiumUpgradeModelManager.getPremiumUpsellPerks())
            perksAdded = true
        }
        premiumProductButtonsController
                .setIsRoot(isRoot)
                .setEntryPoint(entryPoint)
                .setAnalyticsKey(analyticsKey)
                .setInitiateUpgradeType(initiateUpgradeType)
                .setRedesignedProductButtonsView(
                        binding.onboardingUpsellButtonLayout,
                        binding.pricingScrollView,
                )
    }
    // endregion

    override fun getAnalyticsKey(): String = "premium_upsell_summary"

    override fun showBottomNavigation(): Boolean = false

    override fun onBackPressed(): Boolean {
        // For a nag or a custom product, handledBack decides whether back is consumed. Otherwise
        // the dismissal is tracked and normal back handling runs.
        if (isNag || productHelper.hasCustomProductItemId()) {
            if (handledBack()) return true
        } else {
            trackUpsellDismiss()
        }
        return super.onBackPressed()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isNag || productHelper.hasCustomProductItemId()) {
                if (handledBack()) return true
            } else {
                trackUpsellDismiss()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun handledBack(): Boolean {
        // A custom product is cleared and back goes on as usual, so this path shows no nag dialog
        // and logs no dismissal.
        if (productHelper.hasCustomProductItemId()) {
            productHelper.setCustomProductId(null)
            return false
        }
        // The tag lookup keeps a second dialog from stacking if back is pressed again while one is
        // showing. Back is consumed either way.
        if (parentFragmentManager.findFragmentByTag(TAG) == null) {
            val nagDialog = premiumNagDialogProvider.get()
            nagDialog.setPremiumNagDialogListener(RescheduleNagListener())
            nagDialog.show(parentFragmentManager, TAG)
        }
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rebuildLayoutIfOrientationChanged(newConfig.orientation)
    }

    /**
     * Both reschedule and stop log the dismissal and finish; stop also turns the nag off.
     * Dismissing the dialog does nothing, so the upsell stays open.
     */
    inner class RescheduleNagListener : PremiumNagDialog.PremiumNagDialogListener {
        override fun onRescheduleNag() {
            trackUpsellDismiss()
            finish()
        }

        override fun onStopNag() {
            premiumManager.disableNag()
            trackUpsellDismiss()
            finish()
        }

        override fun onNagDialogDismissed() {}
    }

    private fun trackUpsellDismiss() {
        handlePremiumViewedAnalytics("premium_upgrade_dismissed")
        analytics.trackGenericEvent(
                "button_tapped",
                mapOf(
                        "screen_name" to analyticsKey,
                        "entry_point" to entryPoint,
                        "button_name" to
                                "close",
                        "user_action" to
                                "dismissed",
                ),
        )
    }

    private fun handlePremiumViewedAnalytics(eventName: String) {
        // Frequency is only sent for the launch interstitial's viewed event; for example, the
        // dismissed event from that same entry point sends null.
        val interstitialLaunchFrequency = if (
                entryPoint == "interstitial_at_launch" &&
                eventName == "premium_upgrade_viewed"
        ) premiumManager.upsellFrequency else null

        analytics.trackMvpViewEvent(
                eventName,
                analyticsKey,
                entryPoint,
                premiumManager.isTrialEligible,
                if (premiumManager.isTrialEligible) AnalyticsKeys.TRIAL_DURATION else null,
                interstitialLaunchFrequency,
                AnalyticsKeys.UPSELL_VERSION_REDESIGN,
        )
    }

    companion object {
        const val TAG = "PremiumNagDialog"
        private const val FADE_DURATION_MS = 200L
    }
}
