/*
 * Loads and saves voice and feedback settings for a settings screen. fetchSettings reads both from
 * the repository inside a coroutine and posts them together as one UserSettings to the observable
 * userSettings. updateSettings first sets the plan's current voice-feedback flag. Then, for each
 * argument that is not null, it saves that argument through the repository and reports it to the
 * record emitter.
 */
package com.velvadex.android.activity.settings.workoutsettings.voicefeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.trainingplan.TrainingPlanSettings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class VoiceFeedbackViewModel @Inject constructor(
        private val workoutSettingsRepo: WorkoutSettingsRepository,
        private val trainingPlanSettings: TrainingPlanSettings,
        private val recordEmitter: RecordEmitter) : BaseViewModel() {

    private val mutableUserSettings: MutableLiveData<UserSettings> = MutableLiveData()
    val userSettings: LiveData<UserSettings>
        get() = mutableUserSettings

    fun fetchSettings() {
        viewModelScope.launch {
            // Both reads run one after the other in the same coroutine. postValue hands the value
            // to the main thread, so observers get the pair only after both reads finish.
            mutableUserSettings.postValue(UserSettings(
                    voiceSettings = workoutSettingsRepo.fetchVoiceSettings(),
                    feedbackSettings = workoutSettingsRepo.fetchFeedbackSettings()))
        }
    }

    fun updateSettings(voiceSettings: VoiceSettings?, feedbackSettings: FeedbackSettings?) {
        viewModelScope.launch {
            // A null voiceSettings turns the flag off instead of leaving it as it was.
            trainingPlanSettings.isCurrentVoiceFeedBackOn = voiceSettings?.feedbackEnabled ?: false
            voiceSettings?.run {
                workoutSettingsRepo.saveVoiceSettings(this)
                recordEmitter.voiceSettingsUpdated(this)
            }
            feedbackSettings?.run {
                workoutSettingsRepo.saveFeedbackSettings(this)
                recordEmitter.feedbackSettingsUpdated(this)
            }
        }
    }
}
