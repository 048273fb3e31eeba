/*
 * Builds bar-graph data for a workout's splits from its distance time series.
 * getSplitsGraphConfigs picks the metric series that have enough points. getSplitData turns each
 * config's dataType into a SplitTimeSeriesData paired with a graph-data object from a Provider.
 * getSplitGraphData walks the distance series and closes a split at each distance interval, or at
 * each cumulative repetition duration when training-plan repetitions are set and the interval is
 * AUTOMATIC. Each closed split goes to every series through calculateSplit and adds one pace or
 * speed bar, and getGraphDataListFromSplits assembles the final sorted list.
 */
package com.velvadex.android.graphs.splits

import com.github.mikephil.charting.data.BarEntry
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.CadenceSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.DistanceSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.ElevationSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.FootStrikeAngleSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.GroundContactTimeSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.HeartRateSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.PowerSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.StrideLengthSplitData
import com.velvadex.android.graphs.splits.SplitTimeSeriesData.TimeSplitData
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.util.Convert
import com.ua.zenvenix.workout.BaseTimeSeriesEntry
import com.ua.zenvenix.workout.TimeSeries
import com.ua.zenvenix.workout.TimeSeriesData
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.zenvenix.workout.WorkoutDistanceEntry

import javax.inject.Inject
import javax.inject.Provider

class SplitsGraphController @Inject constructor() {

    /**
     * The providers and helpers below are field-injected lateinit properties, so reading any of
     * them before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cadenceDataProvider: Provider<SplitsGraphData.CadenceData>

    @Inject
    lateinit var distanceHeaderDataProvider: Provider<SplitsGraphData.DistanceHeaderData>

    @Inject
    lateinit var elevationDataProvider: Provider<SplitsGraphData.ElevationData>

    @Inject
    lateinit var groundContactTimeDataProvider: Provider<SplitsGraphData.GroundContactTimeSplitsData>

    @Inject
    lateinit var footStrikeAngleDataProvider: Provider<SplitsGraphData.FootStrikeAngleSplitsData>

    @Inject
    lateinit var timeHeaderDataProvider: Provider<SplitsGraphData.TimeHeaderData>

    @Inject
    lateinit var paceDataProvider: Provider<SplitsGraphData.PaceData>

    @Inject
    lateinit var powerDataProvider: Provider<SplitsGraphData.PowerSplitsData>

    @Inject
    lateinit var heartRateDataProvider: Provider<SplitsGraphData.HeartRateData>

    @Inject
    lateinit var strideLengthDataProvider: Provider<SplitsGraphData.StrideLengthData>

    @ForApplication
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var lineGraphHelper: LineGraphHelper

    /**
     * Mutable mode state that getSplitGraphData reads on every call. splitInterval.distance is the
     * split length in miles or kilometres, and it only takes part when no repetitions are set or
     * the interval is not AUTOMATIC.
     */
    var splitInterval: SplitInterval = SplitInterval.AUTOMATIC
    /**
     * Non-empty together with an AUTOMATIC interval switches getSplitGraphData to repetition-based
     * splits, each ending after the cumulative duration of the repetitions so far.
     */
    var trainingPlanReps: List<TrainingPlanRepetition> = emptyList()

    /**
     * Adds three configs from the same distance series, in order 1, 0, 2. getSplitData maps 1 and
     * 0 to the distance and time header series and has no branch for 2, so that config yields no
     * series there.
     */
    private fun addDistanceSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        addSplit(timeSeriesData.distanceTimeSeries, false, 1, splitsGraphConfigs)
        addSplit(timeSeriesData.distanceTimeSeries, false, 0, splitsGraphConfigs)
        addSplit(timeSeriesData.distanceTimeSeries, false, 2, splitsGraphConfigs)
    }

    private fun addElevationSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        // Elevation is offered only when at least one position entry carries a non-null elevation,
        // even if the position series is otherwise long enough.
        if (timeSeriesData.positionTimeSeries != null && timeSeriesData.positionTimeSeries.filter { it.elevation != null }.isNotEmpty()) {
            addSplit(timeSeriesData.positionTimeSeries, false, 9, splitsGraphConfigs)
        }
    }

    private fun addGroundContactTimeSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        // Ground contact time, foot strike angle, cadence and stride length are only added for run
        // or walk activity types, whatever data is present.
        if (isRunOrWalk(activityType)) {
            addSplit(timeSeriesData.groundContactTimeTimeSeries, false, 6, splitsGraphConfigs)
        }
    }

    private fun addFootStrikeAngleSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        if (isRunOrWalk(activityType)) {
            addSplit(timeSeriesData.footStrikeAngleTimeSeries, false, 7, splitsGraphConfigs)
        }
    }

    private fun addHeartRateTimeSeries(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        addSplit(timeSeriesData.heartRateTimeSeries, false, 5, splitsGraphConfigs)
    }

    private fun addPowerSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, mutableList: MutableList<SplitsGraphConfig>) {
        addSplit(timeSeriesData.powerTimeSeries, false, 8, mutableList)
    }

    /**
     * Central gate for every metric: a config is appended only when the series exists and has more
     * than SPLITS_MIN_POINTS_THRESHOLD points, so at least three. The order of calls fixes the
     * config order.
     */
    private fun addSplit(timeSeries: TimeSeries<*>?, needsPremium: Boolean, dataType: Int, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        if (timeSeries != null && timeSeries.getSize() > SPLITS_MIN_POINTS_THRESHOLD) {
            val config = SplitsGraphConfig()
            config.isRequiresPremium = needsPremium
            config.dataType = dataType
            splitsGraphConfigs.add(config)
        }
    }

    private fun addStrideCadenceSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        if (isRunOrWalk(activityType)) {
            // Falls back to the cycling cadence series when there is no stride cadence series. A
            // null result adds nothing, which addSplit would also do on its own.
            val timeSeries = timeSeriesData.strideCadenceTimeSeries ?: timeSeriesData.cyclingCadenceTimeSeries
            if (timeSeries != null) {
                addSplit(timeSeries, false, 4, splitsGraphConfigs)
            }
        }
    }

    private fun addStrideLengthSplits(activityType: ActivityType, timeSeriesData: TimeSeriesData, splitsGraphConfigs: MutableList<SplitsGraphConfig>) {
        if (isRunOrWalk(activityType)) {
            addSplit(timeSeriesData.strideLengthTimeSeries, false, 3, splitsGraphConfigs)
        }
    }

    /**
     * Turns the aggregate average speed in m/s into seconds per metre and then into pace or speed
     * for the display unit. A missing speedAvg is treated as 0, and the zero guards in getSpeed
     * and getPace decide what is shown for it.
     */
    private fun getAveragePaceOrSpeed(workoutAggregates: WorkoutAggregates, isImperialUnits: Boolean, isSpeed: Boolean): Double {
        val avgPaceOrSpeed = Utils.metersPerSecondToSecondsPerMeter(workoutAggregates.speedAvg?.toDouble() ?: 0.0)
        return if (isSpeed) getSpeed(avgPaceOrSpeed, isImperialUnits) else getPace(avgPaceOrSpeed, isImperialUnits)
    }

    /**
     * Computes one bar's value from the raw entries collected for a split. With a single entry, or
     * for the first split, it uses the last entry's absolute distance and offset, so it measures
     * from the workout start. Otherwise it uses the span from the split's first entry to its last.
     * Example: 1609.34 m over 480 s gives 8.0 min/mile as pace, or 1 mile / 0.1333 h = 7.5 mph as
     * speed.
     */
    private fun getDistanceBarValue(splitEntries: List<WorkoutDistanceEntry>, isFirst: Boolean, isImperialUnits: Boolean, isSpeed: Boolean): Float {
        var meters: Double
        var seconds: Double
        if (splitEntries.size == 1) {
            meters = splitEntries.first().distance
            seconds = splitEntries.first().offset
        } else {
            val firstEntry = splitEntries.first()
            val lastEntry = splitEntries.last()
            // isFirst is passed as paceSpeedEntries.isEmpty(), so it is true only for the first
            // bar of a run.
            if (isFirst) {
                meters = lastEntry.distance
                seconds = lastEntry.offset
            } else {
                meters = lastEntry.distance - firstEntry.distance
                seconds = lastEntry.offset - firstEntry.offset
            }
        }
        val minutes = seconds / 60.0
        val hours = minutes / 60.0
        val secondsPerMeterOrMilesPerHr: Float
        if (isSpeed) {
            //miles or kilometers per hour
            meters = if (isImperialUnits) Utils.metersToMiles(meters) else Utils.metersToKilometers(meters.toFloat()).toDouble()
            secondsPerMeterOrMilesPerHr = (meters / hours).toFloat()
        } else {
            //minutes per mile or kilometer
            meters = if (isImperialUnits) Utils.metersToMiles(meters) else Utils.metersToKilometers(meters.toFloat()).toDouble()
            secondsPerMeterOrMilesPerHr = (minutes / meters).toFloat()
        }
        return secondsPerMeterOrMilesPerHr
    }

    /**
     * Feeds one closed split to every series. intervalOffset == -1.0 is the marker for the
     * trailing split, used by both split builders. Distance series receive the split distance, and
     * every other series receives the start and end offsets.
     */
    fun calculateSplit(splitNumber: Int, startOffset: Double, intervalOffset: Double, currentDistance: Float, finalTime: Float, splitsData: SplitData) {
        splitsData.timeSeriesDataList.forEach {
            if (it is DistanceSplitData) {
                it.processEntry(splitNumber, currentDistance)
            } else if (it is TimeSplitData) {
                // Time series handle the trailing split differently: they use finalTime as the end
                // and skip the split entirely when finalTime is -1. The remaining series still get
                // -1.0 as their end offset.
                if (intervalOffset == -1.0) {
                    // the last split only counts time when a final time is known
                    if (finalTime != -1F) {
                        it.processEntry(splitNumber, startOffset, finalTime.toDouble())
                    }
                } else {
                    it.processEntry(splitNumber, startOffset, intervalOffset)
                }
            } else {
                it.processEntry(splitNumber, startOffset, intervalOffset)
            }
        }
    }

    /**
     * Paces above 60 minutes per unit are reported as 0, which also covers an infinite pace from a
     * zero speed.
     */
    private fun getPace(secondsPerMeter: Double, isImperialUnits: Boolean): Double {
        val minutesPerMileOrKm = if (isImperialUnits) Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter) else Utils.secondsPerMeterToMinutesPerKilometer(secondsPerMeter)
        return if (minutesPerMileOrKm > 60.0) 0.0 else minutesPerMileOrKm
    }

    /**
     * Infinite or NaN speeds are reported as 0 so the average line stays finite.
     */
    private fun getSpeed(secondsPerMeter: Double, isImperialUnits: Boolean): Double {
        val milesPerHrOrKPerHr = if (isImperialUnits) Utils.secondsPerMeterToMilesPerHour(secondsPerMeter) else Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter)
        return if (milesPerHrOrKPerHr.isInfinite() || milesPerHrOrKPerHr.isNaN()) 0.0 else milesPerHrOrKPerHr
    }

    /**
     * Assembles the list of graphs: the pace or speed bar graph first, then one graph per split
     * series. Sorting by sortOrder decides the final order, and sortBy keeps the insertion order
     * for equal keys.
     */
    fun getGraphDataListFromSplits(workoutAggregates: WorkoutAggregates, splitData: SplitData, useUaProductColor: Boolean, isSpeed: Boolean, imperialUnits: Boolean): List<SplitsGraphData> {
        val graphDataList = mutableListOf<SplitsGraphData>()
        val paceData = paceDataProvider.get()
        paceData.setSpeed(isSpeed)
        paceData.setUseUaProductColor(useUaProductColor)
        paceData.averageValue = this.getAveragePaceOrSpeed(workoutAggregates, imperialUnits, isSpeed).toFloat()
        paceData.points = splitData.paceSpeedEntries
        graphDataList.add(paceData)
        // numSplits is the size of the last distance series in the list, or 0 when there is none,
        // so elevation is also dropped when no distance header series was configured.
        val numSplits = splitData.timeSeriesDataList.findLast { timeSeriesData -> timeSeriesData is DistanceSplitData }?.size ?: 0
        splitData.timeSeriesDataList.forEach {
            if (it is ElevationSplitData) {
                // Elevation is shown only with more than one split and is filtered to the split
                // count before its data is taken; all other series are added unconditionally.
                if (numSplits > 1) {
                    it.filter(numSplits)
                    graphDataList.add(it.data)
                }
            } else {
                graphDataList.add(it.data)
            }
        }
        if (graphDataList.size > 1) {
            graphDataList.sortBy { it.sortOrder }
        }
        return graphDataList
    }

    /**
     * Builds an empty SplitData holding one series per config whose dataType has a branch below.
     * Each graph object gets the colour flag before it is wrapped, and ElevationSplitData
     * additionally receives lineGraphHelper.
     */
    fun getSplitData(workout: Workout, graphConfigList: List<SplitsGraphConfig>, useUaProductColor: Boolean): SplitData {
        val splitData = SplitData()
        val workoutTimeSeriesData = workout.timeSeriesData
        graphConfigList.forEach {
            val splitTimeSeriesData = when (it.dataType) {
                0 -> {
                    val graphData = timeHeaderDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    TimeSplitData(workoutTimeSeriesData, graphData)
                }
                1 -> {
                    val graphData = distanceHeaderDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    DistanceSplitData(workoutTimeSeriesData, graphData)
                }
                3 -> {
                    val graphData = strideLengthDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    StrideLengthSplitData(workoutTimeSeriesData, graphData)
                }
                4 -> {
                    val graphData = cadenceDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    CadenceSplitData(workoutTimeSeriesData, graphData)
                }
                5 -> {
                    val graphData = heartRateDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    HeartRateSplitData(workoutTimeSeriesData, graphData)
                }
                6 -> {
                    val graphData = groundContactTimeDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    GroundContactTimeSplitData(workoutTimeSeriesData, graphData)
                }
                7 -> {
                    val graphData = footStrikeAngleDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    FootStrikeAngleSplitData(workoutTimeSeriesData, graphData)
                }
                8 -> {
                    val graphData = powerDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    PowerSplitData(workoutTimeSeriesData, graphData)
                }
                9 -> {
                    val graphData = elevationDataProvider.get()
                    graphData.useUaProductColor = useUaProductColor
                    ElevationSplitData(workoutTimeSeriesData, graphData, lineGraphHelper)
                }

                else -> {
                    null
                }
            } ?: return@forEach
            splitData.timeSeriesDataList.add(splitTimeSeriesData)
        }
        return splitData
    }

    /**
     * Chooses between repetition-based and distance-interval splits using the two mutable fields,
     * passing trainingPlanReps on explicitly.
     */
    fun getSplitGraphData(workout: Workout, graphConfigList: List<SplitsGraphConfig>, user: User, useUaProductColor: Boolean, isSpeed: Boolean): List<SplitsGraphData> {
        return if (trainingPlanReps.isNotEmpty() && splitInterval == SplitInterval.AUTOMATIC) {
            getVariableSplitGraphData(workout, graphConfigList, user, useUaProductColor, isSpeed, trainingPlanReps)
        } else {
            getStaticSplitGraphData(workout, graphConfigList, user, useUaProductColor, isSpeed)
        }
    }

    /**
     * Returns no configs unless the workout has time series data, a positive total distance and a
     * distance series with more than two points. Later code relies on this to index the first
     * distance entry. The add calls run in a fixed order that sets the config order.
     */
    fun getSplitsGraphConfigs(workout: Workout, activityType: ActivityType): List<SplitsGraphConfig> {
        val timeSeriesData = workout.timeSeriesData ?: return emptyList()
        val splitsGraphConfigs = mutableListOf<SplitsGraphConfig>()
        if (workout.aggregates.distanceTotal == null || workout.aggregates.distanceTotal.toDouble() <= 0.0 || timeSeriesData.distanceTimeSeries == null || timeSeriesData.distanceTimeSeries.getSize() <= SPLITS_MIN_POINTS_THRESHOLD) {
            return splitsGraphConfigs
        }
        addDistanceSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addHeartRateTimeSeries(activityType, timeSeriesData, splitsGraphConfigs)
        addPowerSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addElevationSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addStrideCadenceSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addStrideLengthSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addGroundContactTimeSplits(activityType, timeSeriesData, splitsGraphConfigs)
        addFootStrikeAngleSplits(activityType, timeSeriesData, splitsGraphConfigs)
        return splitsGraphConfigs
    }

    /**
     * Distance-interval mode. Each distance entry is converted to miles or kilometres, and a split
     * closes on the first entry whose cumulative distance exceeds the current boundary. The
     * boundary then moves up by one interval. Example with a 1.0 km interval and entries at 0.4,
     * 0.8 and 1.05 km: split 0 closes at the 1.05 km entry, reporting 1.0 as its distance, and the
     * next boundary becomes 2.0.
     */
    fun getStaticSplitGraphData(workout: Workout, graphConfigList: List<SplitsGraphConfig>, user: User, useUaProductColor: Boolean, isSpeed: Boolean): List<SplitsGraphData> {
        // The early return also keeps the distanceTimeSeries[0] lookup below from running for a
        // workout with nothing to show.
        if (graphConfigList.isEmpty()) return emptyList()
        val isImperialUnits = user.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        val splitData = getSplitData(workout, graphConfigList, useUaProductColor)
        val mainTimeSeries = workout.timeSeriesData
        val workoutAggregates = workout.aggregates

        var distance = splitInterval.distance
        var timestamp: Double
        var actualDistance = 0.0
        var previousEntry: BaseTimeSeriesEntry<*>? = null
        // time holds the start offset of the open split, beginning at the first entry's offset.
        var time = (mainTimeSeries.distanceTimeSeries[0] as WorkoutDistanceEntry).offset
        val splitDistanceEntries = arrayListOf<WorkoutDistanceEntry>()

        // Split numbering starts at 0 here but at 1 in getVariableSplitGraphData.
        var splitCounter = 0
        mainTimeSeries.distanceTimeSeries.forEach { entry ->
            splitDistanceEntries.add(entry)
            actualDistance = if (isImperialUnits) {
                Convert.meterToMile(entry.distance).toDouble()
            } else {
                Convert.meterToKilometer(entry.distance).toDouble()
            }
            timestamp = entry.offset
            if (actualDistance > distance) {
                //Create split entry
                this.calculateSplit(splitCounter, time, timestamp, distance.toFloat(), 0f, splitData)
                var distanceBarValue = this.getDistanceBarValue(splitDistanceEntries, splitData.paceSpeedEntries.isEmpty(), isImperialUnits, isSpeed)
                splitData.paceSpeedEntries.add(BarEntry(splitCounter.toFloat(), distanceBarValue))
                distance += splitInterval.distance
                splitCounter++
                splitDistanceEntries.clear()
                // The crossing entry's offset becomes the next split's start, while the entry list
                // is cleared so the next bar is measured only from later entries.
                time = timestamp
            }
            previousEntry = entry
        }

        // Leftover entries form a trailing partial split. Its end time is the aggregate active
        // time, else the last entry's offset, else -1, which makes calculateSplit skip the time
        // series for it.
        if (splitDistanceEntries.size > 0) {
            val flooredElapsedTimeInWorkoutSeconds = workoutAggregates.activeTimeTotal?.toFloat() ?: previousEntry?.offset?.toFloat()
            timestamp = -1.0
            // Unlike full splits, the trailing split reports the last entry's actual converted
            // distance.
            this.calculateSplit(splitCounter, time, timestamp, actualDistance.toFloat(), flooredElapsedTimeInWorkoutSeconds ?: -1.0f, splitData)
            var distanceBarValue = this.getDistanceBarValue(splitDistanceEntries, splitData.paceSpeedEntries.isEmpty(), isImperialUnits, isSpeed)
            splitData.paceSpeedEntries.add(BarEntry(splitCounter.toFloat(), distanceBarValue))
        }
        return getGraphDataListFromSplits(workoutAggregates, splitData, useUaProductColor, isSpeed, isImperialUnits)
    }

    /**
     * Repetition mode. currentGoal is a cumulative offset in the same units as entry offsets, and
     * a split closes on the first entry past it. Example with durations 300, 60 and 300: goals are
     * 300, 360 and 660, and after the third split repIndex is 4, so later entries only feed the
     * trailing split. trainingPlanReps[0] requires a non-empty list, which getSplitGraphData
     * checks.
     */
    fun getVariableSplitGraphData(workout: Workout, graphConfigList: List<SplitsGraphConfig>, user: User, useUaProductColor: Boolean, isSpeed: Boolean, trainingPlanReps: List<TrainingPlanRepetition>): List<SplitsGraphData> {
        if (graphConfigList.isEmpty()) return emptyList()
        val isImperialUnits = user.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        val splitData = getSplitData(workout, graphConfigList, useUaProductColor)
        val mainTimeSeries: TimeSeriesData = workout.timeSeriesData
        val workoutAggregates: WorkoutAggregates = workout.aggregates

        var repIndex = 1
        var currentGoal = trainingPlanReps[0].duration
        var timestamp: Double
        var currentDistance: Double = 0.0
        var previousEntry: BaseTimeSeriesEntry<*>? = null
        var time = (mainTimeSeries.distanceTimeSeries[0] as WorkoutDistanceEntry).offset
        val splitDistanceEntries = arrayListOf<WorkoutDistanceEntry>()

        var splitCounter = 1
        mainTimeSeries.distanceTimeSeries.forEach { entry ->
            splitDistanceEntries.add(entry)
            currentDistance = if (isImperialUnits) {
                Convert.meterToMile(entry.distance).toDouble()
            } else {
                Convert.meterToKilometer(entry.distance).toDouble()
            }
            timestamp = entry.offset
            // The repIndex bound stops further splits once every repetition has been used.
            if (timestamp > currentGoal && repIndex <= trainingPlanReps.size) {
                //Create split entry
                this.calculateSplit(splitCounter, time, entry.offset, currentDistance.toFloat(), 0f, splitData)
                var distanceBarValue = this.getDistanceBarValue(splitDistanceEntries, splitData.paceSpeedEntries.isEmpty(), isImperialUnits, isSpeed)
                splitData.paceSpeedEntries.add(BarEntry(splitCounter.toFloat(), distanceBarValue))
                // The goal only advances while a next repetition exists; repIndex still increments
                // so the bound above ends the splitting.
                if (repIndex < trainingPlanReps.size) {
                    currentGoal += trainingPlanReps[repIndex].duration
                }
                repIndex++
                splitCounter++
                splitDistanceEntries.clear()
                time = timestamp
            }
            previousEntry = entry
        }

        // Same trailing-split handling as the static mode: remaining entries become a final split
        // ending at the active time total or the last offset.
        if (splitDistanceEntries.size > 0) {
            val flooredElapsedTimeInWorkoutSeconds = workoutAggregates.activeTimeTotal?.toFloat() ?: previousEntry?.offset?.toFloat()
            timestamp = -1.0
            this.calculateSplit(splitCounter, time, timestamp, currentDistance.toFloat(), flooredElapsedTimeInWorkoutSeconds ?: -1.0f, splitData)
            var distanceBarValue = this.getDistanceBarValue(splitDistanceEntries, splitData.paceSpeedEntries.isEmpty(), isImperialUnits, isSpeed)
            splitData.paceSpeedEntries.add(BarEntry(splitCounter.toFloat(), distanceBarValue))
        }
        return getGraphDataListFromSplits(workoutAggregates, splitData, useUaProductColor, isSpeed, isImperialUnits)
    }

    /**
     * Bike types always use speed. Run types use speed only when the record setting overrides
     * pace, and every other type shows pace.
     */
    fun shouldDisplaySpeed(activityType: ActivityType?): Boolean {
        val usesSpeed = recordSettingsStorage.isSpeedOverride
        val isRun = activityTypeManagerHelper.isRun(activityType)
        val isBike = activityTypeManagerHelper.isBike(activityType)
        if (isBike) return true
        return isRun && usesSpeed
    }

    private fun isRunOrWalk(activityType: ActivityType): Boolean {
        return activityTypeManagerHelper.isWalk(activityType) || activityTypeManagerHelper.isRun(activityType)
    }

    /**
     * Shared accumulator between the builders and getGraphDataListFromSplits. paceSpeedEntries
     * holds one bar per split, and its emptiness tells getDistanceBarValue whether a bar is the
     * first.
     */
    data class SplitData(var timeSeriesDataList: MutableList<SplitTimeSeriesData<*>> = mutableListOf(), val paceSpeedEntries: MutableList<BarEntry> = mutableListOf())

    companion object {
        /**
         * A series must have more than this many points, so at least three, to get a config.
         */
        private const val SPLITS_MIN_POINTS_THRESHOLD = 2

        const val PREF_KEY = "SplitsGraphHelperPreferences"
        const val INTERVAL_KEY = "interval"
    }
}
