package com.velvadex.android.start;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers for Google Play services on the device (robolectric.properties names this shadow): the app's checks get the
 * state of the Play services package that {@link DeviceStandIns} installs, compared with the version the app's
 * manifest asks for. The library's own check also verifies Google's signature on the package, which no package here has.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesStandIn {

    static final String VERSION_META_DATA = "com.google.android.gms.version";

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, requiredVersion(context));
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        PackageInfo playServices;
        try {
            playServices = context.getPackageManager().getPackageInfo(DeviceStandIns.PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (playServices.getLongVersionCode() < Math.max(minApkVersion, requiredVersion(context))) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return playServices.applicationInfo == null || playServices.applicationInfo.enabled
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
    }

    private static int requiredVersion(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getInt(VERSION_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
