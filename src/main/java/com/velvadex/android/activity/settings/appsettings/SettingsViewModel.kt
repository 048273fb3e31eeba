package com.velvadex.android.activity.settings.appsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.activity.settings.viewmodel.LogoutState
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.record.RecordTimer
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsRepo: SettingsRepository,
    private val recordTimer: RecordTimer,
    private val userManager: UserManager,
) : BaseViewModel() {

    private val mutableVoiceSettings = MutableLiveData<VoiceSettings>()
    val voiceSettings: LiveData<VoiceSettings> = mutableVoiceSettings

    private val mutablePendingWorkoutCount = MutableLiveData<Int>()
    val pendingWorkoutCount: LiveData<Int> = mutablePendingWorkoutCount

    private val mutableLogoutState = MutableLiveData<LogoutState>()
    val logoutState: LiveData<LogoutState> = mutableLogoutState

    private val mutablePendingWorkoutSaveSuccess = MutableLiveData<Boolean>()
    val pendingWorkoutSaveSuccess: LiveData<Boolean> = mutablePendingWorkoutSaveSuccess

    private val mutableUpdateUserMeasurements = MutableLiveData<Boolean>()
    val updateUserMeasurements: LiveData<Boolean> = mutableUpdateUserMeasurements

    var loggingOut = false

    var syncingPendingWorkouts = false

    /**
     * Clears the logout state.
     */
    fun clearLogoutState() {
        // Posting null lets observers skip a stale state, such as when the LiveData is observed
        // again.
        mutableLogoutState.postValue(null)
    }

    /**
     *  Clears the pending workout save state.
     */
    fun clearPendingWorkoutState() {
        mutablePendingWorkoutSaveSuccess.postValue(null)
    }

    fun init() {
        viewModelScope.launch {
            val voiceSettings = settingsRepo.fetchVoiceSettings()
            // A count past Int.MAX_VALUE would wrap when converted with toInt().
            val pendingWorkoutCount = settingsRepo.getReadyPendingWorkoutCount().toInt()

            mutableVoiceSettings.postValue(voiceSettings)
            mutablePendingWorkoutCount.postValue(pendingWorkoutCount)
        }
    }

    /**
     * Logs the user out of the app. If there are pending workouts, it will emit a state
     * indicating that the user has pending workouts and will not log them out.
     *
     * @param skipPendingWorkouts If false, the user will only be logged out if there are no pending
     *  workouts. If true, the user will be logged out even if there are pending workouts.
     */
    fun logout(skipPendingWorkouts: Boolean = false) {
        // Don't allow multiple logouts to occur at once.
        if (loggingOut) return

        if (recordTimer.isRecordingWorkout) {
            // Don't allow the user to log out while they are recording a workout.
            mutableLogoutState.postValue(LogoutState.RECORDING_WORKOUT)
            return
        }

        viewModelScope.launch {
            // Set inside the coroutine, so a second call made before it starts can still pass the
            // guard above.
            loggingOut = true

            if (!skipPendingWorkouts) {
                // A failed count lookup is treated as zero pending workouts, so the logout goes
                // ahead rather than being blocked.
                val pendingWorkoutCount: Long? = try {
                    settingsRepo.getReadyPendingWorkoutCount()
                } catch (e: Exception) {
                    MmfLogger.error(SettingsViewModel::class.java, "Unable to fetch pending workouts", e)
                    0
                }

                if ((pendingWorkoutCount ?: 0) > 0) {
                    // Inform the caller that the user has pending workouts and will not be logged
                    // out.
                    loggingOut = false
                    mutableLogoutState.postValue(LogoutState.HAS_PENDING_WORKOUTS)
                    return@launch
                }
            }

            // Log the user out. An exception here is logged and clears loggingOut, so later logout
            // calls can run.
            try {
                settingsRepo.logout()
            } catch (e: Exception) {
                MmfLogger.error(SettingsViewModel::class.java, "Error logging out", e)
                loggingOut = false
                return@launch
            }
            loggingOut = false
            mutableLogoutState.postValue(LogoutState.LOGGED_OUT)
        }
    }

    /**
     * Saves the pending workouts.
     */
    fun savePendingWorkouts() {
        // Don't allow multiple saves to occur at once.
        if (syncingPendingWorkouts) return

        viewModelScope.launch {
            var saveResult: PendingWorkoutManager.Result? = null

            try {
                syncingPendingWorkouts = true
                saveResult = settingsRepo.savePendingWorkouts()
            } catch (e: Exception) {
                MmfLogger.error(SettingsViewModel::class.java, "Error saving pending workouts", e)
            }

            // Reset after the catch so a failed save does not block later saves.
            syncingPendingWorkouts = false

            // Posts false both for an exception (saveResult stays null) and for any result other
            // than SUCCESS.
            mutablePendingWorkoutSaveSuccess.postValue(saveResult == PendingWorkoutManager.Result.SUCCESS)
        }
    }

    /**
     * Updates the user measurement system.
     */
    fun saveUserMeasurementSystem(measurementSystem: MeasurementSystem) {
        viewModelScope.launch {
            val response = try {
                settingsRepo.updateUserMeasurementSystem(measurementSystem)
            } catch (e: Exception) {
                MmfLogger.error(SettingsViewModel::class.java, "Error updating measurement system to ${measurementSystem.name}", e)
                null
            }

            // True means the update returned a value; an exception maps to null and so to false.
            mutableUpdateUserMeasurements.postValue(response != null)
        }
    }

    /**
     * Fetches the current user's display measurement system from the user manager.
     */
    fun getMeasurementDisplaySystem(): MeasurementSystem? {
        val user: User? = userManager.currentUser
        // Null when there is no current user or it has no display system set.
        return user?.displayMeasurementSystem
    }
}
