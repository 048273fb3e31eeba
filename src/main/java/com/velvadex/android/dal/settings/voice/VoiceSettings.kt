package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity

import java.io.Serializable

/**
 * All three flags default to true, which is what a new, unsaved settings object reports.
 */
class VoiceSettings(
    var feedbackEnabled: Boolean = true,
    var coachingEnabled: Boolean = true,
    var formCoachingEnabled: Boolean = true
) : SettingsRoomEntity(), Serializable {
    /**
     * Spoken feedback volume, 1 to 10. Kept in memory only: the stored row lost its volume column
     * at schema version 26, so every loaded object starts at the level of 5 a new row was seeded with.
     */
    var volumeLevel: Int = 5

    /**
     * Coaching settings shown with these voice settings. Kept in memory only, like the volume level.
     */
    var coachingSettings: CoachingSettings? = null

    /**
     * A NULL column in the stored row leaves the matching flag at its default of true instead of
     * turning it off. The id and dates are copied as they are, including null.
     */
    constructor(dbVoiceSettings: DBVoiceSettings) : this() {
        this.id = dbVoiceSettings.id
        this.createDate = dbVoiceSettings.createDate
        this.updateDate = dbVoiceSettings.updateDate

        dbVoiceSettings.feedbackEnabled?.let {
            this.feedbackEnabled = it
        }

        dbVoiceSettings.coachingEnabled?.let {
            this.coachingEnabled = it
        }

        dbVoiceSettings.formCoachingEnabled?.let {
            this.formCoachingEnabled = it
        }
    }

    override fun toString(): String {
        return "Voice Settings = \n" +
                "coachingEnabled = $coachingEnabled\n" +
                "feedbackEnabled = $feedbackEnabled\n" +
                "formCoachingEnabled = $formCoachingEnabled\n"
    }
}
