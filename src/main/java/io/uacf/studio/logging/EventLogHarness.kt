/*
 * Records workout events into two per-workout logs, but only while a workout is recording and not
 * paused. The first is a source log holding the text of config, produce, control and interval
 * events; the second is a comma-separated data table. Each table event is matched to a column by
 * an identifier built from the event's last source and its keys, control state or a filter marker;
 * a matched column takes the newest value, and an event with no matching column is dropped. After
 * each table event, a row of every column's current value is written at most once per whole
 * second, and resettable columns are then reset. Both writers are opened lazily for the
 * coordinator's current workout id and dropped by close, so later writes open files for whatever
 * id is current then.
 */
package io.uacf.studio.logging

import androidx.annotation.VisibleForTesting
import com.velvadex.core.common.LogHarness
import com.velvadex.core.logging.LogWriter
import io.uacf.studio.coordinator.LogHarnessCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.di.StudioKey
import io.uacf.studio.events.AggregateEvent
import io.uacf.studio.events.ConfigEvent
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import io.uacf.studio.events.IntervalEvent
import io.uacf.studio.events.ProduceEvent
import io.uacf.studio.util.StudioLogger
import java.io.File
import java.util.Locale

/**
 * Implementation of the [LogHarness] specific to the [EventInterface] architecture.
 */
class EventLogHarness(
    private val studioSystemCoordinator: StudioSystemCoordinator,
    private val logHarnessCoordinator: LogHarnessCoordinator
) : LogHarness<EventInterface> {

    /**
     * The array order is both the header order and the value order of every row, so inserting or
     * reordering entries changes the table layout. Each entry's dataColumnIdentifier() is the key
     * that the parse methods must build exactly for the column to receive values.
     */
    private val columns = arrayOf<DataTableColumn>(
            ResettingDataTableColumn("AltimeterProducer", "barometric-altitude.altitude-change"),
            ResettingDataTableColumn("AltimeterProducer", "barometric-altitude.barometric-pressure"),
            ResettingDataTableColumn("PedometerProducer", StudioKey.STRIDE_CADENCE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.STRIDE_CADENCE),
            AggregatorDataColumn("DistanceAggregator", StudioKey.DISTANCE, "sum"),
            AggregatorDataColumn("DistanceAggregator", StudioKey.DISTANCE, "last"),
            IncrementalDataColumn("PedometerProducer", StudioKey.DISTANCE),
            IncrementalDataColumn("AtlasProducer", StudioKey.DISTANCE),
            ResettingDataTableColumn("BarometricElevationProcessor", StudioKey.ELEVATION),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.ELEVATION),
            ResettingDataTableColumn("LocationMaximumLinearSpeedFilter", "filter"),
            ResettingDataTableColumn("LocationMaximumLinearDistanceFilter", "filter"),
            AggregatorDataColumn("HeartRateAggregator", StudioKey.HEART_RATE, "last"),
            AggregatorDataColumn("HeartRateAggregator", StudioKey.HEART_RATE, "avg"),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.HORIZONTAL_ACCURACY),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.LATITUDE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.STRIDE_LENGTH),
            ResettingDataTableColumn("GpsLocationProducer", StudioKey.LONGITUDE),
            ResettingDataTableColumn("AtlasProducer", StudioKey.SPEED),
            AggregatorDataColumn("SpeedForTimeSeriesAggregator", StudioKey.SPEED, "avg"),
            ResettingDataTableColumn("PedometerProducer", StudioKey.SPEED),
            AggregatorDataColumn("SpeedForTimeSeriesAggregator", StudioKey.SPEED, "last"),
            AggregatorDataColumn("SpeedForUserInterfaceAggregator", StudioKey.SPEED, "last"),
            ResettingDataTableColumn("PedometerProducer", StudioKey.STEPS),
            ResettingDataTableColumn("GpsLocationProducer", "elevation.vertical_accuracy"),
            ResettingDataTableColumn("AtlasProducer", StudioKey.GROUND_CONTACT_TIME),
            ResettingDataTableColumn("AtlasProducer", StudioKey.FOOT_STRIKE_ANGLE),
            ResettingDataTableColumn("AtlasProducer", "motion-activity.activity-type"),
            ResettingDataTableColumn("AtlasProducer", "motion-activity.activity-type-key"),
            IncrementalDataColumn("LocationKalmanFilter", StudioKey.DISTANCE),
            IncrementalDataColumn("LocationKalmanMaximumSpeedFilter", StudioKey.DISTANCE),
            ResettingDataTableColumn("GpsLocationProducer", "interval.end"),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.HORIZONTAL_ACCURACY),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.LATITUDE),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.LONGITUDE),
            ResettingDataTableColumn("LocationKalmanFilter", StudioKey.SPEED),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", StudioKey.SPEED),
            ResettingDataTableColumn("LocationWarmUpFilter", "filter"),
            ResettingDataTableColumn("LocationNanValueFilter", "filter"),
            ResettingDataTableColumn("LocationNegativeTimeFilter", "filter"),
            ResettingDataTableColumn("LocationMinimumHorizontalAccuracyFilterV2", "filter"),
            ResettingDataTableColumn("LocationKalmanWarmUpFilter", "filter"),
            ResettingDataTableColumn("LocationKalmanMaximumSpeedFilter", "filter"),
            ResettingDataTableColumn("EnergyFromSpeedProcessor", "energy_expended.energy_expended"),
            ResettingDataTableColumn("GaitCoachingMedianProcessor", StudioKey.MEDIAN_CADENCE),
            ResettingDataTableColumn("GaitCoachingMedianProcessor", StudioKey.MEDIAN_SPEED),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.CADENCE_SUMMARY),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.MIN_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.MAX_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceTargetRangeProcessor", StudioKey.TARGET_CADENCE),
            ResettingDataTableColumn("GaitCoachingCadenceStateProcessor", StudioKey.CURRENT_STATE),
            ResettingDataTableColumn("GaitCoachingCadenceStateProcessor", StudioKey.TOTAL_TIME_FOR_STATE),
            ResettingDataTableColumn("GaitCoachingCadenceMessageProcessor", StudioKey.GAIT_COACHING_MESSAGE_ID),
            ResettingDataTableColumn("ControlProducer", "pause.user"),
            ResettingDataTableColumn("ControlProducer", "pause.system"),
            ResettingDataTableColumn("ControlProducer", "resume.user"),
            ResettingDataTableColumn("ControlProducer", "resume.system")
    )

    /**
     * Mapping of column identifiers to respective columns.
     */
    @VisibleForTesting
    var columnMap: Map<String, DataTableColumn>

    /**
     * Source writer.
     */
    private var source: LogWriter? = null

    /**
     * Table writer.
     */
    private var table: LogWriter? = null

    /**
     * Most recent time stamp for table writing.
     */
    private var lastTimeStamp: Long? = null

    // region Initialization

    /**
     * Initialize column map.
     */
    init {
        // Built once from columns. The parse methods and updateRow only read it, so column objects
        // keep their state between rows.
        this.columnMap = generateColumnMap()
    }

    private fun generateColumnMap(): Map<String, DataTableColumn> {
        val map = HashMap<String, DataTableColumn>()

        columns.forEach {
            // If two columns share an identifier, the later one replaces the earlier one here, and
            // both header positions then read that single column in updateRow.
            map[it.dataColumnIdentifier()] = it
        }

        return map
    }

    // endregion Initialization

    // region Event Parsing

    private fun parseControlEvent(event: ControlEvent) {
        val source = event.lastSource() ?: ""
        val controlState = event.control.name.lowercase(Locale.getDefault())
        val initiator = event.initiator.name.lowercase(Locale.getDefault())
        // For example, source "ControlProducer", a control named PAUSE and an initiator named USER
        // give "ControlProducer.pause.user". A null source yields a leading dot, which matches
        // only a column with that exact identifier.
        val dataColumnIdentifier = "$source.$controlState.$initiator"
        val dataColumn = columnMap[dataColumnIdentifier]

        // Stores the lowercased control state itself, such as "pause", as the cell value.
        // Identifiers with no column are ignored.
        dataColumn?.updateValue(controlState)
    }

    private fun parseDataEvent(event: DataEvent) {
        // Unlike the other parsers, there is no fallback here, so a null source is rendered as the
        // text "null" in the identifier.
        val source = event.lastSource()

        event.data.keys.forEach { key ->
            val datapoint: StudioDataPoint? = event.data[key]

            if (datapoint == null) {
                StudioLogger.i(this::class, "Unable to find data point for: $key")
                // Because forEach is inline, this return leaves parseDataEvent, not just this key,
                // so the event's remaining keys are not examined.
                return
            }

            datapoint.values.keys.forEach { valueKey ->
                val value = datapoint.getValue(valueKey)
                var dataColumnIdentifier = "$source.$key.$valueKey"
                // Aggregate events get the lowercased function name appended, so one data key can
                // feed separate columns per function; for example, a function named SUM adds
                // ".sum".
                if (event is AggregateEvent) {
                    val aggregatorFunction = event.function.name.lowercase(Locale.getDefault())
                    dataColumnIdentifier = "$dataColumnIdentifier.$aggregatorFunction"
                }
                val dataColumn = columnMap[dataColumnIdentifier]

                // A missing column or a null value leaves the column's previous value in place. A
                // value whose string form is null is stored as an empty string instead.
                if (dataColumn != null && value != null) {
                    dataColumn.updateValue(value.valueAsString ?: "")
                }
            }
        }
    }

    private fun parseFilterEvent(event: FilterEvent) {
        val source = event.lastSource() ?: ""
        val dataColumnIdentifier = "$source.filter"
        val dataColumn = columnMap[dataColumnIdentifier]

        // Marks that this filter fired since the column was last reset. The event's contents are
        // not used.
        dataColumn?.updateValue("1")
    }

    // endregion Event Parsing

    // region Writing

    private fun source(): LogWriter {
        // Created on first use for the workout id current at that moment and cached until close,
        // so a changed id takes effect only after close.
        return source ?: LogWriter(
            workoutSourceLog(this.logHarnessCoordinator.currentWorkoutId())
        ).also {
            source = it
        }
    }

    private fun table(): LogWriter {
        // Same lazy caching as source(). Here the file is inspected first so the header can be
        // decided before any row is written.
        return table ?: workoutDataTableLog(this.logHarnessCoordinator.currentWorkoutId()).let { file ->
            LogWriter(file).also {
                table = it

                // Header row is only written to a new, empty file
                if (file != null && file.length() == 0L) {
                    // The header starts with timestamp and then lists identifiers in columns
                    // order, matching the value order updateRow writes. Reopening a non-empty file
                    // for the same workout appends rows without repeating it.
                    val sb = StringBuilder()
                    sb.append("timestamp")
                    columns.forEach { column ->
                        sb.append(",")
                        sb.append(column.dataColumnIdentifier())
                    }
                    it.write(sb.toString())
                }
            }
        }
    }

    private fun updateRow() {
        // Integer division truncates, so, for example, 12000 and 12999 both give 12 and count as
        // the same second.
        val time = studioSystemCoordinator.systemTime() / 1000

        // Only log a maximum of once per second
        if (lastTimeStamp == null || lastTimeStamp!! < time) {
            // Reached only when time is strictly greater than the last written one. With a last
            // stamp of 12, a call at 12999 writes nothing, while a call at 13000 writes a row
            // stamped 13. Values parsed by skipped calls stay in the columns and appear in the
            // next written row.
            val sb = StringBuilder()
            sb.append(time)
            columns.forEach { column ->
                val controlColumn = columnMap[column.dataColumnIdentifier()]!!
                // A column with no value yet contributes an empty cell, keeping the comma count
                // equal to the header's.
                val value = controlColumn.lastValue ?: ""
                sb.append(",")
                sb.append(value)

                // Reset columns if required
                if (column is DataTableColumn.Resettable) {
                    (controlColumn as DataTableColumn.Resettable).reset()
                }
            }
            // Calling table() here creates the file and its header on the first row, after the row
            // text is already built.
            table().write(sb.toString())

            // Set only after a write, so a skipped call never moves the throttle window.
            lastTimeStamp = time
        }
    }

    private fun writeToSource(ei: EventInterface) {
        // Only these four event types reach the source log, as their toString() text; every other
        // event is dropped.
        when (ei) {
            is ConfigEvent,
            is ProduceEvent,
            is ControlEvent,
            is IntervalEvent -> source().write(ei.toString())

            else -> {
                // Do nothing.
            }
        }
    }

    private fun writeToTable(ei: EventInterface) {
        // The first matching branch wins, and events of other types update no column.
        when (ei) {
            is ControlEvent -> parseControlEvent(ei)
            is FilterEvent -> parseFilterEvent(ei)
            is DataEvent -> parseDataEvent(ei)
        }

        // Runs after parsing for every event type, so the triggering event's values land in the
        // row it may produce.
        updateRow()
    }

    // endregion Writing

    // region LogHarness

    override fun appendToDataTable(ei: EventInterface): EventLogHarness =
        this.also {
            // Returning this lets calls be chained. Events that arrive while not recording or
            // while paused are neither parsed nor counted toward a row.
            if (studioSystemCoordinator.isRecordingWorkout &&
                    !studioSystemCoordinator.isRecordingPaused) {
                writeToTable(ei)
            }
        }

    override fun appendToSourceLog(ei: EventInterface): EventLogHarness =
        this.also {
            // Uses the same recording-and-not-paused gate as appendToDataTable, so both logs cover
            // the same stretches of the workout.
            if (studioSystemCoordinator.isRecordingWorkout &&
                    !studioSystemCoordinator.isRecordingPaused) {
                writeToSource(ei)
            }
        }

    /**
     * Nulling the writers makes source() and table() open fresh files for the next workout id.
     * Without that, later events would keep writing to the closed writers.
     */
    override fun close() {
        source?.close()
        source = null
        table?.close()
        table = null
        // Cleared after both writers are closed.
        logHarnessCoordinator.clearWorkoutId()
    }

    fun disable() {
        // The flag lives on the coordinator; the append methods in this class do not read it.
        logHarnessCoordinator.isEnabled = false
    }

    fun enable() {
        logHarnessCoordinator.isEnabled = true
    }

    val isEnabled: Boolean
        get() = logHarnessCoordinator.isEnabled

    fun lastWorkoutDataTableLog(): File? {
        // Returns null when the coordinator has no last workout id, without touching any file.
        return logHarnessCoordinator.lastWorkoutId?.run {
            workoutDataTableLog(this)
        }
    }

    fun lastWorkoutId(): String? {
        return logHarnessCoordinator.lastWorkoutId
    }

    fun lastWorkoutSourceLog(): File? {
        return logHarnessCoordinator.lastWorkoutId?.run {
            workoutSourceLog(this)
        }
    }

    /**
     * Nothing happens unless both ids are given. Each log is renamed only if it exists as a
     * regular file, and the result of renameTo is not checked.
     */
    fun renameLogFilesWithWorkoutId(oldWorkoutId: String?, newWorkoutId: String?) {
        if (oldWorkoutId != null && newWorkoutId != null) {
            workoutSourceLog(oldWorkoutId)?.apply {
                if (this.isFile) {
                    this.renameTo(workoutSourceLog(newWorkoutId))
                }
            }

            workoutDataTableLog(oldWorkoutId)?.apply {
                if (this.isFile) {
                    this.renameTo(workoutDataTableLog(newWorkoutId))
                }
            }

            // The stored last id moves to the new id only when the renamed workout was the last
            // one, so lastWorkoutSourceLog and lastWorkoutDataTableLog keep resolving to the
            // renamed files.
            if (oldWorkoutId == logHarnessCoordinator.lastWorkoutId) {
                logHarnessCoordinator.updateLastWorkoutId(newWorkoutId)
            }
        }
    }

    fun sourceFilePath(): String? {
        // Null before the first source write of a workout and after close, since the writer is
        // created lazily.
        return source?.file?.absolutePath
    }

    fun tableFilePath(): String? {
        return table?.file?.absolutePath
    }

    fun workoutDataTableLog(workoutId: String): File? {
        // Only resolves the path through the coordinator; the file may not exist yet, and null is
        // passed through.
        return logHarnessCoordinator.dataTable(workoutId)
    }

    fun workoutSourceLog(workoutId: String): File? {
        return logHarnessCoordinator.sourceLog(workoutId)
    }

    // endregion LogHarness
}
