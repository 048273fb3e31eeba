/*
 * Keeps one shoe device address for the support flow and answers questions about the shoe at that
 * address. init sets the address and cleanup clears it. getAtlasZendeskInfo and exportDeviceLogs
 * read the address each time they are called and look up the remembered device through
 * DeviceManagerWrapper. When no address is set, or when it holds the NO_GEAR marker, they return
 * an empty map or a result with no log.
 */
package com.velvadex.android.activity.device.atlas

import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.atlas.AtlasV2Shoe
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.core.di.scope.ForApplication
import com.ua.qualevel.core.feature.log.AtlasLogCallback
import com.ua.dalnelia.DeviceLog
import javax.inject.Inject

@ForApplication
class AtlasSupportHelper @Inject constructor(
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val selectedGearManager: SelectedGearManager
)  {

    companion object {
        private val TAG = AtlasSupportHelper::class.java.simpleName

        /**
         * Marker that init stores when given a null address; the info and log methods treat it the
         * same as no address at all.
         */
        const val NO_GEAR = "noGear"

        /**
         * Keys of the map that getAtlasInfo builds; all eight are set whenever a shoe is found.
         */
        const val PRODUCT_NAME: String = "product_name"
        const val DEVICE_ADDRESS: String = "device_address"
        const val SERIAL_NUMBER: String = "serial_number"
        const val FIRMWARE_VERSION: String = "firmware_version"
        const val BATTERY_INFO: String = "battery_info"
        const val LIFETIME_STEPS: String = "lifetime_steps"
        const val LIFETIME_WORKOUT_TIME: String = "lifetime_workout_time"
        const val LIFETIME_DISTANCE: String = "lifetime_distance"

        /**
         * Passed to init in place of an address to mean the currently selected gear; it is
         * resolved only when that gear is an Atlas shoe, otherwise the marker itself is kept as
         * the address.
         */
        const val SELECTED_GEAR = "useSelectedGear"
    }

    /**
     * Null before init and after cleanup; isInitialized reports exactly this.
     */
    private var deviceAddress: String? = null

    /**
     * A null address gives null with a warning; otherwise the result is whatever the wrapper
     * remembers for that address, which may itself be null.
     */
    private fun getDeviceWrapper(deviceAddress: String?): AtlasShoe? {

        if(deviceAddress == null) {
            DeviceLog.warn("$TAG - Can't get wrapper for null address")
            return null
        }

        return deviceManagerWrapper.getRememberedAtlasDevice(deviceAddress)
    }

    private fun getInfoMapForDeviceAddress(): HashMap<String, String> {
        return getAtlasInfo(getDeviceWrapper(deviceAddress))
    }

    /**
     * Checks run in a fixed order. An unset or no-gear address gives (null, null) with no error. A
     * missing shoe, a shoe that is not AtlasV2Shoe, or a disconnected shoe each give a null log
     * with an error. Only a connected V2 shoe receives the callback for the download.
     */
    fun exportDeviceLogs(callback: AtlasLogCallback) {
        if (deviceAddress == null || deviceAddress == NO_GEAR) {
            callback.onLogDownloaded(null, null)
        } else {
            val atlasShoe = getDeviceWrapper(deviceAddress)
            if (atlasShoe == null) {
                callback.onLogDownloaded(null, Exception("AtlasShoe was null"))
            } else if (atlasShoe !is AtlasV2Shoe) {
                callback.onLogDownloaded(null, Exception("Device logs not supported"))
            } else if (!atlasShoe.isConnected) {
                callback.onLogDownloaded(null, Exception("Device not connected"))
            } else {
                atlasShoe.downloadDeviceLogs(callback)
            }
        }
    }

    /**
     * A null shoe gives an empty map. Null text fields become empty strings, and the battery value
     * gets a percent sign, so a cache of 80 becomes "80%".
     */
    internal fun getAtlasInfo(atlasShoe: AtlasShoe?): HashMap<String, String> {
        val atlasInfo = HashMap<String,String>()
        atlasShoe?.let { atlas ->
            atlasInfo[PRODUCT_NAME] = "Atlas"
            atlasInfo[DEVICE_ADDRESS] = atlas.deviceAddress ?: ""
            atlasInfo[FIRMWARE_VERSION] = atlas.firmwareCache ?: ""
            atlasInfo[SERIAL_NUMBER] = atlas.serialNumber ?: ""
            atlasInfo[BATTERY_INFO] = atlas.batteryCache.toString() + "%"
            atlasInfo[LIFETIME_STEPS] = atlas.lifetimeStepsCache.toString()
            atlasInfo[LIFETIME_WORKOUT_TIME] = atlas.workoutDurationCache.toString()
            atlasInfo[LIFETIME_DISTANCE] = atlas.currentDistanceCache.toString()
        }
        return atlasInfo
    }

    fun getAtlasZendeskInfo(): HashMap<String, String> {
        return if (deviceAddress == null || deviceAddress == NO_GEAR) {
            HashMap()
        } else {
            getInfoMapForDeviceAddress()
        }
    }

    /**
     * init(SELECTED_GEAR) with an Atlas selected stores that gear's address, and if that address
     * is null the state stays null. init(null) logs a warning and stores NO_GEAR, so isInitialized
     * then returns true.
     */
    fun init(deviceAddress: String?) {
        deviceAddress?.let {
            this.deviceAddress = if (
                it == SELECTED_GEAR &&
                selectedGearManager.isSelectedGearAtlas()
            ) {
                selectedGearManager.selectedGearDeviceAddress
            } else {
                it
            }
        } ?: DeviceLog.warn("$TAG - Initialized with null device address").also {
            // The elvis branch runs only for a null argument, because the let block ends in an
            // assignment and so yields Unit, never null.
            this.deviceAddress = NO_GEAR
        }
    }

    fun cleanup(){
        deviceAddress = null
    }

    /**
     * True only when the list holds the exact tag "android_atlas"; a null or empty list gives
     * false.
     */
    fun hasAtlasZendeskTag(tags: List<String>?): Boolean {
        return tags != null
                && !tags.isEmpty()
                && tags.contains("android_atlas")
    }

    fun isInitialized(): Boolean {
        return deviceAddress != null
    }


}
