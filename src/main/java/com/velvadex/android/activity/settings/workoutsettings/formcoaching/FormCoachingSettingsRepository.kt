/*
 * Supplies form coaching settings to a settings screen: the feedback frequency, kept in
 * formCoachingPreferences and copied into studioFormCoachingStateStorge, and a cached
 * VoiceSettings that is loaded and saved through voiceSettingsDataSource on the IO dispatcher.
 * Call getVoiceSettings before updateFormCoachingSetting or saveVoiceSettingsToDatabase, because
 * both work only on the cached voiceSettings and do nothing while it is null.
 */
package com.velvadex.android.activity.settings.workoutsettings.formcoaching

import com.velvadex.android.R
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class FormCoachingSettingsRepository @Inject constructor() {

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    internal lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    internal lateinit var studioFormCoachingStateStorge: FormCoachingStateStorage


    /**
     * Cache shared by the suspend methods below; it stays null until getVoiceSettings has run.
     */
    internal var voiceSettings: VoiceSettings? = null
    fun getFrequencies() : ArrayList<FrequencyPickerListItem> {
        val list = ArrayList<FrequencyPickerListItem>()
        val selected = formCoachingPreferences.formCoachingFeedbackFrequency

        list.add(FrequencyPickerListItem("low", R.string.frequency_low,false))
        list.add(FrequencyPickerListItem("recommended", R.string.frequency_recommended, false))
        list.add(FrequencyPickerListItem("high", R.string.frequency_high,false))

        // Marks the item whose key equals the stored frequency; if the stored value matches none
        // of low, recommended or high, the list comes back with nothing selected.
        list.forEach { item ->
            if(item.frequency == selected) {
                item.isSelected = true
            }
        }

        return list
    }

    fun getSelectedFrequency() : String {
        return formCoachingPreferences.formCoachingFeedbackFrequency
    }


    suspend fun getVoiceSettings() : VoiceSettings? {
        withContext(dispatcherProvider.io()) {
            // The refresh result replaces the cache, even when it is null.
            voiceSettings = voiceSettingsDataSource.refresh()
        }
        return voiceSettings
    }

    suspend fun saveVoiceSettingsToDatabase() {
        withContext(dispatcherProvider.io()) {
            voiceSettings?.let {
                voiceSettingsDataSource.save(it)
            }
        }
    }

    suspend fun updateFormCoachingSetting(enabled: Boolean) {
        withContext(dispatcherProvider.io())
        {
            // Changes only the cached object; nothing is stored until saveVoiceSettingsToDatabase
            // runs.
            voiceSettings?.formCoachingEnabled = enabled
        }
    }

    fun updateFrequencySetting(frequency: String)
    {
        formCoachingPreferences.formCoachingFeedbackFrequency = frequency
        // Both stores are written on the caller's thread, with no dispatcher switch.
        studioFormCoachingStateStorge.updateFrequencyConfiguration(frequency)
    }
}
