/*
 * Turns a parsed hardlink into navigation. handle picks a screen from the link's feature and query
 * parameters, opens it through HostActivity or an external intent, and then finishes the injected
 * activity. Most branches go through loadFragment, pairing a fragment class with the bundle that
 * class builds. Web-based features reuse WebViewWindow with different URLs, titles and ad
 * placements. Route links that carry an id fetch the route asynchronously through RouteManager and
 * open the record screen only when the data arrives. All six dependencies are injected fields, so
 * the handler must be injected before handle is called.
 */
package com.velvadex.android.commands.hardlink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velvadex.android.R;
import com.velvadex.android.activity.Friends;
import com.velvadex.android.activity.LiveSettingsFragment;
import com.velvadex.android.activity.LiveTrackingFragment;
import com.velvadex.android.activity.Profile;
import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.feed.ActivityFeedListFragment;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.settings.SettingsFragment;
import com.velvadex.android.activity.workout.WorkoutDetailFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.Workouts;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseActivity;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.routes.RouteData;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.mfp.MfpManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.route.RouteRef;

import javax.inject.Inject;

/**
 * MmappsHandler
 * uses MmappsHardlink and loads specific feature
 *
 */
public class MmappsHandler {

    /**
     * Filled by the injection adapter; context is the ForActivity-qualified Context and is used to
     * launch every screen and external link.
     */
    @Inject protected Context context;
    @Inject protected RouteManager routeManager;
    @Inject protected WorkoutManager workoutManager;
    @Inject protected BaseActivity baseActivity;
    @Inject protected PremiumProductHelper productHelper;
    @Inject protected MfpManager mfpManager;

    /**
     * The adapter's get needs this no-argument constructor before it injects the fields.
     */
    public MmappsHandler() {

    }

    /**
     * Main handling method.  Given an MmappsHardlink input, the data from this object is
     * used to launch a specific feature.
     *
     */
    public boolean handle(MmappsHardlink mhl) {
        // false is returned only for a null link or feature, an unsupported MFP link, or a LINK
        // without a url; every path that reaches the end returns true.
        boolean handled = true;
        if (mhl == null || mhl.getFeature() == null) {
            handled = false;
            return handled;
        }

            switch (mhl.getFeature()) {
                case ROUTE:
                    if (mhl.hasParams()) {
                        loadPrerecordWithRoute(mhl.getQueryParam(HardlinkData.ID));
                        break;
                    }
                    // without params, falls through to the record screen
                case RECORD:
                    loadFragment(RecordFragment.class,
                            RecordFragment.createArgs());
                    break;
                case RECORD_ROUTES:
                    loadPrerecordWithRoute(mhl.getQueryParam(HardlinkData.ID));
                    break;
                case WORKOUT:
                    if (mhl.hasParams()) {
                        loadWorkout(mhl.getQueryParam(HardlinkData.ID));
                        break;
                    }
                    // without params, falls through to the workouts list
                case WORKOUTS:
                    loadFragment(Workouts.class,
                    		Workouts.createArgs());
                    break;
                case WORKOUT_DETAILS:
                    loadWorkout(mhl.getQueryParam(HardlinkData.ID));
                    break;
                // Both comment features open the same workout detail screen, with the same
                // arguments, as WORKOUT_DETAILS.
                case WORKOUT_COMMENTS:
                case WORKOUTS_COMMENTS:
                    loadWorkoutComments(mhl.getQueryParam(HardlinkData.ID));
                    break;
                case WORKOUTS_LOG:
                case WORKOUT_LOG:
                    loadFragment(WorkoutEditFragment.class,
                            WorkoutEditFragment.createArgs(true));
                    break;
                case ROUTE_DETAILS:
                    loadRouteDetails(mhl.getQueryParam(HardlinkData.ID));
                    break;
                case ROUTES:
                    loadFragment(RoutesFragment.class,
                            RoutesFragment.createArgs());
                    break;
                // The three filtered route lists differ from ROUTES only in the string passed to
                // createArgs.
                case ROUTES_MINE:
                    loadFragment(RoutesFragment.class,
                            RoutesFragment.createArgs("myRoute"));
                    break;
                case ROUTES_NEARBY:
                    loadFragment(RoutesFragment.class,
                            RoutesFragment.createArgs("nearby"));
                    break;
                case ROUTES_BOOKMARKED:
                    loadFragment(RoutesFragment.class,
                            RoutesFragment.createArgs("bookmarked"));
                    break;
                case PROFILE:
                    // The native profile opens only when the id equals the signed-in user's id
                    // from UserInfo. For example, id=7 with user 7 opens Profile for 7L, while
                    // id=8, or a missing id, shows the friends web page built from the converted
                    // id.
                    if (mhl.getQueryParam(HardlinkData.ID) != null && mhl.getQueryParam(HardlinkData.ID).equals(UserInfo.getUserId()))
                        loadFragment(Profile.class,
                                Profile.createArgs(Utils.strToLong(mhl.getQueryParam(HardlinkData.ID))));
                    else {
                        loadFragment(WebViewWindow.class, WebViewWindow.createArgs(MMFAPIWebView.getFriendsUrl(Utils.strToLong(mhl.getQueryParam(HardlinkData.ID))),
                                BaseApplication.res.getString(R.string.friends),
                                true,
                                WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                WebViewWindow.MenuKeyAction.DEFAULT_MENU,
                                true,
                                true,
                                "Webview_Friend_Profile",
                                AdsPlacement.FRIENDS));
                    }
                    break;
                case FRIENDS:
                    loadFragment(Friends.class,
                            Friends.createArgs());
                    break;
                case LIVE_TRACK:
                case LIVE:
                    // A live link with any recognized parameter opens live tracking for its ID
                    // value; without parameters it opens live settings.
                    if (mhl.hasParams()) {
                        loadFragment(LiveTrackingFragment.class,
                                LiveTrackingFragment.createArgs(mhl.getQueryParam(HardlinkData.ID)));
                    } else {
                        loadFragment(LiveSettingsFragment.class,
                                LiveSettingsFragment.createArgs());
                    }
                    break;
                case MFP:
                    // Returning here skips baseActivity.finish, so an unsupported MFP link leaves
                    // the current activity open and reports false.
                    if (!mfpManager.isMfpSupported())
                        return false;
                    loadMfp();
                    break;
                case NUTRITION:
                    loadNutrition();
                    break;
                case LOG_FOOD:
                    loadFoodLog();
                    break;
                case MVP:
                    // The PRODUCT value, null when absent, is set on the injected helper before
                    // the upgrade fragment opens.
                    productHelper.setCustomProductId(mhl.getQueryParam(HardlinkData.PRODUCT));
                    loadFragment(PremiumUpgradeFragment.class,
                            PremiumUpgradeFragment.createArgs(true, false));
                    break;
                case STORE:
                    loadStore();
                    break;
                case FEED_STORIES:
                case ACTIVITY_FEED:
                    loadFragment(ActivityFeedListFragment.class,
                            ActivityFeedListFragment.createArgs());
                    break;
                case SETTINGS:
                    loadFragment(SettingsFragment.class,
                            SettingsFragment.createArgs());
                    break;
                case LINK:
                    // As with MFP, a LINK without a url returns false before the activity is
                    // finished.
                    if (mhl.getQueryParam(HardlinkData.URL) == null)
                        return false;
                    loadLink(mhl.getQueryParam(HardlinkData.URL));
                    break;
                case INTERNAL_LINK:
                    loadWebViewLink(mhl.getQueryParam(HardlinkData.URL));
                    break;
                // Any other feature falls back to the record screen, the same as RECORD.
                default:
                    loadFragment(RecordFragment.class,
                            RecordFragment.createArgs());
                    break;
            }
        // Reached after every launching branch. For a route lookup, the record screen may still
        // open later from the callback.
        baseActivity.finish();

        return handled;
    }

    /**
     * Convenience method for loading a specific fragment
     *
     */
    private void loadFragment(Class clazz, Bundle bundle) {
        HostActivity.show(context, clazz, bundle, true);
    }

    /**
     * Specific method to load the Record screen with route information.
     * Uses RouteManager to save the route for later arming.
     *
     */
    private void loadPrerecordWithRoute(String routeId) {
        // A null or empty id skips the lookup and opens the record screen directly.
        if (routeId != null && !routeId.equals("")) {
            // The id string is converted with Utils.strToLong, and the route arrives through this
            // callback rather than as a return value.
            routeManager.getRoute(Utils.strToLong(routeId), new RouteManager.RouteDataCallback() {
                @Override
                public void onDataReceived(RouteData routeData) {
                    // The saved workout activity for routes is ensured, and the route id and name
                    // are stored on RouteManager, before RecordFragment is launched, so both are
                    // in place when it starts.
                    workoutManager.ensureSavedWorkoutActivityForRoutes();
                    routeManager.setUserRouteIdAndName(routeData.getRouteId(), routeData.getRouteName());
                    loadFragment(RecordFragment.class,
                            RecordFragment.createArgs());
                }

                @Override
                public void onDataError(int errorResId) {
                    // A failed lookup shows the default home screen instead of the record screen;
                    // the error resource id is not used.
                    HostActivity.showDefaultHome(context);
                }
            });
        } else {
            loadFragment(RecordFragment.class,
                    RecordFragment.createArgs());
        }
    }

    private void loadWorkout(String workoutId) {
        loadFragment(WorkoutDetailFragment.class,
                WorkoutDetailFragment.createAgs(workoutId));
    }

    private void loadWorkoutComments(String workoutId) {
        loadFragment(WorkoutDetailFragment.class,
                WorkoutDetailFragment.createAgs(workoutId));
    }

    /**
     * Wraps the id string in a RouteRef that carries only that id.
     */
    private void loadRouteDetails(String routeId) {
        loadFragment(RouteDetailsFragment.class,
                RouteDetailsFragment.createArgs(RouteRef.getBuilder().setId(routeId).build(), true));
    }

    /**
     * Nutrition and food log use the same tracking name and NUTRITION ad placement and differ only
     * in URL and title.
     */
    private void loadNutrition() {
        loadFragment(WebViewWindow.class, WebViewWindow.createArgs(MMFAPIWebView.getNutritionUrl(),
                BaseApplication.res.getString(R.string.nutrition), true, WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewWindow.MenuKeyAction.DEFAULT_MENU, true, true, "Webview_Nutrition",
                AdsPlacement.NUTRITION));
    }

    private void loadFoodLog() {
        loadFragment(WebViewWindow.class, WebViewWindow.createArgs(MMFAPIWebView.getLogFoodUrl(),
                BaseApplication.res.getString(R.string.logFood), true,
                WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewWindow.MenuKeyAction.DEFAULT_MENU,
                true,
                true,
                "Webview_Nutrition",
                AdsPlacement.NUTRITION));
    }

    /**
     * Opens a fixed store URL under the app name, passing false where the nutrition views pass an
     * ad placement.
     */
    private void loadStore() {
        loadFragment(WebViewWindow.class, WebViewWindow.createArgs("http://www.velvadex.com/shop/",
            BaseApplication.res.getString(R.string.app_name), true, WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewWindow.MenuKeyAction.DEFAULT_MENU,
            false,
            true,
            "Webview_Buy_Gear",
            false));
    }

    private void loadLink(String url) {
        // Hands the URL to whichever app resolves ACTION_VIEW for it, bypassing HostActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    private void loadWebViewLink(String url) {
        // Shows the url in the in-app web view with an empty tracking name and false in place of
        // an ad placement.
        loadFragment(WebViewWindow.class, WebViewWindow.createArgs(url,
                BaseApplication.res.getString(R.string.common_google_play_services_enable_text), true,
                WebViewWindow.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewWindow.MenuKeyAction.DEFAULT_MENU,
                false,
                true,
                "",
                false));
    }

    private void loadMfp() {
    }
}
