package com.velvadex.android.device.shoehome.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.ua.dalnelia.DeviceManager
import com.ua.qualevel.control.shoehome.AtlasShoeData

/**
 * Helpers of the shoe home screens: unit conversion, the device memory state and the connection
 * state named for analytics.
 */
object ShoeHomeUtil {

    private const val METERS_PER_KILOMETER = 1000.0
    private const val METERS_PER_MILE = 1609.344

    /**
     * Meters in kilometers when metric, otherwise in miles.
     */
    @JvmStatic
    fun convertMeters(isMetric: Boolean, meters: Double): Double =
        meters / if (isMetric) METERS_PER_KILOMETER else METERS_PER_MILE

    /**
     * True on a low-RAM device or while the system reports low memory; false without an activity.
     */
    @JvmStatic
    fun isRunningOnLowMemory(activity: Activity?): Boolean {
        val activityManager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return activityManager.isLowRamDevice || memoryInfo.lowMemory
    }

    /**
     * "connected" or "disconnected" for the shoe's device, as analytics names it.
     */
    @JvmStatic
    fun getConnectionState(deviceManager: DeviceManager, shoeData: AtlasShoeData): String =
        if (deviceManager.isConnected(shoeData.device)) "connected" else "disconnected"
}
