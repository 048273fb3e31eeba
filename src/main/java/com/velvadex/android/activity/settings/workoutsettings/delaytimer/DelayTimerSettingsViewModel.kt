package com.velvadex.android.activity.settings.workoutsettings.delaytimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.settings.record.RecordStartDelay
import com.velvadex.android.record.prefs.RecordSettingsStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the countdown chosen before a recording starts; the choice is stored in the record
 * settings as soon as it is made.
 */
@HiltViewModel
class DelayTimerSettingsViewModel @Inject constructor(
    private val recordSettingsStorage: RecordSettingsStorage
) : BaseViewModel() {

    private val mutableSelectedDelay = MutableLiveData<RecordStartDelay>()
    val selectedDelay: LiveData<RecordStartDelay> = mutableSelectedDelay

    /**
     * The delays offered, in the order they are listed.
     */
    val delays: List<RecordStartDelay> = RecordStartDelay.values().toList()

    fun fetchDelay() {
        // A stored value that matches no listed delay reads back as OFF.
        mutableSelectedDelay.value = RecordStartDelay.fromMillis(recordSettingsStorage.delayStartMs)
    }

    fun onDelaySelected(delay: RecordStartDelay) {
        recordSettingsStorage.delayStartMs = delay.toMillis()
        mutableSelectedDelay.value = delay
    }
}
