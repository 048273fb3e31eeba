/*
 * Holds the voice feedback choices: a goal type with distance and duration targets, and on/off
 * flags for each spoken metric. It extends SettingsRoomEntity and is Serializable. The primary
 * constructor sets every field from its arguments or their defaults. The second constructor starts
 * from those defaults and overrides each one with a non-null value from a DBFeedbackSettings.
 * toString renders the current values as lines of text.
 */
package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity
import com.ua.zenvenix.util.Convert
import java.io.Serializable

class FeedbackSettings : SettingsRoomEntity, Serializable {


    //region Field members
    var type: FeedbackType

    /**
     * Defaults to the result of Convert.mileToMeter(1.0), widened to Double, when no value is
     * passed.
     */
    var goalDistanceMeters: Double

    /**
     * Defaults to 60 when no value is passed.
     */
    var goalDurationSec: Int

    var distanceEnabled: Boolean

    var durationEnabled: Boolean

    var caloriesEnabled: Boolean

    var timeOfDayEnabled: Boolean

    var splitsEnabled: Boolean

    var recordEventsEnabled: Boolean

    var avgPaceSpeedEnabled: Boolean

    var currPaceSpeedEnabled: Boolean

    var currCadenceEnabled: Boolean

    var currStrideLengthEnabled: Boolean

    var currentHeartRateEnabled: Boolean

    /**
     * Defaults to false. The DBFeedbackSettings constructor copies it like the other flags, so a
     * null there keeps false.
     */
    var hasDisabledStrideLengthAndCadenceSplits: Boolean

    //region Legacy fields
    @Deprecated("Legacy", ReplaceWith("avgPaceSpeed"))
    var averagePaceEnabled: Boolean? = null

    /**
     * These four nullable flags default to false, not null, in the primary constructor. The
     * DBFeedbackSettings constructor never sets them, so they stay false there. toString leaves
     * all four out.
     */
    @Deprecated("Legacy", ReplaceWith("avgPaceSpeed"))
    var averageSpeedEnabled: Boolean? = null

    @Deprecated("Legacy", ReplaceWith("currPaceSpeed"))
    var currentPaceEnabled: Boolean? = null

    @Deprecated("Legacy", ReplaceWith("currPaceSpeed"))
    var currentSpeedEnabled: Boolean? = null
    //endregion

    //endregion

    constructor(type: FeedbackType = FeedbackType.DISTANCE,
                goalDistanceMeters: Double = Convert.mileToMeter(1.0).toDouble(),
                goalDurationSec: Int = 60,
                distanceEnabled: Boolean = true,
                durationEnabled: Boolean = true,
                caloriesEnabled: Boolean = false,
                timeOfDayEnabled: Boolean = false,
                splitsEnabled: Boolean = true,
                recordEventsEnabled: Boolean = true,
                avgPaceSpeedEnabled: Boolean = false,
                currPaceSpeedEnabled: Boolean = false,
                currCadenceEnabled: Boolean = false,
                currStrideLengthEnabled: Boolean = false,
                currentHeartRateEnabled: Boolean = false,
                hasDisabledStrideLengthAndCadenceSplits: Boolean = false,
                averagePaceEnabled: Boolean? = false,
                currentPaceEnabled: Boolean? = false,
                averageSpeedEnabled: Boolean? = false,
                currentSpeedEnabled: Boolean? = false
                ) : super() {
        // None of the properties has an initializer, so each non-null one must be assigned in this
        // body. Dropping an assignment would stop the class compiling. super() has already run at
        // this point.
        this.type = type
        
        this.goalDistanceMeters = goalDistanceMeters

        this.goalDurationSec = goalDurationSec

        this.distanceEnabled = distanceEnabled

        this.durationEnabled = durationEnabled

        this.caloriesEnabled = caloriesEnabled

        this.timeOfDayEnabled = timeOfDayEnabled

        this.splitsEnabled = splitsEnabled

        this.recordEventsEnabled = recordEventsEnabled

        this.avgPaceSpeedEnabled = avgPaceSpeedEnabled

        this.currPaceSpeedEnabled = currPaceSpeedEnabled

        this.currCadenceEnabled = currCadenceEnabled

        this.currStrideLengthEnabled = currStrideLengthEnabled

        this.currentHeartRateEnabled = currentHeartRateEnabled

        this.hasDisabledStrideLengthAndCadenceSplits = hasDisabledStrideLengthAndCadenceSplits

        this.averagePaceEnabled = averagePaceEnabled

        this.currentPaceEnabled = currentPaceEnabled

        this.averageSpeedEnabled = averageSpeedEnabled

        this.currentSpeedEnabled = currentSpeedEnabled
    }

    /**
     * Copies field values from a legacy [DBFeedbackSettings] into this Room entity.
     */
    constructor(settings: DBFeedbackSettings) : this() {
        // id and the two dates are copied as they are, with no null check, unlike the fields
        // below. This keeps the record's identity and timestamps from the source object.
        id = settings.id
        createDate = settings.createDate
        updateDate = settings.updateDate
        // Each let runs only when the source value is non-null, so a null keeps the default set by
        // this(). For example, a null goalDurationSec leaves 60 and a null type leaves DISTANCE.
        settings.type?.let { type = it }
        settings.goalDistanceMeters?.let { goalDistanceMeters = it.toDouble() }
        // The source value is narrowed with toInt(), so a value that does not fit an Int is not
        // kept unchanged.
        settings.goalDurationSec?.let { goalDurationSec = it.toInt() }
        settings.distanceEnabled?.let { distanceEnabled = it }
        settings.durationEnabled?.let { durationEnabled = it }
        settings.caloriesEnabled?.let { caloriesEnabled = it }
        settings.timeOfDayEnabled?.let { timeOfDayEnabled = it }
        settings.splitsEnabled?.let { splitsEnabled = it }
        settings.recordEventsEnabled?.let { recordEventsEnabled = it }
        settings.avgPaceSpeedEnabled?.let { avgPaceSpeedEnabled = it }
        settings.currPaceSpeedEnabled?.let { currPaceSpeedEnabled = it }
        settings.currCadenceEnabled?.let { currCadenceEnabled = it }
        settings.currStrideLengthEnabled?.let { currStrideLengthEnabled = it }
        settings.currentHeartRateEnabled?.let { currentHeartRateEnabled = it }
        settings.hasDisabledStrideLengthAndCadenceSplits?.let { hasDisabledStrideLengthAndCadenceSplits = it }
        // no legacy averagePaceEnabled etc
    }
    

    /**
     * Builds one "name = value" line per field for reading and logging. id, the dates and the
     * legacy flags are not included. Some labels differ from the property names: goalDurationSec
     * is printed as goalDurationSeconds and currPaceSpeedEnabled as currentPaceSpeedEnabled. Code
     * that parses this output must use the printed labels.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("FeedbackSettings\n")
        // type.name gives the enum constant's declared name, for example DISTANCE for the default.
        builder.append("type" + " = " + type.name + "\n")
        builder.append("goalDistanceMeters" + " = " + goalDistanceMeters + "\n")
        builder.append("goalDurationSeconds" + " = " + goalDurationSec + "\n")
        builder.append("distanceEnabled" + " = " + distanceEnabled + "\n")
        builder.append("durationEnabled" + " = " + durationEnabled + "\n")
        builder.append("caloriesEnabled" + " = " + caloriesEnabled + "\n")
        builder.append("timeOfDayEnabled" + " = " + timeOfDayEnabled + "\n")
        builder.append("splitsEnabled" + " = " + splitsEnabled + "\n")
        builder.append("recordEventsEnabled" + " = " + recordEventsEnabled + "\n")
        builder.append("avgPaceSpeedEnabled" + " = " + avgPaceSpeedEnabled + "\n")
        builder.append("currentPaceSpeedEnabled" + " = " + currPaceSpeedEnabled + "\n")
        builder.append("currentCadenceEnabled" + " = " + currCadenceEnabled + "\n")
        builder.append("currentStrideLengthEnabled" + " = " + currStrideLengthEnabled + "\n")
        builder.append("currentHeartRateEnabled" + " = " + currentHeartRateEnabled + "\n")
        // Unlike the lines above, this last line has no trailing newline, so the result does not
        // end with a line break.
        builder.append("hasDisabledStrideLengthAndCadenceSplits" + " = " + hasDisabledStrideLengthAndCadenceSplits)

        return builder.toString()
    }
}
