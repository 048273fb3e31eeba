/*
 * Defines the Room entity for the voiceSettings table, holding three nullable feedback and
 * coaching flags with preset defaults.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.Entity
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

@Entity(tableName = "voiceSettings")
data class DBVoiceSettings (

        var feedbackEnabled: Boolean? = true,

        var coachingEnabled: Boolean? = false,

        var formCoachingEnabled: Boolean? = true

) : SettingsRoomEntity(), Serializable
{
    // Copies the three flags from a VoiceSettings instance so it can be stored as an entity.
    constructor(voiceSettings: VoiceSettings): this(
         feedbackEnabled = voiceSettings.feedbackEnabled,
         coachingEnabled = voiceSettings.coachingEnabled,
         formCoachingEnabled = voiceSettings.formCoachingEnabled
    )

}
