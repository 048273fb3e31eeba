/*
 * Stores the voice coaching configuration as one Room row in the coachingSettings table, and
 * builds that row from a CoachingSettings object. Every column is nullable and has a default, so a
 * no-argument instance describes a 1,800 s (30-minute) goal with type INTERVAL_DURATION and audio
 * AudioType.TTS. The secondary constructor copies each CoachingSettings field, in order, into the
 * primary constructor; this is how in-memory settings become the database entity.
 */
package com.velvadex.android.dal.settings.voice

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.settings.SettingsRoomEntity
import java.io.Serializable

@Entity(tableName = "coachingSettings")
data class DBCoachingSettings(
    var type: CoachingType? = CoachingType.INTERVAL_DURATION,
    var goalDistanceMeters: Double? = Utils.milesToMeters(3.0),
    var goalDurationSec: Int? = 1_800,
    var intervalWarmupSec: Int? = 300,
    var intervalOnSec: Int? = 180,
    var intervalOffSec: Int? = 180,
    var frequencySec: Int? = 60,
    var frequencyMeters: Double? = Utils.milesToMeters(0.25),
    var goalSpeedMetersPerSecond: Double? = Utils.secondsPerMeterToMetersPerSecond(Utils.minPerMileToSecondsPerMeter(10.0)),
    var intervalRepetitions: Int? = 3,
    var intervalCooldownSec: Int? = 300,
    var audioType: AudioType? = AudioType.TTS,
    var calorieCoachingGoal: Double? = 400.0,
    var heartRateZoneCoachingGoal: Int? = 4,
    @ColumnInfo(name = "goal_training_plan_frequencySec")
    var goalTrainingPlanFrequencySec: Int? = 300,
    @ColumnInfo(name = "goal_training_plan_enable_short_halfway_mark")
    var isGoalTrainingPlanEnableShortHalfwayMark: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_halfway_mark")
    var isGoalTrainingPlanEnableHalfwayMark: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_short_remaining_duration")
    var isGoalTrainingPlanEnableShortRemainingDuration: Boolean? = true,
    @ColumnInfo(name = "goal_training_plan_enable_remaining_duration")
    var isGoalTrainingPlanEnableRemainingDuration: Boolean? = true,
    @ColumnInfo(name = "goal_training_plan_enable_short_split_pace")
    var isGoalTrainingPlanEnableShortSplitPace: Boolean? = true,
    @ColumnInfo(name = "goal_training_plan_enable_split_pace")
    var isGoalTrainingPlanEnableSplitPace: Boolean? = true,
    @ColumnInfo(name = "goal_training_plan_enable_short_heart_rate")
    var isGoalTrainingPlanEnableShortHeartRate: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_heart_rate")
    var isGoalTrainingPlanEnableHeartRate: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_total_distance")
    var isGoalTrainingPlanEnableTotalDistance: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_total_duration")
    var isGoalTrainingPlanEnableTotalDuration: Boolean? = false,
    @ColumnInfo(name = "goal_training_plan_enable_interval_distance")
    var isGoalTrainingPlanEnableIntervalDistance: Boolean? = false
) : Serializable, SettingsRoomEntity() {

    // Arguments bind by position, so their order must match the primary constructor. Swapping two
    // arguments of the same type, such as intervalOnSec and intervalOffSec, would still compile
    // but write values into the wrong columns. A null field in the source is copied as null and
    // does not fall back to the default.
    constructor(coachingSettings: CoachingSettings) : this(
        coachingSettings.type,
        coachingSettings.goalDistanceMeters,
        coachingSettings.goalDurationSec,
        coachingSettings.intervalWarmupSec,
        coachingSettings.intervalOnSec,
        coachingSettings.intervalOffSec,
        coachingSettings.frequencySec,
        coachingSettings.frequencyMeters,
        coachingSettings.goalSpeedMetersPerSecond,
        coachingSettings.intervalRepetitions,
        coachingSettings.intervalCooldownSec,
        coachingSettings.audioType,
        coachingSettings.calorieCoachingGoal,
        coachingSettings.heartRateZoneCoachingGoal,
        coachingSettings.goalTrainingPlanFrequencySec,
        coachingSettings.isGoalTrainingPlanEnableShortHalfwayMark,
        coachingSettings.isGoalTrainingPlanEnableHalfwayMark,
        coachingSettings.isGoalTrainingPlanEnableShortRemainingDuration,
        coachingSettings.isGoalTrainingPlanEnableRemainingDuration,
        coachingSettings.isGoalTrainingPlanEnableShortSplitPace,
        coachingSettings.isGoalTrainingPlanEnableSplitPace,
        coachingSettings.isGoalTrainingPlanEnableShortHeartRate,
        coachingSettings.isGoalTrainingPlanEnableHeartRate,
        coachingSettings.isGoalTrainingPlanEnableTotalDistance,
        coachingSettings.isGoalTrainingPlanEnableTotalDuration,
        coachingSettings.isGoalTrainingPlanEnableIntervalDistance
    )
}
