/*
 * Backs a settings screen: it loads voice settings and the count of ready pending workouts, saves
 * pending workouts, logs the user out and changes the user's measurement system, each in a
 * coroutine on viewModelScope. Results reach observers only through LiveData fields fed by
 * postValue, so they are delivered on the main thread after the coroutine posts them. The
 * loggingOut and syncingPendingWorkouts flags make a call return early while an earlier run of the
 * same action is marked in progress. clearLogoutState and clearPendingWorkoutState post null so
 * that an already handled result is no longer the current value.
 */
package com.velvadex.android.activity.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.SettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.record.RecordTimer
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
        private val settingsRepo: SettingsRepository,
        private val recordTimer: RecordTimer,
        private val userManager: UserManager
) : BaseViewModel() {

    /**
     * Set to true inside the logout coroutine, and set back to false when that run is blocked by
     * pending workouts, fails or succeeds; logout returns at once while it is true.
     */
    var loggingOut: Boolean = false
    /**
     * True while savePendingWorkouts awaits the repository; a call during that time returns
     * without launching.
     */
    var syncingPendingWorkouts: Boolean = false

    private val mutableVoiceSettings: MutableLiveData<VoiceSettings> = MutableLiveData()
    val voiceSettings: LiveData<VoiceSettings> = mutableVoiceSettings

    private val mutablePendingWorkoutCount: MutableLiveData<Int> = MutableLiveData()
    val pendingWorkoutCount: LiveData<Int> = mutablePendingWorkoutCount

    private val mutableLogoutState: MutableLiveData<LogoutState> = MutableLiveData()
    val logoutState: LiveData<LogoutState> = mutableLogoutState

    private val mutablePendingWorkoutSaveSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val pendingWorkoutSaveSuccess: LiveData<Boolean> = mutablePendingWorkoutSaveSuccess

    private val mutableUpdateUserMeasurements = MutableLiveData<Boolean>()
    val updateUserMeasurements: LiveData<Boolean> = mutableUpdateUserMeasurements

    /**
     * The count is fetched only after the voice settings, and both values are posted only after
     * both calls return, so if either call throws, neither value is posted.
     */
    fun init() {
        viewModelScope.launch {
            val voiceSettings = settingsRepo.fetchVoiceSettings()
            val pendingWorkoutCount = settingsRepo.getReadyPendingWorkoutCount().toInt()
            mutableVoiceSettings.postValue(voiceSettings)
            mutablePendingWorkoutCount.postValue(pendingWorkoutCount)
        }
    }

    /**
     * Posts true only when the repository returns SUCCESS; any other result, or an exception that
     * leaves result null, posts false.
     */
    fun savePendingWorkouts() {
        if (syncingPendingWorkouts) return

        viewModelScope.launch {
            var result: PendingWorkoutManager.Result? = null
            try {
                syncingPendingWorkouts = true
                result = settingsRepo.savePendingWorkouts()
            } catch (e: Exception) {
                MmfLogger.error(SettingsViewModel::class.java, "Error saving pending workouts", e)
            }
            // Cleared on both success and a caught exception so the next call can run.
            syncingPendingWorkouts = false
            mutablePendingWorkoutSaveSuccess.postValue(result == PendingWorkoutManager.Result.SUCCESS)
        }
    }

    /**
     * With the default false and, say, 3 ready pending workouts, HAS_PENDING_WORKOUTS is posted
     * and the repository logout never runs; passing true skips the count check entirely. A failed
     * repository logout posts no state.
     */
    fun logout(skipPendingWorkouts: Boolean = false) {
        if (loggingOut) return

        // logging out during a recording is not allowed
        if (recordTimer.isRecordingWorkout) {
            // loggingOut is not set on this path, so a later call can try again.
            mutableLogoutState.postValue(LogoutState.RECORDING_WORKOUT)
            return
        }

        viewModelScope.launch {
            loggingOut = true
            if (!skipPendingWorkouts) {
                // A failure to read the count is logged and treated as zero, so the logout goes
                // ahead instead of being blocked.
                val pendingWorkoutCount = try {
                    settingsRepo.getReadyPendingWorkoutCount()
                } catch (e: Exception) {
                    MmfLogger.error(SettingsViewModel::class.java, "Unable to fetch pending workouts", e)
                    0L
                }

                // pending workouts block the logout unless skipped
                if (pendingWorkoutCount > 0) {
                    // Cleared before posting so that a following call, such as one with
                    // skipPendingWorkouts true, is not ignored.
                    loggingOut = false
                    mutableLogoutState.postValue(LogoutState.HAS_PENDING_WORKOUTS)
                    return@launch
                }
            }

            // An exception here is logged and clears loggingOut, so later logout calls can run.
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
     * Observers of logoutState then receive null, so they need a null check.
     */
    fun clearLogoutState() {
        mutableLogoutState.postValue(null)
    }

    fun clearPendingWorkoutState() {
        mutablePendingWorkoutSaveSuccess.postValue(null)
    }

    /**
     * Read from the current user on every access; it is null when currentUser or its
     * displayMeasurementSystem is null.
     */
    val measurementDisplaySystem: MeasurementSystem?
        get() {
            val user = userManager.currentUser
            return user?.displayMeasurementSystem
        }

    /**
     * A thrown exception is logged with the requested system's name and turned into null, so the
     * posted flag is false both on an exception and on a null user.
     */
    fun saveUserMeasurementSystem(measurementSystem: MeasurementSystem) {
        viewModelScope.launch {
            val user = try {
                settingsRepo.updateUserMeasurementSystem(measurementSystem)
            } catch (e: Exception) {
                MmfLogger.error(SettingsViewModel::class.java, "Error updating measurement system to ${measurementSystem.name}",e)
                null
            }

            mutableUpdateUserMeasurements.postValue(user != null)
        }
    }
}
