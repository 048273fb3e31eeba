/*
 * Copies the start delay between RecordSettings objects and RecordSettingsStorage. Each get builds
 * a fresh object from storage, and save writes only the delay back, so changes to a returned
 * object stay unsaved until save is called with it.
 */
package com.velvadex.android.dal.settings.record;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.record.prefs.RecordSettingsStorage;

/**
 * Reads and stores the older screens' RecordSettings in the app's record settings storage.
 */
public class RecordSettingsDao {

    private final RecordSettingsStorage recordSettingsStorage = new RecordSettingsStorage(BaseApplication.context);

    public RecordSettings getRecordSettings() {
        RecordSettings recordSettings = new RecordSettings();
        recordSettings.setDelayStartMs(recordSettingsStorage.getDelayStartMs());
        return recordSettings;
    }

    public void save(RecordSettings recordSettings) {
        recordSettingsStorage.setDelayStartMs(recordSettings.getDelayStartMs());
    }
}
