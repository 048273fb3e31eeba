/*
 * Shows a rotating banner ad and a one-shot interstitial ad, and slides the fragment into view
 * when a banner loads and out of view when no banner should be shown. onCreateSafe takes the
 * placements from the arguments bundle or from saved state. onResumeSafe then calls
 * requestBannerAd and requestInterstitialAd, which build an ad unit id from AppConfig and an ad
 * request carrying location, user, workout and device details. Each banner request gets its own
 * listener, which holds the new view and the placement it was made for; on load the listener swaps
 * that view in, and on load or failure it schedules the next request through RefreshHandler.
 * onPauseSafe clears the handler's pending message, and the event bus subscription lasts from
 * onStartSafe to onStopSafe.
 */
package com.velvadex.android.activity.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeEvent;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Fragment for showing banner ads
 */
public class BannerAdFragment extends BaseFragment
{
    @Inject
    UserManager userManager;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    LocationManager locationManager;

    @Inject
    AppConfig appConfig;

    /**
     * Container from the inflated layout that holds currentAdView; it is only set after
     * onCreateViewSafe.
     */
    private ViewGroup bannerAdLayout;
    /**
     * Most recent interstitial; it is replaced on each request, and its listener shows it as soon
     * as it loads.
     */
    private PublisherInterstitialAd interstitial;

    /**
     * Created with the fragment and kept for its whole lifetime, so removeMessages in onPauseSafe
     * and startRefreshTimer act on the same message queue.
     */
    private RefreshHandler refreshHandler = new RefreshHandler(this);

    /**
     * Only interstitial requests use this; banner requests call buildAdRequest() without workout
     * info.
     */
    private WorkoutInfo workoutInfo;
    private AdsPlacement bannerAdsPlacement;
    private AdsPlacement interstitialAdsPlacement;
    /**
     * Banner view currently in bannerAdLayout; each request builds a new view, which replaces this
     * one only once it has loaded.
     */
    private PublisherAdView currentAdView;

    /**
     * Fires the next banner request after the delay given to startRefreshTimer. The fragment is
     * held weakly, so a delayed message can outlive the fragment without keeping it in memory.
     */
    private static class RefreshHandler extends Handler
    {
        private WeakReference<BannerAdFragment> parent;

        public RefreshHandler(BannerAdFragment parent)
        {
            this.parent = new WeakReference<BannerAdFragment>(parent);
        }

        @Override
        public void handleMessage(Message msg)
        {
            BannerAdFragment p = parent.get();
            // A message that arrives after the fragment is detached or hidden does nothing and
            // starts no new timer, so refreshing stops until something calls requestBannerAd
            // again.
            if (p != null && p.isAdded() && p.isVisible())
            {
                p.requestBannerAd();
            }
        }
    }

    private class MyInterstitialAdListener extends AdListener
    {
        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();
            // Shows whatever object the interstitial field holds when this fires, which may
            // already be a newer request's ad.
            if (interstitial != null && isAdded())
                interstitial.show();
        }
    }

    /**
     * Tracks one banner request: the view it loads into and the placement that was current when it
     * was sent, so a late result can be checked against the fragment's present state.
     */
    private class MyBannerAdListener extends AdListener
    {

        private PublisherAdView nextAdView;
        private AdsPlacement nextPlacement;

        public MyBannerAdListener(PublisherAdView view, AdsPlacement placement)
        {
            this.nextAdView = view;
            this.nextPlacement = placement;
        }

        @Override
        public void onAdLoaded()
        {
            super.onAdLoaded();
            // a pending request may finish after the placement has changed.
            if (bannerAdsPlacement != nextPlacement)
            {
               MmfLogger.debug("BannerAdFragment placement changed. aborted. " + bannerAdsPlacement);
                // The check compares references, so only the exact placement object passed at
                // request time counts as current; the unused view is destroyed rather than shown.
                nextAdView.destroy();
                return;
            }

            // A detached fragment has no layout to add to, so the loaded view is dropped.
            if (!isAdded())
            {
                nextAdView.destroy();
                return;
            }

            MmfLogger.debug("BannerAdFragment loaded. " + bannerAdsPlacement);

            // remove and destroy old adview
            if (currentAdView != null)
            {
                // The old view is removed and destroyed before the new one is added, so banners
                // replace each other instead of stacking.
                bannerAdLayout.removeView(currentAdView);
                currentAdView.destroy();
            }

            // assign new to current
            currentAdView = nextAdView;
            bannerAdLayout.addView(currentAdView);

            if (isHidden())
            {
                // requestBannerAd may have hidden the fragment earlier when no ad was wanted; it
                // slides back in once a banner is ready. commitAllowingStateLoss lets the
                // transaction commit even after the activity's state has been saved.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slideup, R.anim.slidedown)
                        .show(BannerAdFragment.this)
                        .commitAllowingStateLoss();
            }

            // Auto-refresh placements request a new banner 30 seconds (1000 * 30 ms) after each
            // load, but only while resumed; a paused fragment gets no timer, and onResumeSafe
            // requests again instead.
            if (nextPlacement.isAutoRefresh() && isResumed())
            {
                startRefreshTimer(1000 * 30);
            }
        }

        @Override
        public void onAdOpened()
        {
            super.onAdOpened();
            // Counted when the user opens a banner.
            analytics.trackEvent(AnalyticsManager.EventCategory.ADS, "ad_click_banner");
        }

        @Override
        public void onAdFailedToLoad(int error)
        {
            super.onAdFailedToLoad(error);
            // The failed view was never added to the layout, so it is destroyed here;
            // currentAdView keeps showing the previous banner, if there is one.
            nextAdView.destroy();

            // No retry is scheduled while paused; onResumeSafe makes a fresh request instead.
            if (!isResumed())
            {
                return;
            }

            // error code 3 - no fill. retry relatively quick.
            if (error == AdRequest.ERROR_CODE_NO_FILL)
            {
               MmfLogger.debug("BannerAdFragment no fill. retry scheduled.");
                // A retry replaces any refresh already pending, because startRefreshTimer clears
                // message 1 first.
                startRefreshTimer(1000 * 3);
            }
            // retry for any other error after 10 seconds.
            else
            {
               MmfLogger.debug("BannerAdFragment failed. " + bannerAdsPlacement + " reason: " + convertErrorCode(error));
                startRefreshTimer(1000 * 10);
            }
        }

        /**
         * Turns a load error code into the name of its constant for logging; any unlisted code
         * comes out as "Unknown code:" followed by the number.
         */
        private String convertErrorCode(int errorCode)
        {
            String errorMsg;
            switch (errorCode)
            {
                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    errorMsg = "ERROR_CODE_INTERNAL_ERROR";
                    break;
                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    errorMsg = "ERROR_CODE_INVALID_REQUEST";
                    break;
                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    errorMsg = "ERROR_CODE_NETWORK_ERROR";
                    break;
                case AdRequest.ERROR_CODE_NO_FILL:
                    errorMsg = "ERROR_CODE_NO_FILL";
                    break;
                default:
                    errorMsg = "Unknown code:" + errorCode;
            }
            return errorMsg;
        }
    }

    /**
     * The placements travel in the arguments bundle, so they survive the system re-creating the
     * fragment through its empty constructor. Either may be null, which skips that kind of
     * request.
     */
    public static BannerAdFragment newInstance(AdsPlacement bannerAdsPlacement, AdsPlacement interstitialAdsPlacement)
    {
        BannerAdFragment frag = new BannerAdFragment();
        frag.setArguments(createArgs(bannerAdsPlacement, interstitialAdsPlacement));
        return frag;
    }

    /**
     * These keys must match the ones read in onCreateSafe and written in onSaveInstanceStateSafe.
     */
    public static Bundle createArgs(AdsPlacement bannerAdsPlacement, AdsPlacement interstitialAdsPlacement)
    {
        Bundle args = new Bundle();
        args.putSerializable("bannerAdPlacement", bannerAdsPlacement);
        args.putSerializable("interstitialAdPlacement", interstitialAdsPlacement);
        return args;
    }

    @Override
    public String getAnalyticsKey()
    {
        // no analytics key for this fragment
        return null;
    }

    /**
     * The framework and the injector adapter both build the fragment through this constructor;
     * fields are filled afterwards.
     */
    public BannerAdFragment()
    {
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // On first creation the placements come from the arguments, so getArguments must be
        // non-null, as newInstance ensures. After re-creation they come from saved state, which
        // reflects later updates and the interstitial placement cleared after its request.
        if (savedInstanceState == null)
        {
            Bundle args = getArguments();
            bannerAdsPlacement = (AdsPlacement) args.getSerializable("bannerAdPlacement");
            interstitialAdsPlacement = (AdsPlacement) args.getSerializable("interstitialAdPlacement");
        }
        else
        {
            bannerAdsPlacement = (AdsPlacement) savedInstanceState.getSerializable("bannerAdPlacement");
            interstitialAdsPlacement = (AdsPlacement) savedInstanceState.getSerializable("interstitialAdPlacement");
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the framework adds the returned view to the container.
        View view = inflater.inflate(R.layout.banner_ad_fragment, container, false);
        bannerAdLayout = (ViewGroup) view.findViewById(R.id.bannerAdLayout);
        return view;
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        // Saving the current fields rather than the original arguments keeps placements set
        // through the update methods across re-creation.
        outState.putSerializable("bannerAdPlacement", bannerAdsPlacement);
        outState.putSerializable("interstitialAdPlacement", interstitialAdsPlacement);
    }

    @Override
    public void onStartSafe()
    {
        // The fragment is registered only while started, so premium upgrade events are not
        // received while it is stopped.
        eventBus.register(this);
    }

    @Override
    public void onResumeSafe()
    {
        if(currentAdView != null)
            currentAdView.resume();

        // Each resume starts a fresh banner request; the interstitial request does nothing after
        // the first one, because it clears its placement.
        requestBannerAd();
        requestInterstitialAd();
    }

    @Override
    public void onPauseSafe()
    {
        // Clears any pending refresh or retry, so no request fires while paused.
        refreshHandler.removeMessages(1);
        if (currentAdView != null)
            currentAdView.pause();
    }

    @Override
    public void onStopSafe()
    {
        eventBus.unregister(this);
    }

    @Override
    public void onDestroySafe()
    {
        // Only the displayed view is destroyed here; a view from a request still in flight is
        // destroyed by its listener when it finishes, because isAdded is then false.
        if (currentAdView != null)
            currentAdView.destroy();
    }

    @Subscribe
    public void onPremiumUpgrade(PremiumUpgradeEvent event)
    {
        // Re-running the request after an upgrade lets premiumManager.showAds decide again; if it
        // now returns false, the fragment hides itself.
        requestBannerAd();
    }

    /**
     * Sets the banner ad placement and requests it if the fragment is resumed.
     */
    public void updateBannerAdsPlacement(AdsPlacement adsPlacement)
    {
        // A request already in flight for the old placement is discarded by its listener, because
        // the placement no longer matches.
        bannerAdsPlacement = adsPlacement;

        if (isResumed())
        {
            requestBannerAd();
        }
    }

    /**
     * Sets the interstitial ad placement and requests it if the fragment is resumed.
     */
    public void updateInterstitialAdsPlacement(AdsPlacement adsPlacement)
    {
        // Setting a non-null placement re-arms the interstitial, which is otherwise a one-shot.
        interstitialAdsPlacement = adsPlacement;

        if (isResumed())
        {
            requestInterstitialAd();
        }
    }

    /**
     * Sets the workout info to send to ads service.
     */
    public void setWorkoutInfo(WorkoutInfo workoutInfo)
    {
        // cache the set workout info, in case the interstitial request happens later
        this.workoutInfo = workoutInfo;
    }

    /**
     * With a placement and ads allowed, builds a new view and starts loading it without touching
     * the banner on screen. Otherwise it slides the fragment out of view unless the fragment is
     * already hidden.
     */
    public void requestBannerAd()
    {
        if (bannerAdsPlacement != null && premiumManager.showAds())
        {
            PublisherAdView nextAdView = new PublisherAdView(getContext());
            // The listener captures this exact placement object so that onAdLoaded can tell
            // whether it is still current.
            nextAdView.setAdListener(new MyBannerAdListener(nextAdView, bannerAdsPlacement));
            nextAdView.setAdUnitId(buildAdUnitId(bannerAdsPlacement));
            nextAdView.setAdSizes(bannerAdsPlacement.getAdSize());
            PublisherAdRequest adRequest = buildAdRequest();
            nextAdView.loadAd(adRequest);

            MmfLogger.debug("BannerAdFragment requestBannerAd " + bannerAdsPlacement);
        }
        else if (!isHidden())
        {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slideup, R.anim.slidedown)
                    .hide(BannerAdFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    public void requestInterstitialAd()
    {
        // Runs at most once per placement: the placement is cleared right after the request is
        // built, so later resumes skip this until updateInterstitialAdsPlacement sets a new one.
        // Unlike banners, this request includes the cached workoutInfo.
        if (interstitialAdsPlacement != null && premiumManager.showAds())
        {
            interstitial = new PublisherInterstitialAd(getHostActivity());
            interstitial.setAdListener(new MyInterstitialAdListener());
            interstitial.setAdUnitId(buildAdUnitId(interstitialAdsPlacement));
            PublisherAdRequest adRequest = buildAdRequest(workoutInfo);

            // interstitials shouldn't auto-refresh
            interstitialAdsPlacement = null;

            interstitial.loadAd(adRequest);

            MmfLogger.debug("BannerAdFragment interstitial ad requested");
        }
    }

    /**
     * builds an ad request without workout info
     */
    protected PublisherAdRequest buildAdRequest()
    {
        // Passing null leaves the workout fields out of the extras.
        return buildAdRequest(null);
    }

    /**
     * builds an ad request for the given workout info
     */
    protected PublisherAdRequest buildAdRequest(WorkoutInfo workoutInfo)
    {
        // The builder is created outside the try, so a usable request is returned even if
        // gathering targeting data throws.
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

        // An exception stops collection at that point; anything already set on the builder stays,
        // but the extras bundle is only attached at the end, so a failure drops every bundle
        // entry.
        try
        {
            // add location if known
            Location location = locationManager.getBestLocation();
            if (location != null)
            {
                adRequestBuilder.setLocation(location);
            }
            Bundle bundle = new Bundle();

            // include zip if known
            String zip = locationManager.getLastZip();
            // A null or empty zip code is left out.
            if (!Utils.isEmpty(zip))
            {
                bundle.putString("postal_code", zip);
            }

            // if logged in, add user info
            Long userId = UserInfo.getUserIdAsLong();
            // Birthday, age group and gender are added only for a logged-in user whose summary is
            // cached.
            if (userId != null)
            {
                UserSummary userSummary = userManager.getUserSummaryCached(userId);
                if (userSummary != null)
                {
                    // include birthday and age group if known
                    Date birthdate = userSummary.getBirthdate();
                    if (birthdate != null)
                    {
                        adRequestBuilder.setBirthday(birthdate);

                        // The age maps to a range; for example 30 gives "25to34" and 17 gives
                        // "under18".
                        int age = extractAge(birthdate);
                        String ageGroup = null;
                        if (age < 18)
                        {
                            ageGroup = "under18";
                        }
                        else if (age >= 18 && age <= 24)
                        {
                            ageGroup = "18to24";
                        }
                        else if (age >= 25 && age <= 34)
                        {
                            ageGroup = "25to34";
                        }
                        else if (age >= 35 && age <= 44)
                        {
                            ageGroup = "35to44";
                        }
                        else if (age >= 45 && age <= 54)
                        {
                            ageGroup = "45to54";
                        }
                        else if (age >= 55)
                        {
                            ageGroup = "55andover";
                        }
                        if (ageGroup != null)
                        {
                            bundle.putString("age_group", ageGroup);
                        }
                    }

                    // include gender if known
                    String gender = userSummary.getSex();
                    if (!Utils.isEmpty(gender))
                    {
                        // Only "m" or "f", in either case, sets a gender; any other value adds
                        // nothing.
                        if ("m".equalsIgnoreCase(gender))
                        {
                            bundle.putString("gender", "male");
                            adRequestBuilder.setGender(PublisherAdRequest.GENDER_MALE);
                        }
                        else if ("f".equalsIgnoreCase(gender))
                        {
                            bundle.putString("gender", "female");
                            adRequestBuilder.setGender(PublisherAdRequest.GENDER_FEMALE);
                        }
                    }
                }
            }

            String oauthKey = premiumManager.getAdAuthKey();
            if (oauthKey != null)
            {
                // Semicolons in the key become commas before it goes into the bundle.
                oauthKey = oauthKey.replace(';', ',');
                bundle.putString("oauth_key", oauthKey);
            }

            // include activity and keywords
            WorkoutActivity workoutActivity = workoutManager.getUsersWorkoutActivity();
            if (workoutActivity != null)
            {
                StringBuilder keywords = new StringBuilder();
                // The activity's legacy name comes first, then a comma and its keyword string when
                // that is not null; for example "run" and "jog,trail" give "run,jog,trail". The
                // same text goes into both the bundle and the builder.
                keywords.append(workoutActivity.getLegacyName());
                String others = workoutActivity.getKeywordsString();
                if (others != null)
                {
                    keywords.append(",");
                    keywords.append(others);
                }
                String keywordsText = keywords.toString();
                bundle.putString("keywords", keywordsText);
                adRequestBuilder.addKeyword(keywordsText);
            }

            // add workout info if present
            if (workoutInfo != null)
            {
                // Each workout figure is added only when present, in its toString form.
                Integer durationSec = workoutInfo.getTimeTaken();
                if (durationSec != null)
                {
                    bundle.putString("workout_time", durationSec.toString());
                }

                Double distanceMeters = workoutInfo.getDistanceMeters();
                if (distanceMeters != null)
                {
                    bundle.putString("workout_distance", distanceMeters.toString());
                }

                Float speed = workoutInfo.getAvgSpeed();
                if (speed != null)
                {
                    bundle.putString("workout_speed", speed.toString());
                }

                Float pace = workoutInfo.getAvgPace();
                if (pace != null)
                {
                    bundle.putString("workout_pace", pace.toString());
                }

                Integer heartrate = workoutInfo.getAvgHr();
                if (heartrate != null)
                {
                    bundle.putString("workout_heartrate", heartrate.toString());
                }
            }

            // add device and app info
            bundle.putString("make", getDeviceManufacturer());
            bundle.putString("model", getDeviceModel());
            bundle.putString("os", "android");
            bundle.putString("os_ver", Build.VERSION.RELEASE);
            bundle.putString("locale", Locale.getDefault().toString());
            bundle.putString("carrier", getCarrier(appContext));
            bundle.putString("app_ver", appConfig.getVersionName());
            bundle.putString("app_store", appConfig.getAppStoreName());

            // The whole bundle is passed as a single network extra, so every key above reaches the
            // ad network together.
            AdMobExtras adMobExtras = new AdMobExtras(bundle);
            adRequestBuilder.addNetworkExtras(adMobExtras);
        }
        catch (Exception e)
        {
           MmfLogger.warn("BannerAdFragment failed to create AdRequest.", e);
        }

        return adRequestBuilder.build();
    }

    private String buildAdUnitId(AdsPlacement adsPlacement)
    {
        // In debug builds the product name becomes "TestApp"; for example, global id "123" and
        // placement "home" give "/123/Apps/TestApp/home".
        String appName = appConfig.getProductName();
        if (appConfig.isDebug())
        {
            appName = "TestApp";
        }
        String globalId = appConfig.getAdGlobalId();

        // format is "/[global id]/Apps/[productname]/[adplacement]"
        String adUnitId = "/" + globalId + "/Apps/" + appName + "/" + adsPlacement.getName();
        return adUnitId;
    }

    /**
     * Gets the manufacturer in lower case
     */
    private static String getDeviceManufacturer()
    {
        // Locale.US keeps the lowercasing independent of the device language.
        return Build.MANUFACTURER.toLowerCase(Locale.US);
    }

    /**
     * Gets the manufacturer and model and formats them into a string
     */
    private static String getDeviceModel()
    {
        String model = Build.MODEL.toLowerCase(Locale.US);
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);

        // The manufacturer is prefixed unless the model already starts with it: manufacturer "abc"
        // and model "z5" give "abc z5", while model "abc z5" stays as it is.
        if (!model.startsWith(manufacturer))
        {
            model = manufacturer + " " + model;
        }
        return model;
    }

    /**
     * Gets the carrier name
     */
    private static String getCarrier(Context context)
    {
        // Lowercased with Locale.US, like the other device fields.
        String carrier = Device.getCarrier(context);
        carrier = carrier.toLowerCase(Locale.US);
        return carrier;
    }

    /**
     * Counts whole years between birth and now, one less if this year's birthday is still ahead.
     */
    private static int extractAge(Date birth)
    {
        int diff;
        Calendar bParts = getCalendar(birth);
        Calendar nParts = getCalendar(new Date());

        diff = nParts.get(Calendar.YEAR) - bParts.get(Calendar.YEAR);
        // Example: born on day 15 of month 6, and today is day 10 of month 3, 34 calendar years
        // later; diff starts at 34 and drops to 33 because the birthday has not come yet. On the
        // birthday itself there is no decrement.
        if (bParts.get(Calendar.MONTH) > nParts.get(Calendar.MONTH) ||
                (bParts.get(Calendar.MONTH) == nParts.get(Calendar.MONTH) &&
                        bParts.get(Calendar.DATE) > nParts.get(Calendar.DATE)))
        {
            diff--;
        }
        return diff;
    }

    private static Calendar getCalendar(Date date)
    {
        // Both dates go through the same Locale.US calendar in the default time zone, so their
        // fields can be compared directly.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    private void startRefreshTimer(int delayDuration)
    {
        // Removing message 1 first keeps at most one refresh pending; a later call replaces the
        // earlier delay instead of adding a second request.
        refreshHandler.removeMessages(1);
        refreshHandler.sendEmptyMessageDelayed(1, delayDuration);
    }
}
