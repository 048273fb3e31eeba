package com.velvadex.android.dal.settings.voice

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

/**
 * RoomDB class that stores the data about the user's coaching settings.
 */
@StabilityInferred(parameters = 0)
class CoachingSettings(
    /**
     * Coaching type to use, also used for voice coaching.
     */
    var type: CoachingType = CoachingType.INTERVAL_DURATION,
    /**
     * Goal Distance in meters
     */
    var goalDistanceMeters: Double = Utils.milesToMeters(3.0),
    /**
     * Goal Duration in seconds
     */
    var goalDurationSec: Int = 1800,
    /**
     * Duration of interval warm-up, expressed in seconds
     */
    var intervalWarmupSec: Int = 300,
    /**
     * Duration of interval on, expressed in seconds
     */
    var intervalOnSec: Int = 180,
    /**
     * Duration of interval off, expressed in seconds
     */
    var intervalOffSec: Int = 180,
    /**
     * Duration frequency of time coaching, expressed in seconds
     */
    var frequencySec: Int = 60,
    /**
     * Distance frequency of distance coaching, expressed in meters
     */
    var frequencyMeters: Double = Utils.milesToMeters(0.25),
    /**
     * Goal speed, expressed in meters per second
     */
    var goalSpeedMetersPerSecond: Double = Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)),
    /**
     * Number of intervals to repeat.
     */
    var intervalRepetitions: Int = 3,
    /**
     * Duration of the cool down period, expressed in seconds
     */
    var intervalCooldownSec: Int = 300,
    /**
     * Voice to use.
     */
    var audioType: AudioType = AudioType.TTS,
    /**
     * This is the calories we will use for coaching.
     */
    var calorieCoachingGoal: Double = 400.0,
    /**
     * This is the heart rate zone we will use for coaching
     */
    var heartRateZoneCoachingGoal: Int = 4,
    /**
     * How frequently to trigger the coaching plan data
     */
    @ColumnInfo(name = "goal_training_plan_frequencySec")
    var goalTrainingPlanFrequencySec: Int = 300,
    /**
     * Enable to show halfway mark in short form
     */
    @ColumnInfo(name = "goal_training_plan_enable_short_halfway_mark")
    var isGoalTrainingPlanEnableShortHalfwayMark: Boolean = false,
    /**
     * Enable to show halfway mark. (ex, projected 10k halfway in 18:55)
     */
    @ColumnInfo(name = "goal_training_plan_enable_halfway_mark")
    var isGoalTrainingPlanEnableHalfwayMark: Boolean = false,
    /**
     * Enable to show remaining duration in short form
     */
    @ColumnInfo(name = "goal_training_plan_enable_short_remaining_duration")
    var isGoalTrainingPlanEnableShortRemainingDuration: Boolean = true,
    /**
     * Enable to show remaining duration. (ex, 14:00 remaining)
     */
    @ColumnInfo(name = "goal_training_plan_enable_remaining_duration")
    var isGoalTrainingPlanEnableRemainingDuration: Boolean = true,
    /**
     * Enable to show split pace in short form
     */
    @ColumnInfo(name = "goal_training_plan_enable_short_split_pace")
    var isGoalTrainingPlanEnableShortSplitPace: Boolean = true,
    /**
     * Enable to show split pace. (ex, current pace is 10:55)
     */
    @ColumnInfo(name = "goal_training_plan_enable_split_pace")
    var isGoalTrainingPlanEnableSplitPace: Boolean = true,
    /**
     * Enable to show heart rate zone in short form
     */
    @ColumnInfo(name = "goal_training_plan_enable_short_heart_rate")
    var isGoalTrainingPlanEnableShortHeartRate: Boolean = false,
    /**
     * Enable to show heart rate zone. (ex, current heart rate 151)
     */
    @ColumnInfo(name = "goal_training_plan_enable_heart_rate")
    var isGoalTrainingPlanEnableHeartRate: Boolean = false,
    /**
     * Enable to show total distance
     */
    @ColumnInfo(name = "goal_training_plan_enable_total_distance")
    var isGoalTrainingPlanEnableTotalDistance: Boolean = false,
    /**
     * Enable to show total duration. (ex, total duration 1:10:30)
     */
    @ColumnInfo(name = "goal_training_plan_enable_total_duration")
    var isGoalTrainingPlanEnableTotalDuration: Boolean = false,
    /**
     * Enable to show interval/split distance. (ex, 1 mile)
     */
    @ColumnInfo(name = "goal_training_plan_enable_interval_distance")
    var isGoalTrainingPlanEnableIntervalDistance: Boolean = false
) : SettingsRoomEntity(), Serializable {

    // Builds from a DBCoachingSettings row by starting from this class's defaults and overwriting
    // only the fields the row actually holds. A null column keeps the default, so a row written
    // before a field existed still yields a usable value (for example, goalDurationSec stays 1800
    // if the row has none).
    constructor(settings: DBCoachingSettings) : this() {
        // The id and the two dates are copied as-is, null or not, so the entity keeps the identity
        // and timestamps of the row it came from.
        id = settings.id
        createDate = settings.createDate
        updateDate = settings.updateDate
        settings.type?.let { type = it }
        settings.goalDistanceMeters?.let { goalDistanceMeters = it }
        settings.goalDurationSec?.let { goalDurationSec = it }
        settings.intervalWarmupSec?.let { intervalWarmupSec = it }
        settings.intervalOnSec?.let { intervalOnSec = it }
        settings.intervalOffSec?.let { intervalOffSec = it }
        settings.frequencySec?.let { frequencySec = it }
        settings.frequencyMeters?.let { frequencyMeters = it }
        settings.goalSpeedMetersPerSecond?.let { goalSpeedMetersPerSecond = it }
        settings.intervalRepetitions?.let { intervalRepetitions = it }
        settings.intervalCooldownSec?.let { intervalCooldownSec = it }
        settings.audioType?.let { audioType = it }
        settings.calorieCoachingGoal?.let { calorieCoachingGoal = it }
        settings.heartRateZoneCoachingGoal?.let { heartRateZoneCoachingGoal = it }
        settings.goalTrainingPlanFrequencySec?.let { goalTrainingPlanFrequencySec = it }
        // The copy uses the same null-means-default rule as the fields above. Every training plan
        // flag, short forms included, is copied from the row here.
        settings.isGoalTrainingPlanEnableHalfwayMark?.let { isGoalTrainingPlanEnableHalfwayMark = it }
        settings.isGoalTrainingPlanEnableShortHalfwayMark?.let { isGoalTrainingPlanEnableShortHalfwayMark = it }
        settings.isGoalTrainingPlanEnableRemainingDuration?.let { isGoalTrainingPlanEnableRemainingDuration = it }
        settings.isGoalTrainingPlanEnableShortRemainingDuration?.let { isGoalTrainingPlanEnableShortRemainingDuration = it }
        settings.isGoalTrainingPlanEnableSplitPace?.let { isGoalTrainingPlanEnableSplitPace = it }
        settings.isGoalTrainingPlanEnableShortSplitPace?.let { isGoalTrainingPlanEnableShortSplitPace = it }
        settings.isGoalTrainingPlanEnableHeartRate?.let { isGoalTrainingPlanEnableHeartRate = it }
        settings.isGoalTrainingPlanEnableShortHeartRate?.let { isGoalTrainingPlanEnableShortHeartRate = it }
        settings.isGoalTrainingPlanEnableTotalDuration?.let { isGoalTrainingPlanEnableTotalDuration = it }
        settings.isGoalTrainingPlanEnableTotalDistance?.let { isGoalTrainingPlanEnableTotalDistance = it }
        settings.isGoalTrainingPlanEnableIntervalDistance?.let { isGoalTrainingPlanEnableIntervalDistance = it }
    }

    // This is a multi-line dump for logging, one "name = value" per line. It covers only the core
    // coaching fields and leaves out every goal training plan setting.
    override fun toString(): String {
        val strBuilder = StringBuilder("CoachingSettings \n")
        // The enums print by name rather than ordinal, so the output stays readable if the enum
        // constants are reordered.
        strBuilder.append("type = ").append(type.name).append(" \n")
        strBuilder.append("goalDistanceMeters = ").append(goalDistanceMeters).append(" \n")
        // Some labels spell out "Seconds" where the property says "Sec". Anything that searches
        // logs for these labels must use the text written here, not the property names.
        strBuilder.append("goalDurationSeconds = ").append(goalDurationSec).append(" \n")
        strBuilder.append("goalSpeedMetersPerSeconds = ").append(goalSpeedMetersPerSecond)
                .append(" \n")
        strBuilder.append("intervalWarmupSeconds = ").append(intervalWarmupSec).append(" \n")
        strBuilder.append("intervalOnSec = ").append(intervalOnSec).append(" \n")
        strBuilder.append("intervalOffSec = ").append(intervalOffSec).append(" \n")
        strBuilder.append("intervalRepetitions = ").append(intervalRepetitions).append(" \n")
        strBuilder.append("intervalCooldownSeconds = ").append(intervalCooldownSec).append(" \n")
        strBuilder.append("audioType = ").append(audioType.name).append(" \n")
        strBuilder.append("frequencySeconds = ").append(frequencySec).append(" \n")
        strBuilder.append("frequencyMeters = ").append(frequencyMeters).append(" \n")
        strBuilder.append("calorieCoachingGoal = ").append(calorieCoachingGoal).append(" \n")
        strBuilder.append("heartRateZoneCoachingGoal = ").append(heartRateZoneCoachingGoal)
                .append(" \n")
        return strBuilder.toString()
    }
}
