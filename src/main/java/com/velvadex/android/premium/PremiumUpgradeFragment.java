/*
 * Shows the premium upgrade screen. onCreateSafe reads the root, nag and entry point values from
 * the arguments, and onCreateViewSafe inflates the upsell layout and passes those values, the
 * buttons view and a purchase-complete callback to the injected buttons controller. The controller
 * is registered in onStartSafe and unregistered in onStopSafe, so it is active only while the
 * screen is started. Each start also logs a view event. Both a finished purchase and the skip
 * button leave through close.
 */
package com.velvadex.android.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.databinding.FragmentPremiumUpsellBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The premium upgrade screen: what premium brings and the product buttons to buy it. Shown where
 * the redesigned upsell cannot be (its products are not available).
 */
@AndroidEntryPoint
public class PremiumUpgradeFragment extends Hilt_PremiumUpgradeFragment {

    /**
     * Set when the fragment is injected and configured again in each onCreateViewSafe, so a
     * recreated view rebinds the controller to the new buttons layout.
     */
    @Inject
    PremiumProductButtonsController premiumProductButtonsController;

    private FragmentPremiumUpsellBinding binding;
    private boolean isRoot;
    private boolean isNag;
    private String entryPoint;

    /**
     * With no entry point the key is left out of the bundle, and entryPoint reads back as null in
     * onCreateSafe.
     */
    public static Bundle createArgs(boolean isRoot, boolean isNag) {
        return PremiumUpgradeArgBuilder.getBuilder().setIsRoot(isRoot).setIsNag(isNag).build();
    }

    public static Bundle createArgs(boolean isRoot, boolean isNag, String entryPoint) {
        return PremiumUpgradeArgBuilder.getBuilder().setIsRoot(isRoot).setIsNag(isNag).setEntryPoint(entryPoint).build();
    }

    @Override
    public String getAnalyticsKey() {
        return "premium_upgrade";
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the fields keep false, false and null: the skip button stays hidden
        // and close takes the back-press path.
        if (args != null) {
            isRoot = args.getBoolean(PremiumUpgradeArgBuilder.ARG_IS_ROOT);
            isNag = args.getBoolean(PremiumUpgradeArgBuilder.ARG_IS_NAG);
            entryPoint = args.getString(PremiumUpgradeArgBuilder.ARG_ENTRY_POINT);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment's container adds the returned root view itself.
        binding = FragmentPremiumUpsellBinding.inflate(inflater, container, false);
        premiumProductButtonsController
                .setIsRoot(isRoot)
                .setEntryPoint(entryPoint)
                .setAnalyticsKey(getAnalyticsKey())
                .setProductButtonsView(binding.premiumProductButtonsLayout.getRoot())
                .setOnPurchaseCompleteListener(this::close);
        // A nag is dismissed with skip; a screen the user opened is left with back.
        binding.skipButton.setVisibility(isNag ? View.VISIBLE : View.GONE);
        // Logs the skip with the entry point, which may be null, before leaving the screen.
        binding.skipButton.setOnClickListener(v -> {
            analytics.trackGenericEvent("premium_upgrade_skipped", AnalyticsManager.mapOf("entry_point", entryPoint));
            close();
        });
        return binding.getRoot();
    }

    @Override
    public void onStartSafe() {
        // Paired with unregister in onStopSafe, so the controller is registered only between start
        // and stop.
        premiumProductButtonsController.register();
        analytics.trackGenericEvent("premium_upgrade_viewed", AnalyticsManager.mapOf("entry_point", entryPoint));
    }

    @Override
    public void onStopSafe() {
        premiumProductButtonsController.unregister();
    }

    @Override
    public void onDestroySafe() {
        binding = null;
    }

    /**
     * Shared exit for skip and a completed purchase. It does nothing when there is no host
     * activity.
     */
    private void close() {
        if (getHostActivity() == null) {
            return;
        }
        // A root screen has replaced the back stack, so a back press has nothing to return to and
        // the default home is shown instead.
        if (isRoot) {
            getHostActivity().showDefaultHome();
        } else {
            getHostActivity().onBackPressed();
        }
    }
}
