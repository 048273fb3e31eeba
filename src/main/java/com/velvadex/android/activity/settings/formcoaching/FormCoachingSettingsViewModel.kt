/*
 * Backs the form coaching settings screen with two LiveData streams: the coaching state and the
 * frequency picker rows. fetchFormCoachingSetting and fetchFrequencyPickerList fill those streams
 * from the repository, the user and the device connection. onSwitchToggled and onFrequencySelected
 * write the user's choice to the repository first and then republish it. saveSettings persists the
 * repository's voice settings and logs the chosen option.
 */
package com.velvadex.android.activity.settings.formcoaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class FormCoachingSettingsViewModel @Inject constructor(
    private val formCoachingSettingsRepository: FormCoachingSettingsRepository,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val formCoachingManager: FormCoachingManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val mutableFormCoachingSetting = MutableLiveData<FormCoachingSetting>()
    val formCoachingSetting: LiveData<FormCoachingSetting> = mutableFormCoachingSetting

    private val mutableFrequencyPickerList = MutableLiveData<List<FrequencyPickerListItem>>()
    val frequencyPickerList: LiveData<List<FrequencyPickerListItem>> = mutableFrequencyPickerList

    fun fetchFormCoachingSetting() {
        viewModelScope.launch {
            // The checks run in priority order, so a user who lacks the attributes and has no
            // connection sees MISSING_HEIGHT_WEIGHT, not NOT_CONNECTED.
            if (!formCoachingManager.hasRequiredFormCoachingAttributes(userManager.currentUser)) {
                mutableFormCoachingSetting.postValue(FormCoachingSetting.MISSING_HEIGHT_WEIGHT)
                return@launch
            }

            if (!deviceManagerWrapper.isAtlasConnected()) {
                mutableFormCoachingSetting.postValue(FormCoachingSetting.NOT_CONNECTED)
                return@launch
            }

            // When the repository returns null, nothing is posted, and observers keep whatever
            // state they last received.
            formCoachingSettingsRepository.getVoiceSettings()?.let { voiceSettings ->
                mutableFormCoachingSetting.postValue(
                    if (voiceSettings.formCoachingEnabled)
                        FormCoachingSetting.ENABLED
                    else
                        FormCoachingSetting.DISABLED
                )
            }
        }
    }

    fun fetchFrequencyPickerList() {
        mutableFrequencyPickerList.postValue(
            formCoachingSettingsRepository.getFrequencies()
        )
    }

    fun saveSettings() {
        viewModelScope.launch {
            formCoachingSettingsRepository.saveVoiceSettingsToDatabase()
            // The logged option is the repository's selected frequency only while the published
            // state is ENABLED; every other state logs "disabled".
            analyticsManager.trackGenericEvent(
                "form_coaching_toggled",
                AnalyticsManager.mapOf(
                    "option_selected",
                    if (formCoachingSetting.value == FormCoachingSetting.ENABLED)
                        formCoachingSettingsRepository.getSelectedFrequency()
                    else
                        "disabled"
                )
            )
        }
    }

    fun onSwitchToggled(isChecked: Boolean) {
        viewModelScope.launch {
            formCoachingSettingsRepository.updateFormCoachingSetting(isChecked)
            mutableFormCoachingSetting.postValue(
                if (isChecked)
                    FormCoachingSetting.ENABLED
                else
                    FormCoachingSetting.DISABLED
            )
        }
    }

    fun onFrequencySelected(selectedFrequency: String) {
        formCoachingSettingsRepository.updateFrequencySetting(selectedFrequency)
        // Items are changed in place, so only rows whose frequency equals the selection end up
        // selected. If the list was never fetched, only the repository is updated.
        mutableFrequencyPickerList.value?.forEach { frequencyPickerListItem ->
            frequencyPickerListItem.isSelected = frequencyPickerListItem.frequency == selectedFrequency
        }
        // Reposting the same list instance is what tells observers about the in-place selection
        // change.
        mutableFrequencyPickerList.value?.let {
            mutableFrequencyPickerList.postValue(it)
        }
    }

    enum class FormCoachingSetting {
        ENABLED,
        DISABLED,
        NOT_CONNECTED,
        MISSING_HEIGHT_WEIGHT
    }
}
