/*
 * Sends the user to a shop destination from several screens: each public method passes a fixed web
 * address, or one chosen by the current user's gender, to one shared routine. That routine asks
 * PackageFeatures whether the shop app is installed. If it is not, the address opens in a viewing
 * activity; if it is, the app is launched and the address goes unused. All fields are filled by
 * injection after the empty constructor runs, so no method works on an uninjected instance.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PackageFeatures;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class ShopNavigationHelper {

    /**
     * Package name given to the package manager to get a launch intent when the shop app is
     * installed.
     */
    private static final String UA_SHOP_PACKAGE = "com.ua.shop";

    private static final String APPS_AND_DEVICES_FOOTWEAR_LEARN_MORE =
            "https://shop.example/footwear/pairing-learn-more";
    private static final String CHALLENGE_REWARDS_LOCKER =
            "https://rewards.example/locker-2";
    private static final String ENROLLMENT_SUCCESS_REWARDS_LOCKER =
            "https://rewards.example/locker-1";
    private static final String TRAINING_DASHBOARD_ADD_GEAR =
            "https://shop.example/footwear/pairing-learn-more";
    private static final String TRAINING_DASHBOARD_RECOVERY =
            "https://shop.example/footwear/recovery-learn-more";
    private static final String NAV_DRAWER_BUY_GEAR_FEMALE =
            "https://shop.example/womens/running";
    private static final String NAV_DRAWER_BUY_GEAR_MALE =
            "https://shop.example/mens/running";

    /**
     * Null until injection sets it; used to start activities and show failure toasts.
     */
    @Inject @ApplicationContext Context context;
    @Inject UserManager userManager;
    @Inject PackageFeatures packageFeatures;

    @Inject
    public ShopNavigationHelper() {

    }

    public void goToAppsAndDevicesLearnMoreBuyGear() {
        goToGearUrl(APPS_AND_DEVICES_FOOTWEAR_LEARN_MORE);
    }

    public void goToChallengeRewardsLocker() {
        goToGearUrl(CHALLENGE_REWARDS_LOCKER);
    }

    public void goToEnrollmentRewardsLocker() {
        goToGearUrl(ENROLLMENT_SUCCESS_REWARDS_LOCKER);
    }

    public void goToTrainingDashboardAddGearLearnMore() {
        goToGearUrl(TRAINING_DASHBOARD_ADD_GEAR);
    }

    public void goToTrainingDashboardRecoveryLearnMore() {
        goToGearUrl(TRAINING_DASHBOARD_RECOVERY);
    }

    public void goToNavigationMenuBuyGear() {
        goToGearUrl(getNavDrawerUrl());
    }

    /**
     * Female users get the women's page and every other known gender gets the men's page. With no
     * current user or no gender set, this also returns the men's page.
     */
    private String getNavDrawerUrl() {
        String url = NAV_DRAWER_BUY_GEAR_MALE;
        User currentUser = userManager.getCurrentUser();
        // The null checks come first because a switch on a null enum throws NullPointerException.
        if (currentUser != null && currentUser.getGender() != null) {
            switch (currentUser.getGender()) {
                case FEMALE:
                    url = NAV_DRAWER_BUY_GEAR_FEMALE;
                    break;
                default:
                    url = NAV_DRAWER_BUY_GEAR_MALE;
                    break;
            }
        }
        return url;
    }

    private void goToGearUrl(String gearUrl) {
        if (!packageFeatures.isShopAppInstalled()) {
            Uri selectedUri = Uri.parse(gearUrl);
            Intent goToLinkIntent = new Intent(Intent.ACTION_VIEW, selectedUri);
            // The context is the application context, not an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
            goToLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(goToLinkIntent);
        } else {
            // gearUrl is not passed on, so every caller lands on the shop app's launch screen.
            startShopApp();
        }
    }

    private void startShopApp() {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(UA_SHOP_PACKAGE);
            // getLaunchIntentForPackage returns null when the package has no launchable activity;
            // that case gets the same toast as an exception, plus a log entry.
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, R.string.uaShopLaunchFailureError, Toast.LENGTH_SHORT)
                        .show();
                MmfLogger
                        .error("manager returned null intent to start UA Shop");
            }
        } catch (Exception e) {
            // Any exception from the lookup or startActivity is caught here, shown as the failure
            // toast and logged with its cause.
            Toast.makeText(context, R.string.uaShopLaunchFailureError, Toast.LENGTH_SHORT).show();
            MmfLogger.error("Ran into exception trying to start shop: ", e);
        }
    }
}
