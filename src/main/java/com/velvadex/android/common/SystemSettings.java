package com.velvadex.android.common;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.velvadex.android.device.LocationPermissionLevel;

import javax.inject.Inject;

/**
 * Reads device settings the app depends on: location services and permission, Bluetooth, battery
 * optimization, power saving and background restrictions.
 */
public class SystemSettings {

    @Inject
    Context context;

    @Inject
    NotificationManager androidNotificationManager;

    @Inject
    PowerManager powerManager;

    @Inject
    ActivityManager activityManager;

    @Inject
    public SystemSettings() {
    }

    /**
     * Whether the device location setting is on.
     */
    public boolean isLocationServiceEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public boolean areLocationServicesEnabled() {
        return isLocationServiceEnabled();
    }

    /**
     * FINE when precise location is granted, COARSE when only approximate location is, NONE otherwise.
     */
    public LocationPermissionLevel getCurrentLocationPermissionLevel() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return LocationPermissionLevel.FINE;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return LocationPermissionLevel.COARSE;
        }
        return LocationPermissionLevel.NONE;
    }

    public boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether the app is exempt from battery optimizations, so recording can run with the screen off.
     */
    public boolean areBatteryOptimizationsIgnored() {
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public boolean isPowerSaveMode() {
        return powerManager.isPowerSaveMode();
    }

    /**
     * Whether the user restricted the app's background activity (Android 9 and later).
     */
    public boolean isBackgroundRefreshRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityManager.isBackgroundRestricted();
    }
}
