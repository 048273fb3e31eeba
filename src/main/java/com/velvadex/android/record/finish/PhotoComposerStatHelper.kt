package com.velvadex.android.record.finish

import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.model.LayoutStatType
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject

/**
 * The goal of this class is to compose the stats of a workout for the camera layout and get the correct string resource values for the activity type and settings
 * This class is also responsible for what items should show in the composer layout
 */
class PhotoComposerStatHelper @Inject constructor() {

    @Inject @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var distanceFormat: DistanceFormat
    @Inject
    lateinit var durationFormat: DurationFormat
    @Inject
    lateinit var caloriesFormat: CaloriesFormat
    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject
    lateinit var cadenceFormat: CadenceFormat
    @Inject
    lateinit var heartRateZonesManager: HeartRateZonesManager

    /**
     * Get an AttachmentComposition based on the stats shown on the composer
     * @composerStats stats that are currently being shown on the composer
     */
    fun getAttachmentComposition(composerStats: List<ComposerStatModel>): AttachmentComposition? {
        val composition = AttachmentComposition()
        val layer = AttachmentCompositionLayer()
        layer.type = AttachmentCompositionLayer.Type.LAYOUT

        // The layout key is fixed. The number of stats in composerStats does not change it, so
        // callers are expected to pass the three slots from getComposerStats.
        layer.key = AttachmentCompositionLayer.Key.STATS_3_SOUTH_LOGO_NORTHEAST

        //Grab the layer values based on the composer stats
        val values = ArrayList<AttachmentCompositionLayer.Value>()
        // Values keep the order of composerStats, one value per stat, so the composer slots map to
        // layer values by position.
        for(type in composerStats) {
            when(type.type) {
                LayoutStatType.DISTANCE -> {
                    values.add(AttachmentCompositionLayer.Value.DISTANCE)
                }
                LayoutStatType.DURATION -> {
                    values.add(AttachmentCompositionLayer.Value.DURATION)
                }
                LayoutStatType.CALORIES -> {
                    values.add(AttachmentCompositionLayer.Value.CALORIES)
                }
                LayoutStatType.AVG_PACE -> {
                    values.add(AttachmentCompositionLayer.Value.AVG_PACE)
                }
                LayoutStatType.AVG_SPEED -> {
                    values.add(AttachmentCompositionLayer.Value.AVG_SPEED)
                }
                LayoutStatType.AVG_CADENCE -> {
                    values.add(AttachmentCompositionLayer.Value.AVG_STRIDE_CADENCE)
                }
                LayoutStatType.AVG_HR -> {
                    values.add(AttachmentCompositionLayer.Value.AVG_HEART_RATE)
                }
                LayoutStatType.INTENSITY -> {
                    values.add(AttachmentCompositionLayer.Value.INTENSITY)
                }
                LayoutStatType.MAP -> {
                    values.add(AttachmentCompositionLayer.Value.MAP)
                }
                LayoutStatType.EMPTY -> {
                    values.add(AttachmentCompositionLayer.Value.EMPTY)
                }
                else -> {

                }
            }
        }
        layer.values = values

        //add this layer to the composition
        composition.layers.add(layer)

        // This never returns null, even though the return type allows it.
        return composition
    }

    /**
     * Create the three composer stats of a workout with properly formatted values
     * @workout UA SDK Workout
     * @activityType activity type of the workout
     */
    fun getComposerStats(workout: Workout, activityType: ActivityType): ArrayList<ComposerStatModel> {
        val composerStats = ArrayList<ComposerStatModel>()

        //parse all the available stats
        val statItems = getAvailableStats(workout, activityType)

        //Fill the three composer slots, padding with empty stats
        for (i in 0 until 3) {
            // The first three available stats fill the slots in the order getAvailableStats adds
            // them. Distance, duration and calories therefore win whenever they are present.
            val item = if (statItems.size > i) {
                statItems[i]
            } else {
                // Padding is needed only when fewer than three stats are available, for example
                // when the workout is null and the list comes back empty.
                ComposerStatModel(LayoutStatType.EMPTY, "0.0", context.resources.getString(LayoutStatType.EMPTY.getDisplayString()))
            }
            composerStats.add(item)
        }
        return composerStats
    }

    /**
     * Create all available stats of a workout with properly formatted values
     * @userWorkout UA SDK Workout
     * @activityType activity type of the workout
     */
    fun getAvailableStats(userWorkout: Workout?, activityType: ActivityType?): ArrayList<ComposerStatModel> {
        val statItems = ArrayList<ComposerStatModel>()
        // A null workout returns an empty list, and the EMPTY entry is not appended in that case.
        if (userWorkout == null) return statItems
        val aggregates = userWorkout.getAggregates()

        if (aggregates.distanceTotal != null && aggregates.distanceTotal > 0.0) {
            val statType = LayoutStatType.DISTANCE
            val model = ComposerStatModel(statType, distanceFormat.format(aggregates.distanceTotal), distanceFormat.getLabelWithUnits(false))
            statItems.add(model)
        }

        if (aggregates.activeTimeTotal != null) {
            val statType = LayoutStatType.DURATION
            // activeTimeTotal is truncated to whole units before formatting, so any fraction is
            // dropped.
            val model = ComposerStatModel(statType, durationFormat.formatShort(aggregates.activeTimeTotal.toInt()), context.resources.getString(statType.getDisplayString()))
            statItems.add(model)
        }

        if (aggregates.metabolicEnergyTotal != null) {
            val statType = LayoutStatType.CALORIES
            // The energy total is truncated to whole joules before it is converted for display.
            val model = ComposerStatModel(statType, caloriesFormat.formatFromJoules(aggregates.metabolicEnergyTotal.toLong(), true, false), context.resources.getString(statType.getDisplayString()))
            statItems.add(model)
        }

        if (aggregates.speedAvg != null && aggregates.speedAvg > 0.0) {
            var statType = LayoutStatType.AVG_PACE
            // Bike activities and the speed override setting switch only the stat type to
            // AVG_SPEED. The value and label still come from paceSpeedFormat, which receives the
            // same activity type in both cases.
            if (activityTypeManagerHelper.isBike(activityType) || recordSettingsStorage.isSpeedOverride()) {
                statType = LayoutStatType.AVG_SPEED
            }
            // The formatter is given the inverse of speedAvg, so speedAvg must be positive, which
            // the check above ensures. A speedAvg of 2.5 passes 0.4 here.
            val model = ComposerStatModel(statType, paceSpeedFormat.format(1 / aggregates.speedAvg, activityType, true, false), paceSpeedFormat.getPaceOrSpeedLabel(context, activityType, true, true))
            statItems.add(model)
        }

        if (aggregates.cadenceAvg != null && aggregates.cadenceAvg > 0.0) {
            val statType = LayoutStatType.AVG_CADENCE
            //AVG Cadence
            val model = ComposerStatModel(statType, cadenceFormat.format(aggregates.cadenceAvg, activityType, false), cadenceFormat.getAvgLabel(activityType, false))
            statItems.add(model)
        }

        // This condition reduces to heartRateAvg being non-null and not zero, so a zero average
        // adds neither the heart rate stat nor the intensity stat.
        if (aggregates.heartRateAvg != null && (aggregates.heartRateAvg == null || aggregates.heartRateAvg != 0)) {
            val statType = LayoutStatType.AVG_HR
            val model = ComposerStatModel(statType, aggregates.heartRateAvg.toString(), context.resources.getString(statType.getDisplayString()))
            statItems.add(model)

            // A workout that has an average heart rate but no maximum gets no zones, so the
            // intensity stat is skipped.
            val calculatedZones = aggregates.heartRateMax?.let { heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(it.toInt()) }
            val percentIntensity = if (calculatedZones != null) aggregates.getIntensityAvg(calculatedZones) else 0.0

            // A zero intensity average adds no INTENSITY stat, while the AVG_HR stat above is
            // kept.
            if (percentIntensity != 0.0) {
                val statType2 = LayoutStatType.INTENSITY
                val modelIntensity = ComposerStatModel(statType2, String.format(context.getString(R.string.formatted_percent), percentIntensity.toInt()), context.resources.getString(statType2.getDisplayString()))
                statItems.add(modelIntensity)
            }
        }

        //Map layer only for workouts longer than 500
        if (aggregates.distanceTotal != null && aggregates.distanceTotal > 500.0) {
            val statType = LayoutStatType.MAP
            statItems.add(ComposerStatModel(statType, "0.0", context.resources.getString(statType.getDisplayString())))
        }
        // One EMPTY entry is always appended last, so the list is never empty, even when no
        // aggregate passes its check.
        val statType = LayoutStatType.EMPTY
        statItems.add(ComposerStatModel(statType, "0.0", context.resources.getString(statType.getDisplayString())))

        return statItems
    }

    /**
     * Filter available stat for types provided
     * @statTypes stat types
     */
    fun getStatsFromType(userWorkout: Workout?, activityType: ActivityType?, statTypes: ArrayList<String>): List<ComposerStatModel> {
        val availableStats = getAvailableStats(userWorkout, activityType)
        val availableStatTypes = ArrayList<ComposerStatModel>()
        for(s in statTypes) {
            val filteredStats = availableStats.filter { it.type.name == s }
            // filteredStats[0] throws if a requested name matches no available stat, so every
            // entry in statTypes must be a LayoutStatType name that getAvailableStats produced for
            // this workout.
            availableStatTypes.add(filteredStats[0])
        }
        return availableStatTypes
    }

}
