/*
 * Reports whether the app holds fine location permission and whether device location is switched
 * on, with a null context giving false for both. isLocationEnabled picks one of three private
 * checks by SDK level: enabled providers before KitKat, the secure location mode setting from
 * KitKat up to Pie, and LocationManager.isLocationEnabled from Pie on.
 */
package com.ua.dalnelia.ui.common.util

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

/**
 * Utils for checking location status and permissions
 */
@Deprecated("Use the devices-core lib SystemLocationUtils instead. Moved to core so we can eventually remove devices-ui")
object SystemLocationUtils {

    @JvmStatic
    fun isLocationAllowed(context: Context?): Boolean {
        context ?: return false
        // Only fine location counts, so holding coarse permission alone returns false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        context ?: return false
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> isLocationEnabledPreKitKat(context)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> isLocationEnabledPrePie(context)
            else -> isLocationEnabledPostPie(context)
        }
    }

    private fun isLocationEnabledPreKitKat(context: Context): Boolean {
        // Gives true if at least one enabled provider is network or GPS; a missing LocationManager
        // also yields false.
        val locationProviders = (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.getProviders(true)
            ?.firstOrNull { provider -> provider == LocationManager.NETWORK_PROVIDER || provider == LocationManager.GPS_PROVIDER }
        return locationProviders != null
    }

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    private fun isLocationEnabledPrePie(context: Context): Boolean {
        return try {
            // Any mode other than off, such as battery saving, counts as enabled, while a missing
            // setting is caught below and treated as off.
            val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    @TargetApi(value = Build.VERSION_CODES.P)
    private fun isLocationEnabledPostPie(context: Context): Boolean {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    }
}
