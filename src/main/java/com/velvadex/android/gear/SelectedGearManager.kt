package com.velvadex.android.gear

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.gear.GearSettings
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.ui.connection.ConnectionStateProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the selected gear and the connection state of the connected gear.
 */
@Singleton
class SelectedGearManager @Inject constructor(
    private val gearSettingsDatasource: GearSettingsDatasource,
    private val userManager: UserManager,
    private val gearManager: GearManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val connectionStateProvider: ConnectionStateProvider,
    private val dispatcherProvider: DispatcherProvider
) {

    @VisibleForTesting
    lateinit var gearSettings: GearSettings

    private var connectedGearDeviceAddress: MutableLiveData<String?>
    private var connectedGearConnectionState: LiveData<ConnectionState?>

    fun initialize() {
        // gearSettings is lateinit, so initialize() must run before any getter, setter or clear
        // method touches it, or an UninitializedPropertyAccessException is thrown.
        gearSettings = gearSettingsDatasource.refresh()
    }

    /**
     * After a device has been discovered, use its serialNumber to find the corresponding
     * [com.ua.zenvenix.gear.user.UserGear] to use as the selected gear.
     */
    fun setSelectedGearFromSerialNumber(serialNumber: String?) {
        setSelectedGearFromSerialNumber(serialNumber, null)
    }

    fun setSelectedGearFromSerialNumber(serialNumber: String?, callback: SetSelectedGearCallback?) {
        SetSelectedGearTask(callback).execute(serialNumber)
    }

    fun getUserGearForSerialNumber(serialNumber: String?, policy: CachePolicy): UserGear? {
        return getUserGearForSerialNumber(serialNumber, userManager, gearManager, policy)
    }

    /**
     * After a device has been discovered, use its serialNumber to find the corresponding
     * [com.ua.zenvenix.gear.user.UserGear].
     */
    fun getUserGearForSerialNumber(serialNumber: String?): UserGear? {
        return getUserGearForSerialNumber(serialNumber, userManager, gearManager, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE)
    }

    private fun getUserGearForSerialNumber(
        serialNumber: String?,
        userSdkManager: com.ua.zenvenix.user.UserManager,
        gearSdkManager: GearManager,
        policy: CachePolicy
    ): UserGear? {
        var userGear: UserGear? = null
        // Null and empty serial numbers are rejected before any fetch.
        if (serialNumber == null || serialNumber.isEmpty()) {
            MmfLogger.error(SelectedGearManager::class.java, "Cannot get userGear for null or empty serial number")
            return userGear
        }
        val builder = UserGearListRef.getBuilder()
        var hasMorePages = true
        // Starts from the first page of the current user's gear list; later pages replace this
        // ref.
        var listRef: EntityListRef<UserGear>? = builder.setUser(userSdkManager.currentUserRef).build()

        // Iterate through all the user gear lists (usually will only be one) until either
        // we either find a match or we reach the last page
        while (userGear == null && hasMorePages && listRef != null) {
            try {
                // Fetch the next page of user gear
                val userGearList = gearSdkManager.fetchUserGear(listRef, policy)

                // If we get a null list return immediately
                if (userGearList == null) {
                    MmfLogger.error(SelectedGearManager::class.java, "Fetched User Gear List Is Null")
                    return null
                }

                // Try to find an item with the given serial number on this page
                userGear = searchUserGearListForSerialNumber(userGearList, serialNumber)

                // If we didn't find it, continue to the next page until there aren't any more pages
                if (userGear == null) {
                    val nextPage = userGearList.nextPage
                    if (nextPage != null) {
                        listRef = nextPage
                    } else {
                        hasMorePages = false
                    }
                }
            } catch (e: UaException) {
                MmfLogger.error("Error Fetching User Gear", e)
                return userGear
            }
        }
        return userGear
    }

    @VisibleForTesting
    fun searchUserGearListForSerialNumber(userGearList: EntityList<UserGear>, serialNumber: String): UserGear? {
        // A page with no items gives no match instead of failing.
        val userGearItems = userGearList.all ?: return null
        val userGearItemCount = userGearItems.size
        for (i in 0 until userGearItemCount) {
            val serialNumberBeingChecked = userGearItems[i].serialNumber
            // The first item with an exactly equal serial number wins; items without a serial
            // number are skipped.
            if (serialNumberBeingChecked != null && serialNumberBeingChecked == serialNumber) {
                return userGearItems[i]
            }
        }
        return null
    }

    fun getUserGearForUserGearId(userGearId: String?): UserGear? {
        if (userGearId == null || userGearId.isEmpty()) {
            MmfLogger.error(SelectedGearManager::class.java, "Cannot fetch null or empty user gear id")
            return null
        }
        val userGearRef = UserGearRef.getBuilder()
            .setGearId(userGearId)
            .build()
        return try {
            gearManager.fetchUserGear(userGearRef)
        } catch (e: UaException) {
            MmfLogger.error("Error Fetching User Gear", e)
            null
        }
    }

    @VisibleForTesting
    fun updateGearSettings(gearSettings: GearSettings) {
        this.gearSettings = gearSettings
        gearSettingsDatasource.save(gearSettings)
    }

    /**
     * Set the selected gear once we've discovered the selected physical device
     */
    fun setSelectedGearFromUserGear(selectedGear: UserGear) {
        val currentSettings = gearSettings
        // The settings object is changed in place and then saved, so holders of the same instance
        // see the change.
        currentSettings.userGearId = selectedGear.ref.id
        // The UserGear's ref's ID is the UUID of the User Gear, not the Gear
        currentSettings.gearId = selectedGear.gear.ref.id
        currentSettings.gearDeviceAddress = selectedGear.deviceAddress
        updateGearSettings(currentSettings)
        // Only gear with a device address is published as connected, so the connection-state
        // switchMap never gets a null address from here.
        if (selectedGear.deviceAddress != null) {
            setConnectedGear(selectedGear.deviceAddress!!)
        }
    }

    fun setConnectedGear(deviceAddress: String) {
        // postValue lets this run off the main thread, as it does from SetSelectedGearTask; the
        // value lands later on the main thread, so isConnectedGearSet may still read the old value
        // right after.
        connectedGearDeviceAddress.postValue(deviceAddress)
    }

    /**
     * Clears the selected gear e.g. if it is no longer valid. For instance if it is deleted from the backend
     */
    fun clearSelectedGear() {
        val currentSettings = gearSettings
        currentSettings.gearId = null
        currentSettings.userGearId = null
        currentSettings.gearThumbnailUrl = null
        currentSettings.gearDeviceAddress = null
        // Also clears the thumbnail URL, which setSelectedGearFromUserGear never sets.
        updateGearSettings(currentSettings)
    }

    fun clearConnectedGear() {
        // Posts a null address to the same LiveData, so connectedGearConnectionState stops following
        // the old address without emitting, and later setConnectedGear calls still reach it.
        connectedGearDeviceAddress.postValue(null)
    }

    fun isConnectedGearSet(): Boolean {
        return connectedGearDeviceAddress.value != null
    }

    fun selectedGearConnectionState(): LiveData<ConnectionState?> {
        return connectedGearConnectionState
    }

    val selectedGearGearId: String?
        get() = gearSettings.gearId

    val selectedGearUserGearId: String?
        get() = gearSettings.userGearId

    val selectedGearDeviceAddress: String?
        get() = gearSettings.gearDeviceAddress


    /**
     * Whether the selected gear's device address belongs to an Atlas shoe
     */
    fun isSelectedGearAtlas(): Boolean {
        return deviceManagerWrapper.isAtlasShoeDeviceAddress(selectedGearDeviceAddress)
    }

    val selectedAtlasDeviceWrapper: AtlasShoe?
        get() {
            val selectedGearAddress = selectedGearDeviceAddress
            return if (selectedGearAddress != null) {
                deviceManagerWrapper.getRememberedAtlasDevice(selectedGearAddress)
            } else null
        }

    interface SetSelectedGearCallback {
        fun onSelectedGearSet(gear: UserGear?)
    }

    inner class SetSelectedGearTask(private val callback: SetSelectedGearCallback?) :
        CoroutineTask<String?, UserGear>(
            dispatcherProvider
        ) {

        override suspend fun doWork(serialNumber: String?): UserGear? {
            if (serialNumber.isNullOrEmpty()) {
                MmfLogger.error(SelectedGearManager::class.java, "Serial Number must be passed")
                return null
            }
            // Reads only the cache, ignoring its age, so a gear that was never cached is not
            // found.
            val gear = getUserGearForSerialNumber(
                serialNumber,
                userManager,
                gearManager,
                CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE
            )
            if (gear != null) {
                // This runs in doWork, not on the main thread, which is why setConnectedGear posts
                // its value.
                setSelectedGearFromUserGear(gear)
            }
            return gear
        }

        override fun onError(e: Exception) {
            MmfLogger.error(SelectedGearManager::class.java, "Failed to set selected gear", e)
        }

        override fun onSuccess(gear: UserGear?) {
            // Called with null when the serial number is missing or no gear matches; it is not
            // called when doWork throws.
            callback?.onSelectedGearSet(gear)
        }
    }

    init {
        connectedGearDeviceAddress = MutableLiveData()
        // Follow the connection state of the current connected gear's address
        connectedGearConnectionState = connectedGearDeviceAddress.switchMap { deviceAddress: String? ->
            if (deviceAddress != null) {
                connectionStateProvider.connectionState(deviceAddress)
            } else {
                MutableLiveData<ConnectionState?>()
            }
        }
    }
}
