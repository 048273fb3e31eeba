/*
 * Wraps one VoiceSettings object, fixed at construction, for subscribers to read back through the
 * getter.
 */
package com.velvadex.android.event.type;

import com.velvadex.android.dal.settings.voice.VoiceSettings;

/**
 * The voice feedback settings were saved; carries the saved settings.
 */
public class VoiceSettingsUpdatedEvent extends AbstractEvent {

    private final VoiceSettings voiceSettings;

    /**
     * Stores the argument as given, with no null check, so getVoiceSettings returns null if null
     * was passed.
     */
    public VoiceSettingsUpdatedEvent(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    public VoiceSettings getVoiceSettings() {
        return voiceSettings;
    }

    @Override
    public String getEventName() {
        return "VoiceSettingsUpdatedEvent";
    }
}
