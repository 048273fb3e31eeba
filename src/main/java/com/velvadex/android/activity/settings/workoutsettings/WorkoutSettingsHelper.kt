/*
 * Builds localized display strings for the workout settings screen: a one-line summary of the
 * current voice coaching goal, and a readable label for a delayed recording start. Injected
 * formatters turn stored meters, seconds and speeds into text. Every resource lookup goes through
 * the private getString wrapper on the injected application context, so field injection must
 * finish before any public method runs. The coaching summary is built only when a sponsor campaign
 * or premium unlocks it, coaching is enabled and settings exist; otherwise the plain "off" string
 * is returned.
 */
package com.velvadex.android.activity.settings.workoutsettings

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.record.RecordStartDelay
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.sponsorship.SponsorshipManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType
import java.util.Locale
import javax.inject.Inject

/**
 * The constructor is injectable, but all collaborators arrive by field injection, and reading any
 * lateinit field before that throws.
 */
class WorkoutSettingsHelper @Inject constructor() {

    /**
     * Serves every string lookup and is also handed to TrainingPlanSettings to read the current
     * session type.
     */
    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    /**
     * Besides formatting distances, this decides whether imperial or metric units are shown for
     * the distance, pace and speed goals.
     */
    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var sponsorshipManager: SponsorshipManager

    @Inject
    lateinit var premiumManager: PremiumManager

    /**
     * Several exercise types share one label, so MARATHON, HALF_MARATHON, TEMPO_INTERVALS and
     * TEMPO all give the tempo short name in upper case. A null type or any type not listed gives
     * an empty string. Upper-casing uses the device's default locale.
     */
    private fun getShortName(type: TrainingPlanExerciseType?): String {
        return if (type == null) "" else when (type) {
            TrainingPlanExerciseType.JOGGING -> getString(R.string.tp_exercise_type_shortname_jog).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.FAST_INTERVALS -> getString(R.string.tp_exercise_type_shortname_interval).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.WALKING_INTERVALS -> getString(R.string.tp_exercise_type_shortname_interval).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.TEMPO -> getString(R.string.tp_exercise_type_shortname_tempo).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.JOGGING_STRIDES -> getString(R.string.tp_exercise_type_shortname_jog).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.MARATHON -> getString(R.string.tp_exercise_type_shortname_tempo).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.HALF_MARATHON -> getString(R.string.tp_exercise_type_shortname_tempo).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.EASY_STRIDES -> getString(R.string.tp_exercise_type_shortname_easy).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.TEMPO_INTERVALS -> getString(R.string.tp_exercise_type_shortname_tempo).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.WALKING -> getString(R.string.tp_exercise_type_shortname_walk).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.LONG_INTERVALS -> getString(R.string.tp_exercise_type_shortname_long).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.EASY -> getString(R.string.tp_exercise_type_shortname_easy).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.RACE -> getString(R.string.tp_exercise_type_shortname_race).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.TEST -> getString(R.string.tp_exercise_type_shortname_test).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.INTERVAL -> getString(R.string.tp_exercise_type_shortname_interval).uppercase(Locale.getDefault())
            TrainingPlanExerciseType.LONG_RUN -> getString(R.string.tp_exercise_type_shortname_long).uppercase(Locale.getDefault())
            else -> ""
        }
    }

    /**
     * Returns the text that should be displayed for the selected coaching setting.
     *
     * @param voiceSettings The voice settings, used to check whether coaching is enabled
     * @param settings A coaching setting object or null
     * @return The text that should be displayed representing the coaching setting
     */
    //TODO - Use raw data to build the message - probably better to move this to presentation layer
    fun getCoachingSettingText(voiceSettings: VoiceSettings, settings: CoachingSettings?): String? {
        //Default strings
        var coachingTypeText: String? = getString(R.string.off)
        // These defaults feed the summary format for goals that don't set them, so the unit stays
        // empty for duration, training plan and interval goals.
        var coachTypeValueText: String? = null
        var coachTypeUnitText: String? = ""

        //Build text strings object based on coaching settings object
        if ((sponsorshipManager.shouldFeatureBeEnabledForSponsorCampaign() || premiumManager.isPremiumFeatureEnabled()) && settings != null && voiceSettings.coachingEnabled) {
            val speedSecPerMeter: Double

            // Each branch sets the label, the value and, where it applies, the unit that are
            // combined into the summary below.
            when (settings.type) {
                CoachingType.GOAL_DURATION -> {
                    coachTypeValueText = durationFormat.formatShort(settings.goalDurationSec)
                    coachingTypeText = getString(R.string.duration)
                }

                CoachingType.GOAL_DISTANCE -> {
                    // Only the number comes from the formatter, and the unit word is chosen
                    // separately and lower-cased.
                    coachTypeValueText = distanceFormat.formatLong(settings.goalDistanceMeters, false)
                    coachTypeUnitText =
                        if (distanceFormat.useImperialForDistance()) getString(R.string.mileText).lowercase(Locale.getDefault()) else getString(R.string.kmText).lowercase(Locale.getDefault())
                    coachingTypeText = getString(R.string.distance)
                }

                CoachingType.GOAL_PACE -> {
                    // The goal is stored as meters per second and is converted with the Utils
                    // helper before pace formatting.
                    speedSecPerMeter = Utils.metersPerSecondToSecondsPerMeter(settings.goalSpeedMetersPerSecond)
                    coachTypeValueText = paceSpeedFormat.formatPace(speedSecPerMeter, true, true)
                    coachTypeUnitText = if (distanceFormat.useImperialForDistance()) getString(R.string.minPerMile) else getString(R.string.minPerKm)

                    coachingTypeText = getString(R.string.pace)
                }

                CoachingType.GOAL_SPEED -> {
                    // Speed formatting receives the same converted seconds-per-meter value as
                    // pace, not the raw meters per second.
                    speedSecPerMeter = Utils.metersPerSecondToSecondsPerMeter(settings.goalSpeedMetersPerSecond)
                    coachTypeValueText = paceSpeedFormat.formatSpeed(speedSecPerMeter, true)
                    coachTypeUnitText = if (distanceFormat.useImperialForDistance()) getString(R.string.milePerHour) else getString(R.string.kmPerHour)
                    coachingTypeText = getString(R.string.speed)
                }

                CoachingType.GOAL_TRAINING_PLAN -> {
                    // The value comes from the training plan's current session rather than from
                    // the coaching settings. A null session type shows as an empty value.
                    val tpExerciseType = TrainingPlanSettings.getInstance(context).currentSessionType
                    coachTypeValueText = getShortName(tpExerciseType)
                    // The trailing newline puts the session short name on its own line in the
                    // summary.
                    coachingTypeText = getString(R.string.coachingTypeTrainingPlan) + "\n"
                }

                CoachingType.INTERVAL_DURATION -> {
                    // The on and off interval durations are both short-formatted and placed into
                    // one format resource.
                    coachTypeValueText = getString(R.string.coachingTimeSettingsShort,
                            durationFormat.formatShort(settings.intervalOnSec),
                            durationFormat.formatShort(settings.intervalOffSec))
                    coachingTypeText = getString(R.string.intervals)
                }

                else -> coachingTypeText = null
            }

            // Label, value and unit are substituted into the summary format resource in that
            // order, replacing the bare label.
            coachingTypeText = getString(R.string.coachingSummaryFormat,
                    coachingTypeText,
                    coachTypeValueText,
                    coachTypeUnitText)
        }

        // Returns the summary, or the "off" text when the gate above was not met.
        return coachingTypeText
    }


    /**
     * Returns delay start setting based on selected value as a string.
     * If a friendly name can be derived based on value, a friendly name will be returned.
     *
     * @param delayStartMs Delayed start time in milliseconds
     * @return Friendly name for delayed start setting
     */
    fun getDelayStartFriendly(delayStartMs: Long): String? {
        //Default string
        var friendlyText: String? = getString(R.string.off)

        // A zero delay keeps the "off" text.
        if (delayStartMs != 0L) {
            // Below one minute, whole seconds are shown and integer division truncates, so 15500
            // ms gives "15 sec". From one minute up, whole minutes are shown, so 90000 ms gives "1
            // min".
            if (delayStartMs < RecordStartDelay.ONE_MIN.toMillis()) {
                //Set time as seconds
                friendlyText = (delayStartMs / 1000).toString() + " " + getString(R.string.sec)
            } else if (delayStartMs >= RecordStartDelay.ONE_MIN.toMillis()) {
                //Set time as minutes
                friendlyText = (delayStartMs / 60000).toString() + " " + getString(R.string.min)
            } else {
                //Unknown delay
                friendlyText = null
            }
        }

        return friendlyText
    }

    /**
     * Spreads the optional format arguments into the context's getString, so callers use one
     * helper for both plain and formatted resources.
     */
    private fun getString(id: Int, vararg args: Any?): String {
   return         context.getString(id, *args)
    }

}
