/*
 * Holds the form coaching settings screen state in two LiveData streams: a coaching status and a
 * frequency picker list. fetchFormCoachingSetting picks the status by checking the user's required
 * attributes first, then the device connection, then the stored voice setting. Toggle and
 * frequency choices are written to the repository right away. saveSettings then persists the voice
 * settings and sends an analytics event built from the current status. The picker list must be
 * fetched before onFrequencySelected has a list to update.
 */
package com.velvadex.android.activity.settings.workoutsettings.formcoaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FormCoachingSettingsViewModel @Inject
constructor(
    private val formCoachingSettingsRepository: FormCoachingSettingsRepository,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val formCoachingManager: FormCoachingManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    // Only fetchFormCoachingSetting sets NOT_CONNECTED and MISSING_HEIGHT_WEIGHT; onSwitchToggled
    // only ever sets ENABLED or DISABLED.
    enum class FormCoachingSetting {
        ENABLED, DISABLED, NOT_CONNECTED, MISSING_HEIGHT_WEIGHT
    }

    private val _formCoachingSetting = MutableLiveData<FormCoachingSetting>()
    val formCoachingSetting: LiveData<FormCoachingSetting>
        get() = _formCoachingSetting

    private val _frequencyPickerList = MutableLiveData<List<FrequencyPickerListItem>>()
    val frequencyPickerList: LiveData<List<FrequencyPickerListItem>>
        get() = _frequencyPickerList

    fun onFrequencySelected(selectedFrequency: String) {
        formCoachingSettingsRepository.updateFrequencySetting(selectedFrequency)

        // If the list was never fetched, the value is null and only the repository changes. Items
        // are changed in place and the same list is posted again. For example, choosing "x" marks
        // only the items whose frequency equals "x".
        _frequencyPickerList.value?.let { pickerList ->
            pickerList.forEach {
                it.isSelected = it.frequency == selectedFrequency
            }
            _frequencyPickerList.postValue(pickerList)
        }
    }

    fun fetchFormCoachingSetting() {
        viewModelScope.launch {
            val user = userManager.getCurrentUser()
            val hasHeightWeight = formCoachingManager.hasRequiredFormCoachingAttributes(user)
            // Missing attributes take priority over a missing connection, and both take priority
            // over the stored toggle.
            if (!hasHeightWeight) {
                _formCoachingSetting.postValue(FormCoachingSetting.MISSING_HEIGHT_WEIGHT)
            } else {
                val currentlyConnectedDevice = deviceManagerWrapper.isAtlasConnected()
                if (!currentlyConnectedDevice) {
                    _formCoachingSetting.postValue(FormCoachingSetting.NOT_CONNECTED)
                } else {
                    val voiceSetting = formCoachingSettingsRepository.getVoiceSettings()
                    // If no voice settings are stored, nothing is posted and the previous status
                    // stays.
                    voiceSetting?.let {
                        _formCoachingSetting.postValue(
                            if (it.formCoachingEnabled) FormCoachingSetting.ENABLED else FormCoachingSetting.DISABLED
                        )
                    }
                }
            }
        }
    }

    fun fetchFrequencyPickerList() {
        _frequencyPickerList.postValue(formCoachingSettingsRepository.getFrequencies())
    }

    fun onSwitchToggled(isChecked: Boolean) {
        viewModelScope.launch {
            formCoachingSettingsRepository.updateFormCoachingSetting(isChecked)
            // Posted only after the repository update returns.
            _formCoachingSetting.postValue(
                if (isChecked) FormCoachingSetting.ENABLED else FormCoachingSetting.DISABLED
            )
        }
    }

    fun saveSettings() {
        viewModelScope.launch {
            formCoachingSettingsRepository.saveVoiceSettingsToDatabase()
            // option_selected is the selected frequency when the status is ENABLED, and "disabled"
            // for any other status, including null.
            analyticsManager.trackGenericEvent(
                "form_coaching_toggled",
                AnalyticsManager.mapOf(
                    "option_selected",
                    if (_formCoachingSetting.value == FormCoachingSetting.ENABLED)
                        formCoachingSettingsRepository.getSelectedFrequency() else "disabled"
                )
            )
        }
    }
}
