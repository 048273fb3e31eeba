/*
 * Exposes pending-workout, logout, voice and feedback settings, and measurement-system operations
 * as suspend functions that run their data-source and manager calls on the IO dispatcher. Each
 * method switches context with withContext, stores the value produced inside the block in a local
 * variable, and returns it after the block ends. The class holds no state of its own beyond its
 * injected collaborators.
 */
package com.velvadex.android.activity.settings

import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.user.UserSettingsHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SettingsRepository @Inject
constructor(
        internal val dispatcherProvider: DispatcherProvider,
        internal val feedbackSettingsDataSource: FeedbackSettingsDataSource,
        internal val voiceSettingsDataSource: VoiceSettingsDataSource,
        internal val workoutDataSource: WorkoutDataSource,
        internal val pendingWorkoutManager: PendingWorkoutManager,
        internal val userSettingsHelper: UserSettingsHelper,
        internal val deviceManagerWrapper: DeviceManagerWrapper,
        internal val userManager: UserManager
) {

    // The count is written from inside the IO block, so the initial 0 is returned only if that
    // assignment never runs.
    suspend fun getReadyPendingWorkoutCount(): Long {
        var pendingWorkoutSize: Long = 0
        withContext(dispatcherProvider.io()) {
            pendingWorkoutSize = workoutDataSource.getReadyPendingWorkoutCount()
        }
        return pendingWorkoutSize
    }

    // The return type is nullable, but the value is whatever the manager's save call produces.
    suspend fun savePendingWorkouts(): PendingWorkoutManager.Result? {
        var result: PendingWorkoutManager.Result? = null
        withContext(dispatcherProvider.io()) {
            result = pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals()
        }
        return result
    }

    // The three steps run in order inside one IO block, so an exception in an earlier step skips
    // the later ones.
    suspend fun logout() {
        withContext(dispatcherProvider.io()) {
            deviceManagerWrapper.cancelAutoDetectAndAutoConnect()
            pendingWorkoutManager.deleteAllPendingWorkouts()
            userSettingsHelper.onLogout()
        }
    }

    // Either argument may be omitted. A null value skips its save, and voice settings are saved
    // before feedback settings.
    suspend fun saveUserSettings(voiceSettings: VoiceSettings? = null,
                                 feedbackSettings: FeedbackSettings? = null) {
        withContext(dispatcherProvider.io()) {
            voiceSettings?.apply { voiceSettingsDataSource.save(this) }
            feedbackSettings?.apply { feedbackSettingsDataSource.save(this) }
        }
    }

    suspend fun fetchVoiceSettings(): VoiceSettings? {
        var settings: VoiceSettings? = null
        withContext(dispatcherProvider.io()) {
            settings = voiceSettingsDataSource.refresh()
        }
        return settings
    }

    suspend fun fetchFeedbackSettings(): FeedbackSettings? {
        var settings: FeedbackSettings? = null
        withContext(dispatcherProvider.io()) {
            settings = feedbackSettingsDataSource.refresh()
        }
        return settings
    }

    suspend fun updateUserMeasurementSystem(measurementSystem: MeasurementSystem): User {
        // The current user is read on the caller's dispatcher. It is then mutated and replaced by
        // the result of updateUser, and the device layer is notified only after that update
        // returns.
        var user = userManager.currentUser
        withContext(dispatcherProvider.io()) {
            user.displayMeasurementSystem = measurementSystem
            user = userManager.updateUser(user)
            deviceManagerWrapper.onMeasurementSystemChanged()
        }
        return user
    }

}
