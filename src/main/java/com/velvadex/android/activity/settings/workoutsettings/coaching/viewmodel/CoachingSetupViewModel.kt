/*
 * Backs the coaching setup screen. It holds both the VoiceSettings, which carry the coaching
 * on/off switch, and the CoachingSettings, which carry the type, goals, audio type and feedback
 * frequency. fetchFeedbackSettings loads both from WorkoutSettingsRepository. setCoachingEnabled
 * and the on...Changed handlers change the loaded objects in place and republish them.
 * saveFeedbackSettings writes both back and reports each one to RecordEmitter. The handlers do
 * nothing until the fetch has delivered a value, and playSample uses whatever is loaded at that
 * moment.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.voice.VoiceFeedbackManager
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CoachingSetupViewModel @Inject constructor(
    @ForApplication private val userManager: UserManager,
    private val workoutSettingsRepo: WorkoutSettingsRepository,
    private val voiceFeedbackManager: VoiceFeedbackManager,
    private val recordEmitter: RecordEmitter
): BaseViewModel() {

    private var inProgress: Boolean = false

    /**
     * Set only by fetchFeedbackSettings and kept as a plain field. Saving and playSample read it
     * directly, not through LiveData.
     */
    private var voiceSettings: VoiceSettings? = null

    private val mutableCoachingSettings = MutableLiveData<CoachingSettings>()
    private val coachingSettings: LiveData<CoachingSettings> = mutableCoachingSettings

    private val mutableIsCoachingEnabled = MutableLiveData<Boolean>()
    private val isCoachingEnabled: LiveData<Boolean> = mutableIsCoachingEnabled

    private val mutableDidFinishWork = MutableLiveData<Boolean>()
    private val didFinishWork: LiveData<Boolean> = mutableDidFinishWork

    fun fetchFeedbackSettings() {
        inProgress = true
        viewModelScope.launch {
            voiceSettings = workoutSettingsRepo.fetchVoiceSettings()
            // The switch state that observers see comes from the voice settings just loaded.
            mutableIsCoachingEnabled.postValue(voiceSettings?.coachingEnabled)

            mutableCoachingSettings.postValue(workoutSettingsRepo.fetchCoachingSettings())
            mutableDidFinishWork.postValue(true)
            inProgress = false
        }
    }

    fun saveFeedbackSettings() {
        inProgress = true
        viewModelScope.launch {
            // Voice settings are saved and reported on their own. The coaching settings below are
            // still saved even when no voice settings were loaded.
            voiceSettings?.let {
                workoutSettingsRepo.saveVoiceSettings(it)
                recordEmitter.voiceSettingsUpdated(it)
            }
            // postValue applies on the main thread, so this read sees only the handler changes
            // that have already been applied there. With nothing loaded, the save ends here and
            // clears the flag.
            val settings = mutableCoachingSettings.value ?: run {
                inProgress = false
                return@launch
            }
            workoutSettingsRepo.saveCoachingSettings(settings)
            recordEmitter.coachingSettingsUpdated(settings)
            inProgress = false
        }
    }

    /**
     * The held VoiceSettings and the LiveData are updated separately. Before the fetch has
     * finished, only the LiveData changes, so a save made then does not persist the switch.
     */
    fun setCoachingEnabled(isEnabled: Boolean) {
        voiceSettings?.coachingEnabled = isEnabled
        mutableIsCoachingEnabled.postValue(isEnabled)
    }

    private fun updateCoachingSettings(coachingSettings: CoachingSettings) {
        mutableCoachingSettings.postValue(coachingSettings)
    }

    /**
     * Like each handler below, it changes the current CoachingSettings instance directly and
     * reposts the same instance so observers refresh. With no value loaded the change is dropped.
     */
    fun onAudioFrequencyChangedDistance(meters: Double){
        mutableCoachingSettings.value?.let {
            it.frequencyMeters = meters
            updateCoachingSettings(it)
        }
    }

    fun onAudioFrequencyChangedDuration(duration: Int){
        mutableCoachingSettings.value?.let {
            it.frequencySec = duration
            updateCoachingSettings(it)
        }
    }

    fun onAudioTypeChanged(type: AudioType){
        mutableCoachingSettings.value?.let {
            it.audioType = type
            updateCoachingSettings(it)
        }
    }

    fun onTargetDistanceChanged(distance: Double){
        mutableCoachingSettings.value?.let {
            it.goalDistanceMeters = distance
            updateCoachingSettings(it)
        }
    }

    fun onTargetDurationChanged(duration: Int){
        mutableCoachingSettings.value?.let {
            it.goalDurationSec = duration
            updateCoachingSettings(it)
        }
    }

    fun onTargetSpeedChanged(speed: Double){
        mutableCoachingSettings.value?.let {
            it.goalSpeedMetersPerSecond = speed
            updateCoachingSettings(it)
        }
    }

    fun onTypeChanged(coachingType: CoachingType){
        mutableCoachingSettings.value?.let {
            it.type = coachingType
            updateCoachingSettings(it)
        }
    }

    fun getCoachingSettings(): LiveData<CoachingSettings> {
        return coachingSettings
    }

    fun getDidFinishWork(): LiveData<Boolean> {
        return didFinishWork
    }

    /**
     * Read from the current user on each call rather than cached.
     */
    fun getUserUnits(): MeasurementSystem {
        return userManager.currentUser.displayMeasurementSystem
    }

    fun playSample() {
        // Passes null as the second argument. Either settings object may also be null if the fetch
        // has not completed yet.
        voiceFeedbackManager.playSample(voiceSettings, null, mutableCoachingSettings.value)
    }

    fun isCoachingEnabled(): LiveData<Boolean> {
        return isCoachingEnabled
    }

    fun isInProgress(): Boolean {
        return inProgress
    }
}
