package com.velvadex.android.premium;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.premium.domain.model.SubscriptionReceipt;
import com.pelritor.premium.domain.usecase.SubmitGoogleSubscriptionReceiptUseCase;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel;
import com.ua.jalriro.api.premiumStatus.model.SubscriptionType;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the signed-in user's premium status. The status only ever comes from the premium status
 * service, either directly or after a Google Play receipt was verified by the subscription
 * service; a user without a confirmed status is not premium.
 */
@Singleton
public class PremiumManager {

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    AppConfig appConfig;

    @Inject
    SubmitGoogleSubscriptionReceiptUseCase submitGoogleSubscriptionReceiptUseCase;

    @Inject
    PremiumNagManager premiumNagManager;

    @Inject
    AnalyticsManager analytics;

    @Inject
    UserManager userManager;

    @Inject
    PremiumManagerPreferences premiumManagerPreferences;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    PremiumStatusManager premiumStatusManager;

    @Inject
    UserDataEmitter userDataEmitter;

    @Inject
    DispatcherProvider dispatcherProvider;

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    private volatile boolean billingSupported = true;

    @Inject
    public PremiumManager() {}

    /**
     * Prepares the upsell nag for the signed-in user; the stored premium status is read lazily.
     */
    public void init() {
        if (userManager.hasCurrentUser() && !isPremiumFeatureEnabled()) {
            premiumNagManager.configure();
        }
    }

    public UserManager getUserManager() {
        return userManager;
    }

    /**
     * The ad oauth keys of the current user's cached premium data, joined by ';'; null when none.
     */
    public String getAdAuthKey() {
        return new com.velvadex.android.dal.user.UserManager().getUserPremiumOauthKey();
    }

    /**
     * True only while the server's last confirmed status for the current user is premium.
     */
    public boolean isPremiumFeatureEnabled() {
        String userId = currentUserId();
        return userId != null && premiumManagerPreferences.isPremium(userId);
    }

    /**
     * A user who never had any subscription may start a free trial.
     */
    public boolean isTrialEligible() {
        String userId = currentUserId();
        if (userId == null || isPremiumFeatureEnabled()) {
            return false;
        }
        String type = premiumManagerPreferences.getSubscriptionType(userId);
        return type == null || SubscriptionType.NONE.name().equals(type);
    }

    /**
     * The subscription's payment is on hold with Google Play, so premium is paused.
     */
    public boolean isPremiumOnHold() {
        String userId = currentUserId();
        return userId != null
                && SubscriptionType.ON_HOLD.name().equals(premiumManagerPreferences.getSubscriptionType(userId));
    }

    public boolean showAds() {
        return !isPremiumFeatureEnabled();
    }

    public boolean isBillingSupported() {
        return billingSupported;
    }

    public void disableBilling() {
        billingSupported = false;
    }

    /**
     * Takes the status the premium status service returned; null means the service knows no status,
     * so the user is not premium.
     */
    public void updatePremiumStatus(PremiumStatusModel status) {
        String userId = currentUserId();
        if (userId == null) {
            return;
        }
        if (status == null) {
            premiumManagerPreferences.setStatus(userId, false, null, null);
            return;
        }
        SubscriptionType type = status.getSubscriptionType();
        premiumManagerPreferences.setStatus(userId, status.isPremium(),
                type == null ? null : type.name(), status.getEndDateTime());
        if (status.isPremium()) {
            premiumNagManager.disable();
        }
    }

    /**
     * A purchase from Google Play does not make the user premium by itself: its receipt is sent to
     * the subscription service and the status is then read back from the server.
     */
    public void updatePremiumStatus(Purchase purchase, PremiumProductItem purchasedProduct) {
        String userId = currentUserId();
        if (userId == null || purchase == null) {
            return;
        }
        List<String> skus = purchase.getSkus();
        String productId = purchasedProduct != null && purchasedProduct.getProductId() != null
                ? purchasedProduct.getProductId()
                : (skus.isEmpty() ? null : skus.get(0));
        if (productId == null) {
            MmfLogger.warn(PremiumManager.class, "Purchase without a product id is not submitted");
            return;
        }
        SubscriptionReceipt receipt = new SubscriptionReceipt(productId, purchase.getPackageName(),
                purchase.getPurchaseToken());
        PremiumReceipts.submitGoogleReceipt(scope, dispatcherProvider.io(),
                submitGoogleSubscriptionReceiptUseCase, premiumStatusManager, receipt, userId,
                this::updatePremiumStatus);
    }

    /**
     * A newly connected Atlas shoe comes with premium; the server grants it with the gear, and this
     * reads that status back instead of waiting for the next status request.
     */
    public void forcePremiumPurchasedLocal() {
        String userId = currentUserId();
        if (userId == null) {
            return;
        }
        PremiumReceipts.refreshPremiumStatus(scope, dispatcherProvider.io(), premiumStatusManager,
                userId, this::updatePremiumStatus);
    }

    public boolean shouldShowUpgradeNag() {
        return appConfig.isMvpEnabled()
                && userManager.hasCurrentUser()
                && !isPremiumFeatureEnabled()
                && premiumNagManager.shouldShow();
    }

    public void incrementNagImpressionCount() {
        premiumNagManager.showingNag();
        premiumNagManager.incrementImpressionCount();
    }

    public void resetNagImpressionCount() {
        premiumNagManager.resetImpressionCount();
    }

    public void disableNag() {
        premiumNagManager.disable();
    }

    /**
     * How many times the launch upsell was shown to this user.
     */
    public Integer getUpsellFrequency() {
        return userManager.hasCurrentUser() ? premiumNagManager.getImpressionCount() : null;
    }

    /**
     * Whole days until the subscription ends (negative once it has ended); 0 when no end date is
     * known.
     */
    public int getDaysLeft() {
        String userId = currentUserId();
        String endDateTime = userId == null ? null : premiumManagerPreferences.getEndDateTime(userId);
        if (endDateTime == null) {
            return 0;
        }
        return org.joda.time.Days.daysBetween(org.joda.time.DateTime.now(), org.joda.time.DateTime.parse(endDateTime)).getDays();
    }

    private String currentUserId() {
        User user = userManager.getCurrentUser();
        return user == null ? null : user.getId();
    }
}
