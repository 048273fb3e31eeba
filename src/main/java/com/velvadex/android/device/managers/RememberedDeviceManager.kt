/*
 * Keeps wrapper objects for the Bluetooth devices that an underlying DeviceManager remembers,
 * picking a wrapper kind by matching each device against the Atlas V2, UA heart-rate and BTLE
 * filters and falling back to the sensor type. getRememberedDevices is the hub: the Atlas lists,
 * maps, serial-number search and single-device lookups all rebuild their results through it, so
 * each call queries the base manager again and reuses wrappers cached by address. Forgetting a
 * device closes a connected wrapper before the base manager is asked to drop it.
 * updateRememberedDevicesWithLatestForUser runs one gear fetch at a time, and when a gear list
 * arrives it forgets remembered Atlas devices that are missing from that list or marked retired.
 */
package com.velvadex.android.device.managers

import androidx.annotation.VisibleForTesting
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.device.BtleFilter
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.atlas.AtlasV2Shoe
import com.velvadex.android.device.data.DeviceWrapper
import com.velvadex.android.device.data.HeartRateDeviceWrapper
import com.velvadex.android.device.filters.UAHeartRateFilter
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceFilter
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceOrFilter
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Provider

/**
 * Class meant to handle all getting / setting / releasing of Bluetooth Devices.
 */
class RememberedDeviceManager(
    private val baseDeviceManager: DeviceManager,
    private val atlasV2DeviceWrapperProvider: Provider<AtlasV2Shoe>,
    private val heartRateDeviceWrapperProvider: Provider<HeartRateDeviceWrapper>,
    private val userManager: UserManager,
    private val gearManager: GearManager,
    private val systemFeatures: SystemFeatures,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Filters shared by every instance: getFilter hands them out by sensor type, and
     * getDeviceWrapperFromDevice tests them in declaration order.
     */
    companion object {
        @VisibleForTesting
        val FILTER_ATLAS_V2: DeviceOrFilter =
            DeviceOrFilter(
                AtlasV2DeviceFilter(),
                AtlasV2XDeviceFilter(false)
            )

        @VisibleForTesting
        val FILTER_UA_HR: UAHeartRateFilter = UAHeartRateFilter()

        @VisibleForTesting
        val FILTER_BTLE: BtleFilter = BtleFilter()

        private val TAG = RememberedDeviceManager::class.java.simpleName
    }

    /**
     * Non-null while a gear fetch is in flight, which blocks a second fetch; the result callback
     * sets it back to null.
     */
    private var fetchUserGearTask: FetchUserGearForUserTask? = null
    /**
     * Cache keyed by device address and written only by getRememberedDevices; a wrapper found here
     * is reused on later calls with only its device refreshed.
     */
    private val deviceWrapperMap: MutableMap<String, DeviceWrapper> = HashMap()

    /**
     * A null list does nothing; each device goes through forgetRememberedDevice with the default
     * ATLAS type, so its wrapper is searched among Atlas devices.
     */
    private fun forgetDevices(devicesToForget: List<Device>?) {
        devicesToForget?.forEach { device ->
            forgetRememberedDevice(device)
        }
    }

    /**
     * If two shoes share an address, the later one wins, and ATLAS_V2 entries are added after
     * ATLAS ones.
     */
    private fun getRememberedAtlasDevicesMap(): Map<String, AtlasShoe> {
        val map = HashMap<String, AtlasShoe>()
        getRememberedAtlasDevices().forEach { device ->
            map[device.deviceAddress] = device
        }
        return map
    }

    /**
     * The list is built before iteration starts, so the lambda runs over a snapshot taken at call
     * time.
     */
    fun applyToRememberedAtlasDevices(lambda: (AtlasShoe) -> Unit) {
        getRememberedAtlasDevices().forEach {
            lambda(it)
        }
    }

    /**
     * Determine the devices which are in current atlas bands but not in looged in User GearList
     * and return them
     */
    @VisibleForTesting
    internal fun findRememberedDevicesNotInUserGear(
        currentUserGear: List<UserGear>?, rememberedAtlasDevices: List<AtlasShoe>?
    ): MutableList<Device> {
        // Stays empty when the gear list is null or when there are no remembered shoes.
        val devices = mutableListOf<Device>()
        currentUserGear?.let { currentUserGear ->
            if (!rememberedAtlasDevices.isNullOrEmpty()) {
                // Gear without an address is left out, and for duplicate addresses the last gear
                // is kept.
                val map = HashMap<String, UserGear>()
                currentUserGear.forEach { gear ->
                    gear.deviceAddress?.let { map[it] = gear }
                }
                rememberedAtlasDevices.forEach {
                    MmfLogger.info(
                        RememberedDeviceManager::class.java, "- Trying to find device wrapper " +
                                it.deviceAddress, UaLogTags.BLUETOOTH, UaLogTags.CONNECTION
                    )
                    // Example: gear addresses {A} with remembered shoes A and B returns only B's
                    // device.
                    if (map[it.deviceAddress] == null) {
                        MmfLogger.info(
                            RememberedDeviceManager::class.java, "Add Device to be deleted " +
                                    it.deviceAddress, UaLogTags.CONNECTION, UaLogTags.BLUETOOTH
                        )
                        devices.add(it.device)
                    }
                }
            } else {
                MmfLogger.info(
                    RememberedDeviceManager::class.java,
                    "No Remembered devices to remove",
                    UaLogTags.CONNECTION,
                    UaLogTags.BLUETOOTH
                )
            }
        } ?: kotlin.run {
            MmfLogger.error(
                RememberedDeviceManager::class.java,
                "Null gear list, will not remove devices from remembered list",
                UaLogTags.BLUETOOTH,
                UaLogTags.CONNECTION
            )
        }
        return devices
    }

    fun forgetRememberedDevice(device: Device, sensorType: HwSensorEnum = HwSensorEnum.ATLAS) {
        MmfLogger.debug(
            RememberedDeviceManager::class.java,
            " forgetRememberedDevice deviceAddress = [" + (
                    device.address
                    ) + "]"
        )

        // Heart-rate types are looked up under their own type; every other type, ATLAS_V2
        // included, searches the combined Atlas list.
        val deviceWrapper: DeviceWrapper? = when (sensorType) {
            HwSensorEnum.HEART_RATE,
            HwSensorEnum.UA_HEARTRATE ->
                getRememberedDevice(
                    sensorType = sensorType, deviceAddress = device.address
                )

            else -> getRememberedAtlasDevice(deviceAddress = device.address)
        }

        // The wrapper is disconnected while it can still be found, before the base manager drops
        // the device.
        deviceWrapper?.let { wrapper ->
            if (wrapper.isConnected) {
                wrapper.disconnect()
            }
        }

        val deviceForgotten = baseDeviceManager.forgetDevice(device)
        // A failed forget is only logged; there is no exception and the refresh below still runs.
        if (!deviceForgotten) {
            MmfLogger.error(
                RememberedDeviceManager::class.java, "Failed to forget device"
            )
        }
        // Re-queries the base manager with no type filter so the cached wrappers pick up the
        // current device objects; the returned map is discarded.
        getRememberedDevices(null)
    }

    fun getDeviceBySerialNumber(serialNumber: String): AtlasShoe? {
        // Returns the first match, searching ATLAS shoes before ATLAS_V2; null if none match or
        // BLE is unsupported.
        return getRememberedAtlasDevices().firstOrNull {
            it.serialNumber == serialNumber
        }
    }

    /**
     * Device filters take priority; the sensor type is used only when no filter matches.
     */
    @VisibleForTesting
    internal fun getDeviceWrapper(device: Device, sensorType: HwSensorEnum?): DeviceWrapper? =
        getDeviceWrapperFromDevice(device = device) ?: getDeviceWrapperFromType(sensorType)

    fun getDeviceWrapperFromDevice(device: Device): DeviceWrapper? {
        // Order matters: a device matching several filters gets the first. Both the UA heart-rate
        // and BTLE matches produce a heart-rate wrapper.
        val deviceWrapper: DeviceWrapper? = when {
            FILTER_ATLAS_V2.isMatch(device) -> {
                atlasV2DeviceWrapperProvider.get()
            }
            FILTER_UA_HR.isMatch(device) -> {
                heartRateDeviceWrapperProvider.get()
            }
            FILTER_BTLE.isMatch(device) -> {
                heartRateDeviceWrapperProvider.get()
            }
            else -> null
        }

        deviceWrapper?.apply {
            this.device = device
        }

        return deviceWrapper
    }

    @VisibleForTesting
    internal fun getDeviceWrapperFromType(sensorType: HwSensorEnum?): DeviceWrapper? {
        // Only heart-rate types have a fallback, so a device that matches no filter under any
        // other type gets null and is skipped.
        val deviceWrapper: DeviceWrapper? = when (sensorType) {
            HwSensorEnum.UA_HEARTRATE,
            HwSensorEnum.HEART_RATE -> heartRateDeviceWrapperProvider.get()
            else -> null
        }

        return deviceWrapper
    }

    @VisibleForTesting
    internal fun getFilter(sensorType: HwSensorEnum?): DeviceFilter? {
        // ATLAS has no filter of its own and passes null, as a null sensorType does; the type
        // check in getRememberedDevices then tells them apart.
        val filter: DeviceFilter? = when (sensorType) {
            HwSensorEnum.ATLAS_V2 -> FILTER_ATLAS_V2
            HwSensorEnum.UA_HEARTRATE -> FILTER_UA_HR
            HwSensorEnum.HEART_RATE -> FILTER_BTLE
            else -> null
        }
        return filter
    }

    fun getRememberedAtlasDevices(): List<AtlasShoe> {
        val atlasShoes = mutableListOf<AtlasShoe>()

        // The cast assumes every wrapper of type ATLAS or ATLAS_V2 is an AtlasShoe; otherwise a
        // ClassCastException is thrown.
        getRememberedDevices(HwSensorEnum.ATLAS).values.forEach { deviceWrapper ->
            atlasShoes.add(deviceWrapper as AtlasShoe)
        }
        getRememberedDevices(HwSensorEnum.ATLAS_V2).values.forEach { deviceWrapper ->
            atlasShoes.add(deviceWrapper as AtlasShoe)
        }

        return atlasShoes
    }

    fun getRememberedDevices(sensorType: HwSensorEnum?): Map<String, DeviceWrapper> {
        val deviceMap = HashMap<String, DeviceWrapper>()
        // Without BLE support, every Atlas list is empty and every single-device lookup returns
        // null.
        if (!systemFeatures.hasBleSupport()) {
            return deviceMap
        }

        val filter = getFilter(sensorType)

        val remember = baseDeviceManager.getRememberedDevices(filter)

        for (device in remember) {
            // Only a newly created wrapper gets init; a cached one just has its device replaced.
            var deviceWrapper = deviceWrapperMap[device.address]
            if (deviceWrapper == null) {
                deviceWrapper = getDeviceWrapper(device, sensorType)
                if (deviceWrapper == null) {
                    MmfLogger.info(
                        RememberedDeviceManager::class.java,
                        ": device type currently unsupported in "
                    )
                    // A remembered device with no wrapper is skipped, and the scan goes on with
                    // the devices after it.
                    continue
                }
                deviceWrapper.init(baseDeviceManager, device)
            } else {
                deviceWrapper.device = device
            }

            // Filter to find only corresponding type devices
            if (deviceWrapper.type == sensorType || sensorType == null) {
                // Example: with sensorType HEART_RATE, a cached Atlas wrapper has its device
                // refreshed but is left out of the result. A null sensorType accepts every
                // wrapper. A new wrapper of the wrong type is not cached, so it is built again on
                // the next call.
                deviceMap[device.address] = deviceWrapper
                deviceWrapperMap[device.address] = deviceWrapper
            }
        }

        return deviceMap
    }

    /**
     * Determine the devices which are retired in the current User Gear list
     */
    @VisibleForTesting
    internal fun getRetiredDevicesForUserGears(
        userGears: List<UserGear>,
        rememberedAtlasDevices: Map<String, AtlasShoe>
    ): List<Device> {
        // Capacity is sized to the gear count, the most entries this list can receive.
        val retiredUserGears = ArrayList<Device>(userGears.size)
        userGears.forEach { userGear ->
            if (userGear.isRetired) {
                // Retired gear counts only if it has an address and a remembered shoe with that
                // address exists.
                userGear.deviceAddress?.let {
                    val rememberedAtlasDevice = rememberedAtlasDevices[it]
                    rememberedAtlasDevice?.let { nonNullAtlasDevice ->
                        retiredUserGears.add(nonNullAtlasDevice.device)
                    }
                }
            }
        }
        return retiredUserGears
    }

    fun updateRememberedDevicesWithLatestForUser(callback: (() -> Unit)?) {
        // A null list skips forgetting but still clears the task and runs the caller's callback.
        val fetchedUserGearsResultCallback: (List<UserGear>?) -> Unit = { gearList ->
            gearList?.let {
                // Forget devices not in user gear
                val devicesNotInUserGear =
                    findRememberedDevicesNotInUserGear(gearList, getRememberedAtlasDevices())
                // Forget devices that are retired
                devicesNotInUserGear.addAll(
                    getRetiredDevicesForUserGears(
                        gearList,
                        getRememberedAtlasDevicesMap()
                    )
                )
                // The two sets do not overlap: a retired shoe has a gear entry with its address,
                // so it was not flagged as missing.
                forgetDevices(devicesNotInUserGear)
            }

            fetchUserGearTask = null
            callback?.invoke()
        }

        // While a fetch is running, the call is ignored entirely, and its callback is never
        // invoked.
        if (fetchUserGearTask == null) {
            fetchUserGearTask = FetchUserGearForUserTask(
                userManager,
                gearManager,
                fetchedUserGearsResultCallback,
                dispatcherProvider
            ).apply { execute() }
        }
    }

    fun forgetAllRememberedDevices() {
        // Each device goes through forgetRememberedDevice with the default ATLAS type, so only
        // Atlas wrappers are disconnected beforehand.
        forgetDevices(baseDeviceManager.rememberedDevices)
    }

    /**
     * Returns all devices stored on the phone, WITHOUT initializing them or setting the devices.
     */
    fun getAllRememberedDevices(): List<Device> {
        return baseDeviceManager.rememberedDevices
    }

    fun getRememberedAtlasDevice(deviceAddress: String): AtlasShoe? {
        // Rebuilds the full Atlas map on every call.
        return getRememberedAtlasDevicesMap()[deviceAddress]
    }

    fun getRememberedDevice(sensorType: HwSensorEnum, deviceAddress: String): DeviceWrapper? {
        // A wrapper whose type differs from sensorType is not found, even if its address matches.
        return getRememberedDevices(sensorType = sensorType)[deviceAddress]
    }

    fun hasRememberedAtlasDevices(): Boolean {
        return getRememberedAtlasDevices().isNotEmpty()
    }

    fun rememberDevice(device: Device) {
        // No wrapper is created here; one appears on the next getRememberedDevices call that
        // accepts the device.
        baseDeviceManager.rememberDevice(device)
    }
}
