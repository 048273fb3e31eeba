/*
 * Answers whether two other apps are present on the device by asking the package manager of the
 * injected application context for each package's info. The context field must be set by injection
 * before either check runs.
 */
package com.velvadex.android.common;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Which other apps the device has, for choosing where links open.
 */
public class PackageFeatures {

    private static final String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
    /** The shop app, as ShopNavigationHelper launches it. */
    private static final String SHOP_APP_PACKAGE = "com.ua.shop";

    @Inject @ApplicationContext Context context;

    @Inject
    public PackageFeatures() {
    }

    public boolean hasGooglePlayStoreInstalled() {
        return isPackageInstalled(GOOGLE_PLAY_STORE_PACKAGE);
    }

    public boolean isShopAppInstalled() {
        return isPackageInstalled(SHOP_APP_PACKAGE);
    }

    private boolean isPackageInstalled(String packageName) {
        // Flags 0 asks for no extra details. The call only serves to find out whether the package
        // exists.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
