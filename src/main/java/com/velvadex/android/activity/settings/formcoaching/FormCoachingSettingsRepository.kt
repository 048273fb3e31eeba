/*
 * Backs the form coaching settings screen. Voice settings are loaded from the data source on the
 * IO dispatcher and cached in a field. The enabled flag is changed on that cached copy, and a
 * separate save call writes it back, so getVoiceSettings must run first or the other two calls do
 * nothing. Feedback frequency is kept apart in preferences and mirrored to the studio state
 * storage. getFrequencies builds the picker rows and marks the one that matches the stored value.
 */
package com.velvadex.android.activity.settings.formcoaching

import com.velvadex.android.R
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.formcoaching.FormCoachingPreferences
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage as StudioFormCoachingStateStorage
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ForApplication
class FormCoachingSettingsRepository @Inject constructor() {
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    @ForApplication
    internal lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    internal lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    internal lateinit var studioFormCoachingStateStorge: StudioFormCoachingStateStorage

    /**
     * Stays null until getVoiceSettings has run; while it is null, the update and save calls skip
     * silently.
     */
    private var voiceSettings: VoiceSettings? = null

    suspend fun getVoiceSettings(): VoiceSettings? {

        withContext(dispatcherProvider.io()) {
            voiceSettings = voiceSettingsDataSource.refresh()
        }

        return voiceSettings
    }

    suspend fun updateFormCoachingSetting(enabled: Boolean) {
        withContext(dispatcherProvider.io()) {
            voiceSettings?.formCoachingEnabled = enabled
        }
    }

    suspend fun saveVoiceSettingsToDatabase() {
        withContext(dispatcherProvider.io()) {
            voiceSettings?.let { voiceSettingsDataSource.save(it) }
        }
    }

    fun updateFrequencySetting(frequency: String) {
        formCoachingPreferences.formCoachingFeedbackFrequency = frequency
        // Both stores are written, so the preferences and the studio storage hold the same
        // frequency string.
        studioFormCoachingStateStorge.updateFrequencyConfiguration(frequency)
    }

    fun getFrequencies(): ArrayList<FrequencyPickerListItem> {
        val frequencyPickerListItems = ArrayList<FrequencyPickerListItem>()
        val currentFrequency = formCoachingPreferences.formCoachingFeedbackFrequency
        frequencyPickerListItems.add(FrequencyPickerListItem("low", R.string.frequency_low, false))
        frequencyPickerListItems.add(FrequencyPickerListItem("recommended", R.string.frequency_recommended, false))
        frequencyPickerListItems.add(FrequencyPickerListItem("high", R.string.frequency_high, false))
        // Rows whose key matches the stored frequency are flagged; a stored "high" marks only the
        // third row, and a stored value outside the three keys leaves no row selected.
        frequencyPickerListItems.forEach {
            if (it.frequency == currentFrequency) {
                it.isSelected = true
            }
        }
        return frequencyPickerListItems
    }

    fun getSelectedFrequency(): String {
        return formCoachingPreferences.formCoachingFeedbackFrequency
    }
}
