/*
 * An abstract activity base that shows AdMarvel banner and interstitial ads to users who are not
 * premium. The lifecycle methods drive the SDK: onStart initializes it, onResume resumes the
 * banner and requests it again, onPause pauses it, onStop uninitializes it and onDestroy destroys
 * the banner view. A subclass calls setBannerAd to bind the layout's ad view and store a site id,
 * then calls requestBannerAd. Every request carries a targeting map from getTargetParams, plus any
 * workout stats. For interstitials, requestInterstitialAd raises a running flag,
 * onReceiveInterstitialAd displays the ad, and both the close and failure callbacks clear the flag
 * through onPostInterstitialAd.
 */
package com.velvadex.android.activity.core;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelVideoActivity;
import com.admarvel.android.ads.AdMarvelView;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.storage.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Base activity that shows AdMarvel banner and interstitial ads to non-premium users.
 */
public abstract class MMFActivityWithAds extends MMFBaseActivity implements AdMarvelView.AdMarvelViewListener, AdMarvelInterstitialAds.AdMarvelInterstitialAdListener {

    /**
     * Partner id sent with every banner and interstitial request.
     */
    protected static final String PARTNER_ID = "YOUR_ADMARVEL_PARTNER_ID";

    /**
     * Keys for the targeting map that getTargetParams and addWorkoutTargetParams fill.
     */
    private static final String GENDER_KEY = "GENDER";
    private static final String AGE_KEY = "AGE";
    private static final String POSTAL_CODE_KEY = "POSTAL_CODE";
    private static final String GEOLOCATION_KEY = "GEOLOCATION";
    private static final String OAUTH_KEY_KEY = "oauth_key";
    private static final String APP_VERSION_KEY = "APP_VERSION";
    private static final String KEYWORDS_KEY = "KEYWORDS";

    private static final String USER_ID_KEY = "user_id";
    private static final String USER_FIRST_NAME_KEY = "user_firstname";
    private static final String USER_LAST_NAME_KEY = "user_lastname";
    private static final String USER_WEIGHT_KEY = "user_weight";
    private static final String USER_HEIGHT_KEY = "user_height";

    private static final String WORKOUT_TIME_KEY = "workout_time";
    private static final String WORKOUT_DISTANCE_KEY = "workout_distance";
    private static final String WORKOUT_SPEED_KEY = "workout_speed";
    private static final String WORKOUT_PACE_KEY = "workout_pace";
    private static final String WORKOUT_HEART_RATE_KEY = "workout_heartrate";

    /**
     * Bound lazily from R.id.ad by setBannerAd or hideBannerAd; it stays null when the layout has
     * no such view, and then the lifecycle ad calls are skipped.
     */
    private AdMarvelView adView;
    /**
     * Site id of the last banner set up; onResume requests it again.
     */
    private String bannerSiteId = null;

    /**
     * SDK activities passed in by the launch callbacks and kept so onCloseInterstitialAd can
     * finish them.
     */
    private AdMarvelActivity adMarvelActivity = null;
    private AdMarvelVideoActivity adMarvelVideoActivity = null;

	private AdMarvelInterstitialAds adMarvelInterstitialAds;

    /**
     * True from an interstitial request until the SDK reports either close or failure.
     */
    private boolean isInterstitialAdRunning = false;

    public enum AD_KEY {
        ADDONS,
        FAQ,
        FRIENDS,
        HOME,
        LIVE,
        NUTRITION,
        MORE_APPS,
        ON_RESUME,
        PROFILE,
        ROUTES,
        ROUTES_INTERSTITIAL,
        SETTINGS,
        WORKOUTS,
        WORKOUTS_INTERSTITIAL,
        WORKOUT_DETAIL,

        START_INTERSTITIAL,
        FINISH_INTERSTITIAL,
    }

    /**
     * Created on first use by getUserManager for the premium checks.
     */
    private UserManager userManager = null;

    public MMFActivityWithAds(int layoutId, int titleId) {
        super(layoutId, titleId);
    }

    public MMFActivityWithAds(int layoutId, int titleId, boolean isMapActivity) {
        super(layoutId, titleId, isMapActivity);
    }

    public MMFActivityWithAds(int layoutId, int titleId, int activityMode) {
        super(layoutId, titleId, activityMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // An empty publisher-id map is passed; any exception is logged so an SDK failure does
            // not stop the activity from starting.
            Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds = new HashMap<AdMarvelUtils.SDKAdNetwork, String>();
            AdMarvelView.initialize(this, publisherIds);
        }
        catch (Exception e) {
            MmfLogger.error("MMFActivityWithAds error: ", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                AdMarvelView.resume(this, null, adView);

                // Requests again with the stored id; if that id is null or empty, requestBannerAd
                // hides the view instead.
                requestBannerAd(bannerSiteId);
            }
        }
        catch (Exception e) {
            MmfLogger.error("", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (adView != null) {
                AdMarvelView.pause(this, null, adView);
            }
        }
        catch (Exception e) {
            MmfLogger.error("", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds = new HashMap<AdMarvelUtils.SDKAdNetwork, String>();
            // Undoes the initialization done in onStart, again with an empty map, and logs any
            // exception instead of throwing it.
            AdMarvelView.uninitialize(this, publisherIds);
        }
        catch (Exception e) {
            MmfLogger.error("", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (adView!=null){
                adView.destroy();
            }
        }
        catch (Exception e) {
            MmfLogger.error("", e);
        }
    }

    /**
     * If this binds the view first, a later setBannerAd skips the listener and display setup,
     * because that setup runs only while adView is null.
     */
    public void hideBannerAd() {
        if (adView == null) {
            adView = (AdMarvelView) findViewById(R.id.ad);
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the view once and leaves it hidden until onReceiveAd shows it; the site id is
     * stored even when no ad view exists.
     */
    public void setBannerAd(String keySiteId) {
        if (adView == null) {
            adView = (AdMarvelView) findViewById(R.id.ad);
            if (adView != null) {
	    	    adView.setListener(this);
	    	    adView.setEnableClickRedirect(true);
	    	    adView.setDisableAnimation(true);
                adView.setEnableAutoScaling(true);
                adView.setVisibility(View.GONE);
            }
        }
        bannerSiteId = keySiteId;
    }

    private UserManager getUserManager() {
        if (userManager == null) {
            userManager = new UserManager();
        }
        return userManager;
    }

    public void requestBannerAd(String keySiteId) {
        requestBannerAd(keySiteId, null);
    }

    private void requestBannerAd(String keySiteId, WorkoutInfo workoutInfo) {
        // Premium users get no banner request at all; the view keeps whatever visibility it
        // already has.
        if (!getUserManager().isUserPremium(true, true)) {
            if (adView != null) {
                // The view is already bound here, so this call only updates bannerSiteId.
                setBannerAd(keySiteId);
                // An empty or null site id hides the banner instead of sending a request.
                if (!Utils.isEmpty(bannerSiteId)) {
                    Map<String, Object> targetParams = getTargetParams();
                    addWorkoutTargetParams(targetParams, workoutInfo);
                    adView.requestNewAd(targetParams, PARTNER_ID, bannerSiteId, this);
                }
                else {
                    adView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void requestInterstitialAd(String keySiteId) {
        requestInterstitialAd(keySiteId, null);
    }

    public void requestInterstitialAd(String keySiteId, WorkoutInfo workoutInfo) {
        if (!getUserManager().isUserPremium(true, true)) {
            if (!Utils.isEmpty(keySiteId)) {
                // The flag is raised before the request, so the failure callback is what lowers it
                // if no ad arrives.
                isInterstitialAdRunning = true;

                // Initialize adMarvel instance
                if(adMarvelInterstitialAds == null){
                    // Created once and reused for later interstitial requests.
                    adMarvelInterstitialAds = new AdMarvelInterstitialAds(this, 0, 7499117, 0xff00, 0);
                }

                // The listener and click-redirect setting are static on the class and are applied
                // again before each request.
                AdMarvelInterstitialAds.setListener(this);
        		//Enables click-to-redirect mode
        		AdMarvelInterstitialAds.setEnableClickRedirect(true);

                Map<String, Object> targetParams = getTargetParams();
                addWorkoutTargetParams(targetParams, workoutInfo);

                adMarvelInterstitialAds.requestNewInterstitialAd(this, targetParams, PARTNER_ID, keySiteId, this);
        	}
            }
    }

	@Override
	public void onFailedToReceiveAd(AdMarvelView adMarvelView, int errorCode,
			AdMarvelUtils.ErrorReason errorReason) {
        MmfLogger.warn("adMarvel MMFActivityWithAds failed to receive ad: " + errorReason);
	}

    //Called when a banner ad is received
    public void onReceiveAd (AdMarvelView adMarvelView) {
        MmfLogger.debug("Banner Ad received");
        // The banner's parent slides in from the bottom when it was hidden, and otherwise plays a
        // fade animation to show the change.
        View view = (View) adMarvelView.getParent();
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.startAnimation(AnimationUtils.makeInChildBottomAnimation(this));
                view.setVisibility(View.VISIBLE);
            }
            else{
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeoutfadein));
            }
        }
        adMarvelView.setVisibility(View.VISIBLE);
    }

	@Override
	//Called when a banner ad is requested
	public void onRequestAd(AdMarvelView adMarvelView) {
        MmfLogger.debug("Banner Ad requested");
	}
	
	@Override
	//Called when a banner ad is clicked, with the url that will be opened.
	public void onClickAd(AdMarvelView adMarvelView, String url) {
        MmfLogger.debug("Banner Ad clicked. url=" + url);
        // Each banner click is counted through the analytics object from the base activity.
        analytics.trackEvent(AnalyticsManager.EventCategory.ADS, "ad_click_banner");
	}
	
	//Called when ad is closed.
	public void onClose() {
	}
	
	@Override
	//Called when ad is expanded.
	public void onExpand() {
	}
	
	@Override
	//Called when an interstitial ad is requested
	public void onRequestInterstitialAd() {
	}
	
	/**
	 * The received ad is shown at once through the same interstitial instance that requested it.
	 */
	@Override
	//Called when a valid interstitial ad is received and before launching that interstitial.
	public void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork networkName, String publisherId,
			AdMarvelAd adMarvelAd) {
		//Initiates the interstitial ad by passing in network name and publisher id.
		adMarvelInterstitialAds.displayInterstitial(this, networkName, publisherId, adMarvelAd);
	}

	@Override
	//Called when adMarvel fails to receive an interstitial ad
	public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork networkName, String publisherId, int adNetoworkErrorCode, AdMarvelUtils.ErrorReason reason) {
        MmfLogger.warn("adMarvel MMFActivityWithAds interstitial failed to receive ad: " + reason);
        // A failed interstitial clears the running flag just as a close does.
        onPostInterstitialAd();
	}
	
	@Override
	//Called when the interstitial ad is closed.
	public void onCloseInterstitialAd() {
        // Finishes whichever SDK activity was recorded, checking the plain ad activity first, and
        // clears the reference so it is not finished twice.
        if (adMarvelActivity != null) {
            adMarvelActivity.finish();
            adMarvelActivity =null;
        }
        else if (adMarvelVideoActivity != null) {
            adMarvelVideoActivity.finish();
            adMarvelVideoActivity =null;
        }
        onPostInterstitialAd();
	}

    /**
     * The close and failure callbacks both end here, so the flag drops whichever way the
     * interstitial ends.
     */
    public void onPostInterstitialAd() {
        isInterstitialAdRunning = false;
    }

    public boolean isInterstitialAdRunning() {
        return isInterstitialAdRunning;
    }

	
	@Override
	/*When an interstitial ad is opened by AdMarvel in an sdk activity, this function will be called.
	 */
	public void onAdmarvelActivityLaunched(AdMarvelActivity activity) {
		//Kept so onCloseInterstitialAd can finish it
        adMarvelActivity = activity;
    }
	
	@Override
	/*
	 * This function is called when a video ad activity has been launched.
	 */
	public void onAdMarvelVideoActivityLaunched(AdMarvelVideoActivity videoActivity) {
        adMarvelVideoActivity = videoActivity;
	}

    @Override
    public void onClickInterstitialAd(String clickUrl) {
        // The URL is logged only when present, but the click event is tracked either way.
        if(clickUrl!=null) {
            MmfLogger.debug("InterstitialClickUrl: " + clickUrl);
        }
        analytics.trackEvent(AnalyticsManager.EventCategory.ADS, "ad_click_interstitial");
    }

    /**
     * Builds a new map on each call and adds only the values that exist: empty strings and null
     * objects are left out. For example, a location gives "lat,lng" as in "47.6,-122.3". The app
     * version is always added.
     */
    public Map<String, Object> getTargetParams() {
        Map<String, Object> targetParams = new HashMap<String, Object>();

        String gender = UserInfo.getUserInfoDataString("sex");
		if (!Utils.isEmpty(gender)) {
			targetParams.put(GENDER_KEY, gender);
		}

        String age = UserInfo.getUserInfoDataString("age");
		if (!Utils.isEmpty(age)) {
			targetParams.put(AGE_KEY, age);
		}
		
		String zip = GpsManager.getInstance().getLastZip();
		if (!Utils.isEmpty(zip)) {	
			targetParams.put(POSTAL_CODE_KEY, zip);
		}
        Location bestLocation = GpsManager.getInstance().getBestLocation();
        if (bestLocation!=null) {
            targetParams.put(GEOLOCATION_KEY, bestLocation.getLatitude()+","+bestLocation.getLongitude());
        }

        // A new UserManager is created here rather than the cached one from getUserManager.
        UserManager userManager = new UserManager();

        Long userId = UserInfo.getUserIdAsLong();
        if (userId != null) {
            // User fields come only from a cached summary; with no user id or no cached summary
            // they are all left out.
            UserSummary userSummary = userManager.getUserSummaryCached(userId);
            if (userSummary != null) {
                targetParams.put(USER_ID_KEY, userSummary.getId());
                targetParams.put(USER_FIRST_NAME_KEY, userSummary.getFirstName());
                targetParams.put(USER_LAST_NAME_KEY, userSummary.getLastName());
                Double weight = userSummary.getWeight();
                if (weight != null) {
                    // Weight goes through Utils.lbsToKilos before it is stored as a string.
                    targetParams.put(USER_WEIGHT_KEY, Double.toString(Utils.lbsToKilos(weight)));
                }
                Double height = userSummary.getHeight();
                if (height != null) {
                    // Height times 0.0254 turns inches into metres, so 70 becomes about 1.778.
                    targetParams.put(USER_HEIGHT_KEY, Double.toString(height * 0.0254));
                }
            }
        }

        String oauthKey = userManager.getUserPremiumOauthKey();
        if (oauthKey != null) {
            targetParams.put(OAUTH_KEY_KEY, oauthKey);
        }

        WorkoutActivity workoutActivity = WorkoutManager.getUsersWorkoutActivity(this);
        if (workoutActivity != null) {
            StringBuilder activityKeywords = new StringBuilder();
            // Keywords are the legacy name, then a comma and the keyword string when there is one,
            // for example "Run,jogging"; without keywords it is just "Run".
            activityKeywords.append(workoutActivity.getLegacyName());
            String workoutActivityKeywords = workoutActivity.getKeywordsString();
            if (workoutActivityKeywords != null) {
                activityKeywords.append(",");
                activityKeywords.append(workoutActivityKeywords);
            }
            targetParams.put(KEYWORDS_KEY, activityKeywords.toString());
        }

        targetParams.put(APP_VERSION_KEY, AppConfig.getInstance().getVersionName());

        return targetParams;
	}

	/**
	 * Adds to the given map in place; a null workoutInfo leaves it unchanged, and each stat is
	 * added as a string only when it is non-null.
	 */
	public void addWorkoutTargetParams(Map<String, Object> targetParams, WorkoutInfo workoutInfo) {
        if (workoutInfo != null) {
            Integer time = workoutInfo.getTimeTaken();
            if (time != null) {
                targetParams.put(WORKOUT_TIME_KEY, time.toString());
            }
            Double distance = workoutInfo.getDistanceMeters();
            if (distance != null) {
                targetParams.put(WORKOUT_DISTANCE_KEY, distance.toString());
            }
            Float speed = workoutInfo.getAvgSpeed();
            if (speed != null) {
                targetParams.put(WORKOUT_SPEED_KEY, speed.toString());
            }
            Float pace = workoutInfo.getAvgPace();
            if (pace != null) {
                targetParams.put(WORKOUT_PACE_KEY, pace.toString());
            }
            Integer heartrate = workoutInfo.getAvgHr();
            if (heartrate != null) {
                targetParams.put(WORKOUT_HEART_RATE_KEY, heartrate.toString());
            }
        }
	}
}
