/*
 * Reads the stored voice settings through the DAO as a Retriever that takes no input. It wraps the
 * stored row in a VoiceSettings, or returns null when nothing is stored.
 */
package com.velvadex.android.dal.settings.voice;

import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;

public class VoiceSettingsRetriever extends Retriever<Void, VoiceSettings, VoiceSettingsRetriever.VoiceSettingsCallback> {

    private VoiceSettingsDao dao;

    public VoiceSettingsRetriever(VoiceSettingsDao dao) {
        this.dao = dao;
    }

    protected VoiceSettings getVoiceSettingsFromDatabase() {
        DBVoiceSettings stored = dao.getVoiceSettings();
        // A null row is passed on as a null result rather than as empty settings.
        VoiceSettings response = stored != null ? new VoiceSettings(stored) : null;
        return response;
    }

    @Override
    protected VoiceSettings retrieveData(Void id) {
        return getVoiceSettingsFromDatabase();
    }

    public interface VoiceSettingsCallback extends ResponseCallback<VoiceSettings> {
    }
}
