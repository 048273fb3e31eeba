/*
 * Moves settings-related reads, writes and cleanup onto the IO dispatcher from dispatcherProvider
 * so callers can run them from a coroutine without blocking their thread. Each method wraps one or
 * a few injected collaborators in withContext, copies their result into a local variable and
 * returns it. The heart-rate zone methods report UaException through exceptionHandler and do not
 * rethrow it, while the other methods let exceptions reach the caller. The class holds no state
 * beyond its injected dependencies.
 */
package com.velvadex.android.activity.settings.appsettings

import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.user.UserSettingsHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SettingsRepository @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    internal val voiceSettingsDataSource: VoiceSettingsDataSource,
    internal val workoutDataSource: WorkoutDataSource,
    internal val pendingWorkoutManager: PendingWorkoutManager,
    internal val userSettingsHelper: UserSettingsHelper,
    internal val deviceManagerWrapper: DeviceManagerWrapper,
    internal val userManager: UserManager,
    internal val heartRateZonesManager: HeartRateZonesManager,
    internal val exceptionHandler: UaExceptionHandler,
    internal val challengeInterstitialManager: ChallengeInterstitialManager
) {
    suspend fun fetchVoiceSettings(): VoiceSettings? {
        var result: VoiceSettings? = null

        // refresh runs on IO, and its value is copied out through the local var because the
        // withContext block's own return value is not used.
        withContext(dispatcherProvider.io()) {
            result = voiceSettingsDataSource.refresh()
        }

        return result
    }

    suspend fun getReadyPendingWorkoutCount(): Long {
        var count = 0L

        // Any exception from the data source propagates, so the initial 0 is returned only when
        // the source itself reports 0.
        withContext(dispatcherProvider.io()) {
            count = workoutDataSource.getReadyPendingWorkoutCount()
        }

        return count
    }

    /**
     * Fetches HeartRateZone in background
     * @return the first HeartRateZones of the current user, or null if none could be fetched
     */
    suspend fun fetchHrZones(): HeartRateZones? {
        var result: HeartRateZones? = null

        // The current user id is read on the caller's dispatcher before switching; only the list
        // fetch runs on IO.
        val userId = userManager.currentUserRef.id

        withContext(dispatcherProvider.io()) {
            try {
                val hrListRef = HeartRateZonesListRef.getBuilder()
                    .setUserId(userId)
                    .build()
                val zonesList = heartRateZonesManager.fetchHeartRateZonesList(hrListRef)

                // Only the first entry of the list is returned; a null or empty list leaves result
                // null.
                if (zonesList != null && !zonesList.isEmpty)
                    result = zonesList[0]
            } catch (exception: UaException) {
                exceptionHandler.handleException(
                    SettingsRepository::class.java,
                    "Error Fetching HeartRate Zones",
                    exception
                )
            }
        }

        return result
    }

    /**
     * Updates HeartRateZone in background
     * @param hrZones, the HeartRateZones to update
     */
    suspend fun updateHrZones(hrZones: HeartRateZones) {
        withContext(dispatcherProvider.io()) {
            try {
                // A UaException here is reported but not rethrown, so the function returns
                // normally whether or not the create call succeeded.
                heartRateZonesManager.createHeartRateZones(hrZones)
            } catch (exception: UaException) {
                exceptionHandler.handleException(
                    SettingsRepository::class.java,
                    "Error Creating HeartRate Zones",
                    exception
                )
            }
        }
    }

    /**
     * Update user's unit setting
     * @return the updated User model, or null if there is no current user
     */
    suspend fun updateUserMeasurementSystem(measurementSystem: MeasurementSystem): User? {
        var result: User? = userManager.currentUser

        // With no current user, nothing is sent and null is returned.
        result?.let { currentUser ->
            withContext(dispatcherProvider.io()) {
                val previousMeasurementSystem = currentUser.displayMeasurementSystem
                currentUser.displayMeasurementSystem = measurementSystem
                try {
                    // On success, result becomes the user returned by updateUser, which may be a
                    // different object from the one edited above.
                    result = userManager.updateUser(currentUser)
                } catch (exception: Exception) {
                    // The old measurement system is restored on the edited object before
                    // rethrowing, so a failed update does not leave the unsaved value on it.
                    currentUser.displayMeasurementSystem = previousMeasurementSystem
                    throw exception
                }
            }
        }

        return result
    }

    suspend fun savePendingWorkouts(): PendingWorkoutManager.Result? {
        var result: PendingWorkoutManager.Result? = null

        withContext(dispatcherProvider.io()) {
            result = pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals()
        }

        return result
    }

    suspend fun logout() {
        // The four cleanup steps run in order on IO; an exception in any step skips the steps
        // after it.
        withContext(dispatcherProvider.io()) {
            deviceManagerWrapper.cancelAutoDetectAndAutoConnect()
            pendingWorkoutManager.deleteAllPendingWorkouts()
            userSettingsHelper.onLogout()
            challengeInterstitialManager.clearAllViewCounts()
        }
    }
}
