/*
 * Backs the interval-coaching setup screen. fetchCoachingSettings loads the stored
 * CoachingSettings into LiveData, onValueUpdated changes one interval field on that loaded object
 * and republishes it, and saveCoachingSettings writes the current object back and reports it to
 * RecordEmitter. Edits are ignored until a fetch has published a value, so the fetch must run
 * first. inProgress is raised when a fetch or save starts and lowered when its coroutine ends, and
 * didFinishWork turns true once a load completes.
 */
package com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CoachingIntervalSetupViewModel @Inject constructor(
    private val workoutSettingsRepo: WorkoutSettingsRepository,
    private val recordEmitter: RecordEmitter
): BaseViewModel() {

    private val mutableDidFinishWork = MutableLiveData<Boolean>()
    private val didFinishWork: LiveData<Boolean> = mutableDidFinishWork

    private val mutableCoachingSettings = MutableLiveData<CoachingSettings>()
    private val coachingSettings: LiveData<CoachingSettings> = mutableCoachingSettings

    /**
     * Plain field, not LiveData. It is set on the calling thread and cleared inside the coroutine,
     * so callers poll it through isInProgress.
     */
    private var inProgress: Boolean = false

    fun fetchCoachingSettings() {
        inProgress = true
        viewModelScope.launch {
            mutableCoachingSettings.postValue(workoutSettingsRepo.fetchCoachingSettings())
            mutableDidFinishWork.postValue(true)
            inProgress = false
        }
    }

    fun saveCoachingSettings() {
        inProgress = true
        viewModelScope.launch {
            // If nothing has been loaded yet, the save stops here and the flag is lowered, so the
            // repository and RecordEmitter are never called with missing settings.
            val settings = mutableCoachingSettings.value ?: run {
                inProgress = false
                return@launch
            }
            // The settings are persisted before RecordEmitter is told of them.
            workoutSettingsRepo.saveCoachingSettings(settings)
            recordEmitter.coachingSettingsUpdated(settings)
            inProgress = false
        }
    }

    /**
     * The loaded object is changed in place and the same instance is posted again so observers are
     * notified. Before any fetch the value is null and the call does nothing.
     */
    fun onValueUpdated(type: SettingType, value: Int) {
        mutableCoachingSettings.value?.let {
            when (type) {
                SettingType.WARMUP -> it.intervalWarmupSec = value
                SettingType.HIGH_INTENSITY -> it.intervalOnSec = value
                SettingType.LOW_INTENSITY -> it.intervalOffSec = value
                SettingType.COOLDOWN -> it.intervalCooldownSec = value
                SettingType.REPETITIONS -> it.intervalRepetitions = value
                else -> {}
            }
            updateCoachingSettings(it)
        }
    }

    private fun updateCoachingSettings(coachingSettings: CoachingSettings) {
        mutableCoachingSettings.postValue(coachingSettings)
    }

    /**
     * Total seconds are warmup, then repetitions of one on plus one off period, then cooldown. For
     * example, warmup 300, on 60, off 90, 5 repetitions and cooldown 300 give 300 + (60 + 90) * 5
     * + 300 = 1350.
     */
    fun calculateWorkoutDuration(coachingSettings: CoachingSettings): Int {
        val mainIntervalPortion = (coachingSettings.intervalOnSec + coachingSettings.intervalOffSec) *
                coachingSettings.intervalRepetitions
        return  coachingSettings.intervalWarmupSec + mainIntervalPortion + coachingSettings.intervalCooldownSec
    }

    fun getCoachingSettings(): LiveData<CoachingSettings> {
        return coachingSettings
    }

    fun getDidFinishWork(): LiveData<Boolean> {
        return didFinishWork
    }

    fun isInProgress(): Boolean {
        return inProgress
    }

    enum class SettingType {
        WARMUP, HIGH_INTENSITY, LOW_INTENSITY, COOLDOWN, REPETITIONS
    }
}
