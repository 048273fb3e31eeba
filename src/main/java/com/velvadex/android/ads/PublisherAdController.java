/*
 * Builds a targeted Ad Manager request on each requestAd call and loads it into the given banner
 * view and interstitial. Each of them gets a wrapping listener that records analytics through
 * trackAdEvent. Only the latest banner and interstitial are remembered, in pendingAdView and
 * pendingInterstitial. cancelAdRequest detaches their listeners and clears them. An interstitial
 * is shown only while it is still the pending one and only if it loaded within the wait limit.
 * buildRequest gathers targeting from the current user, the stored location, the install's
 * publisher-provided id, an optional workout and the debug test flag.
 */
package com.velvadex.android.ads;

import android.os.SystemClock;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserLocationStore;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Requests the app's Ad Manager ads (banners and the interstitial after a recorded workout) with
 * the app's targeting. Premium users get no ads; an interstitial is shown as soon as it loads
 * unless its request was cancelled first.
 */
public class PublisherAdController {

    public static final String RECORD_FINISH_SCREEN_NAME = "record_finish";

    static final String TARGETING_SCREEN = "screen";
    static final String TARGETING_APP_VERSION = "app_version";
    static final String TARGETING_GENDER = "gender";
    static final String TARGETING_ACTIVITY_TYPE = "activity_type";
    static final String TARGETING_COUNTRY = "country";
    static final String TARGETING_POSTAL_CODE = "postal_code";
    static final String TARGETING_PPID = "ppid";
    static final String TARGETING_TEST = "test";

    /**
     * An interstitial that takes longer than this to load is dropped rather than shown late.
     */
    static final long INTERSTITIAL_MAX_WAIT_MILLIS = 30_000L;

    /**
     * Every dependency is set by field injection after the no-argument constructor runs, so none
     * of them may be used from that constructor.
     */
    @Inject
    BaseApplication appContext;
    @Inject
    LocationManager locationManager;
    @Inject
    UserManager userManager;
    @Inject
    PremiumManager premiumManager;
    @Inject
    AppConfig appConfig;
    @Inject
    AppStoreHelper appStoreHelper;
    @Inject
    AdDebugSettingManager adDebugSettingManager;
    @Inject
    NtpSystemTime ntpSystemTime;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    ActivityTypeManager activityTypeManager;
    @Inject
    AdvertisingIdManager advertisingIdManager;
    @Inject
    UserLocationStore userLocationStore;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * A new requestAd overwrites these fields. The listeners compare their own ad against them to
     * tell whether their request is still the current one.
     */
    private PublisherInterstitialAd pendingInterstitial;
    private PublisherAdView pendingAdView;

    @Inject
    public PublisherAdController() {
        // fields are injected
    }

    /**
     * Loads an ad for the screen into the given banner view and/or interstitial. Nothing is
     * requested for premium users.
     *
     * @param screenName the screen asking, sent as targeting and with the analytics events
     * @param adExtras extra targeting, e.g. the workout just recorded (may be null)
     * @param adView the banner view to load into (may be null)
     * @param adListener told about the banner's events (may be null)
     * @param interstitialAd the interstitial to load and show once loaded (may be null)
     */
    public void requestAd(String screenName, AdExtras adExtras, PublisherAdView adView,
            AdListener adListener, PublisherInterstitialAd interstitialAd) {
        // Returning here, before buildRequest runs, means premium users trigger no targeting
        // lookups, no pending state and no analytics events.
        if (premiumManager.isPremiumFeatureEnabled()) {
            return;
        }
        // The banner and the interstitial of one call share this request object, and so share the
        // same targeting.
        PublisherAdRequest request = buildRequest(screenName, adExtras);

        if (adView != null) {
            pendingAdView = adView;
            // A unit id the caller already set is kept. Only a view with no unit id falls back to
            // the footer unit from resources.
            if (adView.getAdUnitId() == null) {
                adView.setAdUnitId(appContext.getString(R.string.footer_ad_unit_id));
            }
            // The caller's listener is wrapped rather than set directly. Analytics are tracked
            // before forwarding, and cancelAdRequest can silence both by detaching this wrapper.
            adView.setAdListener(new BannerAdListener(screenName, adView, adListener));
            adView.loadAd(request);
        }

        if (interstitialAd != null) {
            pendingInterstitial = interstitialAd;
            if (interstitialAd.getAdUnitId() == null) {
                interstitialAd.setAdUnitId(appContext.getString(R.string.post_workout_ad_unit_id));
            }
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
            // the age check in onAdLoaded is not skewed by clock adjustments.
            interstitialAd.setAdListener(new InterstitialAdListener(screenName, interstitialAd,
                    SystemClock.elapsedRealtime()));
            interstitialAd.loadAd(request);
        }
    }

    /**
     * Stops a pending request: an interstitial still loading is never shown and the banner's
     * listener hears nothing more.
     */
    /**
     * Asks for the native (sponsor) ad of a screen's slot and shows it in the view. No native ad
     * source is linked into this build, so the view stays hidden.
     */
    public void requestNativeAd(String screenName, AdPosition position, android.widget.ImageView view) {
        // screenName and position are not read. The view is only set to GONE, so it takes no
        // layout space.
        view.setVisibility(android.view.View.GONE);
    }

    /**
     * Only the listeners are removed and the fields cleared. With no listener attached, show() is
     * never called for that interstitial. Calling this with nothing pending does nothing.
     */
    public void cancelAdRequest() {
        if (pendingInterstitial != null) {
            pendingInterstitial.setAdListener(null);
            pendingInterstitial = null;
        }
        if (pendingAdView != null) {
            pendingAdView.setAdListener(null);
            pendingAdView = null;
        }
    }

    /**
     * Screen targeting is added only for a non-null name, while the app version and the
     * publisher-provided id go on every request. Reading that id creates and stores one on first
     * use.
     */
    PublisherAdRequest buildRequest(String screenName, AdExtras adExtras) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        if (screenName != null) {
            builder.addCustomTargeting(TARGETING_SCREEN, screenName);
        }
        builder.addCustomTargeting(TARGETING_APP_VERSION, appConfig.getVersionName());
        builder.addCustomTargeting(TARGETING_PPID, advertisingIdManager.getPublisherProvidedId());

        User user = userManager.getCurrentUser();
        if (user != null && user.getGender() != null) {
            Gender gender = user.getGender();
            // Any gender other than MALE or FEMALE maps to GENDER_UNKNOWN for the SDK field. Its
            // raw value still goes into the custom gender key, so that key is the only place such
            // a value reaches targeting.
            builder.setGender(gender == Gender.MALE ? PublisherAdRequest.GENDER_MALE
                    : gender == Gender.FEMALE ? PublisherAdRequest.GENDER_FEMALE
                    : PublisherAdRequest.GENDER_UNKNOWN);
            builder.addCustomTargeting(TARGETING_GENDER, gender.getValue());
        }

        String country = userLocationStore.getCountryCode();
        if (country != null) {
            builder.addCustomTargeting(TARGETING_COUNTRY, country);
        }
        // The stored postal code wins, and the location manager's last zip is only a fallback.
        // When neither is known, the key is left out.
        String postalCode = userLocationStore.getPostalCode();
        if (postalCode == null) {
            postalCode = locationManager.getLastZip();
        }
        if (postalCode != null) {
            builder.addCustomTargeting(TARGETING_POSTAL_CODE, postalCode);
        }

        // Activity type targeting needs every link to be present: extras, workout, ref and id. A
        // null at any step just leaves the key out.
        Workout workout = adExtras != null ? adExtras.getWorkout() : null;
        ActivityTypeRef activityTypeRef = workout != null ? workout.getActivityTypeRef() : null;
        if (activityTypeRef != null && activityTypeRef.getId() != null) {
            builder.addCustomTargeting(TARGETING_ACTIVITY_TYPE, activityTypeRef.getId());
        }

        // isTestAdsEnabled already returns false outside debug builds, so release requests never
        // carry the test key.
        if (adDebugSettingManager.isTestAdsEnabled()) {
            builder.addCustomTargeting(TARGETING_TEST, "true");
        }
        return builder.build();
    }

    /**
     * Every ad event carries the same two dimensions. The listeners pass ad_type as either
     * "banner" or "interstitial".
     */
    private void trackAdEvent(String eventName, String screenName, String adType) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("screen_name", screenName);
        dimensions.put("ad_type", adType);
        analyticsManager.trackGenericEvent(eventName, dimensions);
    }

    /**
     * This is an inner class so it can read and clear the controller's pendingInterstitial. It
     * keeps its own interstitial to compare against that field.
     */
    private class InterstitialAdListener extends AdListener {
        private final String screenName;
        private final PublisherInterstitialAd interstitialAd;
        private final long requestedAt;

        InterstitialAdListener(String screenName, PublisherInterstitialAd interstitialAd, long requestedAt) {
            this.screenName = screenName;
            this.interstitialAd = interstitialAd;
            this.requestedAt = requestedAt;
        }

        @Override
        public void onAdLoaded() {
            // A listener whose interstitial has been replaced by a newer request stops here, so
            // only the latest request can show an ad.
            if (pendingInterstitial != interstitialAd) {
                return;
            }
            // The field is cleared before the age check, so a late ad is dropped for good rather
            // than left pending. Example: requested at elapsed 100000 ms and loaded at 131000 ms,
            // the 31000 ms wait exceeds 30000, so the ad is neither tracked nor shown.
            pendingInterstitial = null;
            if (SystemClock.elapsedRealtime() - requestedAt > INTERSTITIAL_MAX_WAIT_MILLIS) {
                MmfLogger.info(PublisherAdController.class, "Interstitial loaded too late, not shown");
                return;
            }
            trackAdEvent("ad_loaded", screenName, "interstitial");
            interstitialAd.show();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The field is cleared only when this is still the current interstitial, so a newer
            // request's interstitial stays pending. The failure is logged and tracked either way.
            if (pendingInterstitial == interstitialAd) {
                pendingInterstitial = null;
            }
            MmfLogger.info(PublisherAdController.class, "Interstitial failed to load: " + errorCode);
            trackAdEvent("ad_failed", screenName, "interstitial");
        }

        @Override
        public void onAdClicked() {
            trackAdEvent("ad_tapped", screenName, "interstitial");
        }
    }

    /**
     * Unlike the interstitial listener, this one never checks whether its view is still pending.
     * Every event from a view it is attached to is tracked and forwarded.
     */
    private class BannerAdListener extends AdListener {
        private final String screenName;
        private final PublisherAdView adView;
        private final AdListener listener;

        BannerAdListener(String screenName, PublisherAdView adView, AdListener listener) {
            this.screenName = screenName;
            this.adView = adView;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            // Loading leaves pendingAdView set, so cancelAdRequest can still detach this listener
            // from a banner that has already loaded.
            trackAdEvent("ad_loaded", screenName, "banner");
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Only the current banner clears the field. A failure from a view that a newer request
            // has replaced leaves the newer one pending.
            if (pendingAdView == adView) {
                pendingAdView = null;
            }
            trackAdEvent("ad_failed", screenName, "banner");
            if (listener != null) {
                listener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdClicked() {
            trackAdEvent("ad_tapped", screenName, "banner");
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            // Closing is only forwarded, with no analytics event. Callbacks not overridden here,
            // such as onAdOpened, reach neither analytics nor the caller's listener.
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
