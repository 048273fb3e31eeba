package com.velvadex.android.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app store this install came from, by the installer package; installs from any other source
 * count as Google Play, the store this build is published in.
 */
public class AppStoreHelper {

    private static final String AMAZON_INSTALLER_PACKAGE = "com.amazon.venezia";
    private static final String GOOGLE_PLAY_STORE_NAME = "google_play";
    private static final String AMAZON_STORE_NAME = "amazon";
    private static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    private static final String AMAZON_URL = "https://www.amazon.com/gp/mas/dl/android?p=";

    @Inject
    @ApplicationContext
    Context applicationContext;

    @Inject
    public AppStoreHelper() {
    }

    /**
     * @return the store name sent to the premium status service
     */
    public String getAppStoreName() {
        return isAmazonInstall() ? AMAZON_STORE_NAME : GOOGLE_PLAY_STORE_NAME;
    }

    /**
     * @return the web address of this app's page in its store, where the user can rate it
     */
    public String getAppStoreUrl() {
        String packageName = applicationContext.getPackageName();
        return (isAmazonInstall() ? AMAZON_URL : GOOGLE_PLAY_URL) + packageName;
    }

    private boolean isAmazonInstall() {
        return AMAZON_INSTALLER_PACKAGE.equals(getInstallerPackageName());
    }

    @SuppressWarnings("deprecation")
    private String getInstallerPackageName() {
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
