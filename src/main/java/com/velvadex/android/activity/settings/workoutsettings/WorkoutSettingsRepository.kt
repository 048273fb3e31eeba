/*
 * Runs workout-settings reads and writes on the IO dispatcher and returns their results to
 * suspending callers. fetchAtlasGear loads the current user's gear and then, through fetchDevices,
 * the remembered devices. It pairs each active gear item that has a serial number with an Atlas
 * device that has the same serial. fetchDevices stores the device map in a field that outlives the
 * call. Activity-type and voice, feedback and coaching settings calls pass straight through to
 * their helper or data source.
 */
package com.velvadex.android.activity.settings.workoutsettings

import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.data.DeviceWrapper
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ForApplication
class WorkoutSettingsRepository @Inject constructor() {
    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var gearManager: GearManager

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var feedbackSettingsDataSource: FeedbackSettingsDataSource

    @Inject
    lateinit var coachingSettingsDataSource: CoachingSettingsDataSource

    /**
     * Holds the last result of getRememberedDevices. It stays null until a fetch runs with BLE
     * support, and it is never cleared.
     */
    private var devices: Map<String, DeviceWrapper>? = null

    /**
     * Fetches the current user's [GearManager.fetchUserGear] and [DeviceManagerWrapper.getRememberedDevices].  The
     * function then matches the non-retired user gear that has a serial number to the remembered atlas devices
     * whose serial numbers match the user gear.  A [HashMap] is
     * created with the key-value pair being the [UserGear] and [AtlasShoe].  Null [AtlasShoe] values in the
     * map indicate a shoe is 'available' to be connected.  If fetching the gear or the devices fails with a
     * UaException, the function will return an empty HashMap.
     */
    suspend fun fetchAtlasGear(): Map<UserGear, AtlasShoe?> {
        // Created outside withContext so it is still returned after an early return@withContext;
        // if the first try fails, the result is empty.
        val atlasGearMap: MutableMap<UserGear, AtlasShoe?> = HashMap()

        withContext(dispatcherProvider.io()) {
            val fetchedUserGear: EntityList<UserGear>?
            val remoteDevices = try {
                fetchedUserGear = gearManager
                        .fetchUserGear(UserGearListRef.getBuilder().setUser(userManager.currentUserRef).build(), CachePolicy.NETWORK_ELSE_CACHE)

                 // The device map is loaded only after the gear fetch succeeds; fetchDevices
                 // switches to the same IO dispatcher again.
                 fetchDevices()
            } catch (e: UaException) {
                exceptionHandler.handleException(WorkoutSettingsRepository::class.java, "Error fetching user gear remote connections", e)
                return@withContext
            }

            try {
                // A null gear list gives an empty map, not an error.
                if (fetchedUserGear == null) {
                    return@withContext
                }

                val userGear: List<UserGear> = fetchedUserGear.all.filter{ !it.isRetired && it.serialNumber != null}

                userGear.forEach {
                    // Each gear item starts mapped to null, so gear with no matching device stays
                    // in the result as available.
                    atlasGearMap[it] = null

                    // Both Atlas sensor types count. If several devices share one serial number,
                    // the last one iterated overwrites the earlier ones.
                    remoteDevices.values.filter { device ->
                       (device.type == HwSensorEnum.ATLAS || device.type == HwSensorEnum.ATLAS_V2) && device.serialNumber != null && device.serialNumber == it.serialNumber
                    }.forEach { device ->
                        val atlasShoe = device as AtlasShoe
                        atlasGearMap[it] = atlasShoe

                        // Hands the matched gear to the shoe. A UaException thrown here or later
                        // is caught below, and the entries added so far are still returned.
                        atlasShoe.updateUserGearCache(it)
                    }
                }
            } catch (e: UaException) {
                exceptionHandler.handleException(WorkoutSettingsRepository::class.java, "Error fetching user gear remote connections", e)
            }
        }

        return atlasGearMap
    }

    suspend fun fetchDevices() : Map<String, DeviceWrapper> {
        withContext(dispatcherProvider.io()) {
            // Without BLE support the field is not updated, so the previous map, or an empty one,
            // is returned.
            if (systemFeatures.hasBleSupport()) {
                devices = deviceManagerWrapper.getRememberedDevices(null)
            }
        }

        return devices ?: mapOf()
    }

    suspend fun fetchRecentActivities(limit: Int): List<ActivityType>?  {
        return withContext(dispatcherProvider.io()) {
            activityTypeManagerHelper.recentWorkoutActivities
        }?.let { it.subList(0, minOf(limit, it.size)) }
    }

    suspend fun saveRecentActivityType(activityType: ActivityType) {
        return withContext(dispatcherProvider.io()) {
            // Stores the chosen type as the selected record activity type; the next
            // fetchCurrentSelectedActivityType call reads it back.
            activityTypeManagerHelper.setSelectedRecordActivityType(activityType)
        }
    }

    suspend fun fetchCurrentSelectedActivityType(): ActivityType? {
        return withContext(dispatcherProvider.io()) {
           activityTypeManagerHelper.selectedRecordActivityType
        }
    }

    suspend fun fetchVoiceSettings(): VoiceSettings {
       return withContext(dispatcherProvider.io()) {
           // Returns whatever refresh yields, running on the IO dispatcher.
           voiceSettingsDataSource.refresh()
        }
    }

    suspend fun saveVoiceSettings(voiceSettings: VoiceSettings) {
        return withContext(dispatcherProvider.io()) {
            // Passes the settings to the data source's save call on the IO dispatcher.
            voiceSettingsDataSource.save(voiceSettings)
        }
    }

    suspend fun fetchFeedbackSettings(): FeedbackSettings {
        return withContext(dispatcherProvider.io()) {
            // Same pattern as the voice settings, using the feedback data source.
            feedbackSettingsDataSource.refresh()
        }
    }

    suspend fun saveFeedbackSettings(feedbackSettings: FeedbackSettings) {
        return withContext(dispatcherProvider.io()) {
            feedbackSettingsDataSource.save(feedbackSettings)
        }
    }

    suspend fun fetchCoachingSettings(): CoachingSettings {
        return withContext(dispatcherProvider.io()) {
            // Same pattern as the voice settings, using the coaching data source.
            coachingSettingsDataSource.refresh()
        }
    }

    suspend fun saveCoachingSettings(coachingSettings: CoachingSettings) {
        return withContext(dispatcherProvider.io()) {
            coachingSettingsDataSource.save(coachingSettings)
        }
    }

}
