/*
 * Keeps one CoachingSettings object in LiveData and edits its training plan interval fields in
 * place, then reassigns it so observers redraw. fetchCoachingSettings loads voice and coaching
 * settings in a coroutine, posts the coaching settings and then signals didFinishWork.
 * onFrequencyChanged, onCheckChanged and saveCoachingSettings all work on that posted value and do
 * nothing without it. inProgress stays true from the start of a fetch or save until its coroutine
 * finishes, for screens that ignore input in the meantime.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.voice.VoiceFeedbackManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the voice feedback options of training plan intervals: how often feedback is spoken and
 * which parts it includes. Changes are kept in memory until saveCoachingSettings stores them and
 * passes them to the running recording.
 */
@HiltViewModel
class CoachingTrainingPlanIntervalsViewModel @Inject constructor(
    private val workoutSettingsRepo: WorkoutSettingsRepository,
    private val voiceFeedbackManager: VoiceFeedbackManager,
    private val recordEmitter: RecordEmitter
) : BaseViewModel() {

    /**
     * The edit methods mutate this object in place rather than copying it.
     */
    private val mutableCoachingSettings = MutableLiveData<CoachingSettings>()
    val coachingSettings: LiveData<CoachingSettings> = mutableCoachingSettings

    /**
     * Only ever set to true here, once per completed fetch.
     */
    private val mutableDidFinishWork = MutableLiveData<Boolean>()
    val didFinishWork: LiveData<Boolean> = mutableDidFinishWork

    /**
     * Null until the first fetch finishes; playSample passes it along as it is.
     */
    private var voiceSettings: VoiceSettings? = null

    /**
     * This is set before the coroutine starts, so callers see it as true immediately.
     */
    private var inProgress: Boolean = false

    fun fetchCoachingSettings() {
        inProgress = true
        viewModelScope.launch {
            // Voice settings are read before coaching settings, so by the time observers see
            // coaching settings, voiceSettings is already set for playSample.
            voiceSettings = workoutSettingsRepo.fetchVoiceSettings()
            mutableCoachingSettings.postValue(workoutSettingsRepo.fetchCoachingSettings())
            // postValue delivers on a later main-thread pass, so observers receive these values
            // after inProgress has already gone back to false.
            mutableDidFinishWork.postValue(true)
            inProgress = false
        }
    }

    fun onFrequencyChanged(durationSec: Int) {
        mutableCoachingSettings.value?.let {
            it.goalTrainingPlanFrequencySec = durationSec
            // Reassigning the same object is what notifies observers; mutating it alone would not.
            mutableCoachingSettings.value = it
        }
    }

    fun onCheckChanged(switchType: SwitchType, isChecked: Boolean) {
        // Changes arriving before the first fetch completes are dropped.
        mutableCoachingSettings.value?.let {
            // Each of the eleven SwitchType constants has exactly one branch that sets exactly one
            // flag.
            when (switchType) {
                SwitchType.SHORT_HALFWAY_MARK -> it.isGoalTrainingPlanEnableShortHalfwayMark = isChecked
                SwitchType.HALFWAY_MARK -> it.isGoalTrainingPlanEnableHalfwayMark = isChecked
                SwitchType.SHORT_REMAINING_DURATION -> it.isGoalTrainingPlanEnableShortRemainingDuration = isChecked
                SwitchType.REMAINING_DURATION -> it.isGoalTrainingPlanEnableRemainingDuration = isChecked
                SwitchType.SHORT_SPLIT_PACE -> it.isGoalTrainingPlanEnableShortSplitPace = isChecked
                SwitchType.SPLIT_PACE -> it.isGoalTrainingPlanEnableSplitPace = isChecked
                SwitchType.SHORT_HEART_RATE -> it.isGoalTrainingPlanEnableShortHeartRate = isChecked
                SwitchType.HEART_RATE -> it.isGoalTrainingPlanEnableHeartRate = isChecked
                SwitchType.TOTAL_DURATION -> it.isGoalTrainingPlanEnableTotalDuration = isChecked
                SwitchType.TOTAL_DISTANCE -> it.isGoalTrainingPlanEnableTotalDistance = isChecked
                SwitchType.INTERVAL_DISTANCE -> it.isGoalTrainingPlanEnableIntervalDistance = isChecked
            }
            mutableCoachingSettings.value = it
        }
    }

    /** Speaks a sample with the settings as they are now, saved or not. */
    fun playSample() {
        // Before the first fetch finishes, both settings arguments are null.
        voiceFeedbackManager.playSample(voiceSettings, null, mutableCoachingSettings.value)
    }

    fun isInProgress(): Boolean {
        return inProgress
    }

    fun saveCoachingSettings() {
        // Nothing is saved before the first fetch has delivered settings.
        val settings = mutableCoachingSettings.value ?: return
        inProgress = true
        viewModelScope.launch {
            // The recording is told of the new settings only after the store call returns.
            workoutSettingsRepo.saveCoachingSettings(settings)
            recordEmitter.coachingSettingsUpdated(settings)
            inProgress = false
        }
    }

    /**
     * Each constant names one training plan feedback switch, which onCheckChanged maps to its
     * CoachingSettings flag.
     */
    enum class SwitchType {
        SHORT_HALFWAY_MARK,
        HALFWAY_MARK,
        SHORT_REMAINING_DURATION,
        REMAINING_DURATION,
        SHORT_SPLIT_PACE,
        SPLIT_PACE,
        SHORT_HEART_RATE,
        HEART_RATE,
        TOTAL_DURATION,
        TOTAL_DISTANCE,
        INTERVAL_DISTANCE
    }
}
