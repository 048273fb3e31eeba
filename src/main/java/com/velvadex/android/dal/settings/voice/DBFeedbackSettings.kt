/*
 * Stores the voice feedback settings as a Room row in the "feedbackSettings" table and copies them
 * from a FeedbackSettings object. The secondary constructor fills the primary constructor field by
 * field, and Serializable lets the entity be passed as a serialized object.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.Entity
import com.velvadex.android.dal.settings.SettingsRoomEntity
import com.ua.zenvenix.util.Convert
import java.io.Serializable

/**
 * Every column is nullable but has a default: feedback by distance, a goal of one mile converted
 * to meters by Convert.mileToMeter, and a 60-second goal duration. The four deprecated pace and
 * speed flags remain stored columns alongside avgPaceSpeedEnabled and currPaceSpeedEnabled.
 */
@Entity(tableName = "feedbackSettings")
data class DBFeedbackSettings(
    var type: FeedbackType? = FeedbackType.DISTANCE,
    var goalDistanceMeters: Double? = Convert.mileToMeter(1.0),
    var goalDurationSec: Int? = 60,
    var distanceEnabled: Boolean? = true,
    var durationEnabled: Boolean? = true,
    var caloriesEnabled: Boolean? = false,
    var timeOfDayEnabled: Boolean? = false,
    var splitsEnabled: Boolean? = true,
    var recordEventsEnabled: Boolean? = true,
    var avgPaceSpeedEnabled: Boolean? = false,
    var currPaceSpeedEnabled: Boolean? = false,
    var currCadenceEnabled: Boolean? = false,
    var currStrideLengthEnabled: Boolean? = false,
    var currentHeartRateEnabled: Boolean? = false,
    var hasDisabledStrideLengthAndCadenceSplits: Boolean? = false,
    @Deprecated("Legacy", replaceWith = ReplaceWith("avgPaceSpeed"))
    var averagePaceEnabled: Boolean? = false,
    @Deprecated("Legacy", replaceWith = ReplaceWith("currPaceSpeed"))
    var currentPaceEnabled: Boolean? = false,
    @Deprecated("Legacy", replaceWith = ReplaceWith("avgPaceSpeed"))
    var averageSpeedEnabled: Boolean? = false,
    @Deprecated("Legacy", replaceWith = ReplaceWith("currPaceSpeed"))
    var currentSpeedEnabled: Boolean? = false
) : SettingsRoomEntity(), Serializable {

    /**
     * Arguments are passed by position, so their order must match the primary constructor's
     * parameters. Most are same-typed Booleans, so a reordering would silently swap flags rather
     * than fail to compile.
     */
    constructor(settings: FeedbackSettings) : this(
        settings.type,
        settings.goalDistanceMeters,
        settings.goalDurationSec,
        settings.distanceEnabled,
        settings.durationEnabled,
        settings.caloriesEnabled,
        settings.timeOfDayEnabled,
        settings.splitsEnabled,
        settings.recordEventsEnabled,
        settings.avgPaceSpeedEnabled,
        settings.currPaceSpeedEnabled,
        settings.currCadenceEnabled,
        settings.currStrideLengthEnabled,
        settings.currentHeartRateEnabled,
        settings.hasDisabledStrideLengthAndCadenceSplits,
        settings.averagePaceEnabled,
        settings.currentPaceEnabled,
        settings.averageSpeedEnabled,
        settings.currentSpeedEnabled
    )
}
