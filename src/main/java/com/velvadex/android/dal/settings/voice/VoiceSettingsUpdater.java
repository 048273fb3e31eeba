/*
 * Writes the given VoiceSettings on an AsyncTask background thread. It converts them to
 * DBVoiceSettings and passes that to the DAO's insert, and it returns no result.
 */
package com.velvadex.android.dal.settings.voice;

import android.os.AsyncTask;

public class VoiceSettingsUpdater extends AsyncTask<Void, Void, Void> {
    private VoiceSettings voiceSettings;
    private VoiceSettingsDao voiceSettingsDao;

    public VoiceSettingsUpdater(VoiceSettingsDao voiceSettingsDao, VoiceSettings voiceSettings) {
        this.voiceSettingsDao = voiceSettingsDao;
        this.voiceSettings = voiceSettings;
    }

    @Override
    protected Void doInBackground(Void... params) {
        voiceSettingsDao.insert(new DBVoiceSettings(voiceSettings));
        return null;
    }
}
