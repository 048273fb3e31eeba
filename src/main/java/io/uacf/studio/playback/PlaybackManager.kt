/*
 * Replays a recorded studio log line by line, turning each parsed event into Android Message
 * objects that go to a PlaybackCallback, each with a delay. Each line is parsed by
 * EventInterface.buildEvent and may be shifted to the current system time. It is then timed
 * against the first event's timestamp, and that delay is scaled by the speed setting. For every
 * parsed line a clock message goes out first, then a producer-specific data or control message,
 * then a line-update message with the line's index, all with the same delay. The start time and
 * the timestamp shift are shared state that reset() clears, so every playback run begins by
 * calling it.
 */
package io.uacf.studio.playback

import android.os.Message

import androidx.annotation.VisibleForTesting

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.HeartRateDataMeasurement
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.Initiator
import io.uacf.studio.util.StudioLogger

import java.io.BufferedReader
import java.io.IOException

import javax.inject.Inject

import kotlin.math.abs

/**
 * Playback reads the whole file in one call and never waits; timing is carried only by the delay
 * passed with each message.
 */
class PlaybackManager @Inject constructor() {

    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    /**
     * Supplies the current time used when start time type 1 shifts log timestamps.
     */
    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator

    /**
     * Timestamp of the first parsed event in the current run, after any shift; every delay is
     * measured from it. Null until that event is seen.
     */
    @VisibleForTesting
    var workoutStartTime: Long? = null
        private set

    /**
     * Offset added to every timestamp under start time type 1, computed once from the first event
     * and kept for the rest of the run.
     */
    private var timestampAdjustment: Long? = null

    fun playbackStudioLogFile(
        reader: BufferedReader,
        callback: PlaybackCallback,
        speedType: String?,
        startTimeType: Int,
        requestedLineIndex: Int
    ) {
        // Clears the start time and shift from a previous run; otherwise delays would be measured
        // against the old file's first event.
        reset()

        var lineIndex = 0
        var line: String?
        try {
            // Read past all lines before the starting line provided
            while (lineIndex < requestedLineIndex) {
                // If the file has fewer lines than requested, the skip stops at end of file and
                // the main loop then ends at once.
                reader.readLine() ?: break
                lineIndex++
            }

            StudioLogger.i(PlaybackTask::class, "Starting Studio Log File Playback at line: $requestedLineIndex")
            StudioLogger.i(PlaybackTask::class, "Studio Playback Start Time Type: $startTimeType")

            while (true) {
                line = reader.readLine()
                // Cancellation is checked once per line, after reading it, so a cancelled run
                // sends nothing for that line.
                if (line == null || callback.shouldCancelPlayback()) {
                    break
                }

                var eventInterface: EventInterface? = null
                // A line that fails to parse is logged and skipped. lineIndex still advances, so
                // line updates match real file lines.
                try {
                    eventInterface = EventInterface.buildEvent(line)
                } catch (e: Exception) {
                    // Don't try to parse the rest of the data for this line
                    StudioLogger.e(PlaybackTask::class, "Error: unable to read playback input: $line", e)
                }

                if (eventInterface != null) {
                    // The shift must come before workoutStartTime is set, so the start time and
                    // later timestamps are on the same scale.
                    adjustEventTimestamp(eventInterface, startTimeType)

                    if (workoutStartTime == null) {
                        workoutStartTime = eventInterface.timestamp()
                    }

                    // Example: start 1_000, this event 4_000 and speed "2x" give a delay of 1_500.
                    val callbackDelay = calculateCallbackMessageDelay(workoutStartTime, eventInterface.timestamp(), speedType)

                    // Add timestamp for entry
                    parseAndSendClockEvent(eventInterface.timestamp(), callbackDelay, callback)

                    // IntervalProducer, a null source and any unlisted source still get the clock
                    // and line-update messages but no data message.
                    when (eventInterface.producerSource()) {
                        "AppleHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, callback)
                        "AtlasProducer" -> parseAndSendAtlasEvent(eventInterface as DataEvent, callbackDelay, callback)
                        "BleHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, callback)
                        "GpsLocationProducer" -> parseAndSendLocationEvent(eventInterface as DataEvent, callbackDelay, callback)
                        "UAHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, callback)
                        "IntervalProducer" -> {
                        }
                        "ControlProducer" -> parseAndSendControlEvent(eventInterface as ControlEvent, callbackDelay, callback)
                        "PedometerProducer" -> parseAndSendPedometerEvent(eventInterface as DataEvent, callbackDelay, callback)
                        null -> {
                        }
                    }

                    // Sent after the data message with the same delay, so the reported line
                    // follows its data.
                    parseAndSendPlaybackLineUpdateEvent(lineIndex, callbackDelay, callback)
                }
                lineIndex++
            }
            StudioLogger.d(PlaybackManager::class, "Playback complete.")
        } catch (e: IOException) {
            // An I/O error ends playback at that point; messages already handed to the callback
            // are not withdrawn here.
            StudioLogger.e(PlaybackTask::class, "Unable to read Studio Playback file", e)
        }
    }

    @VisibleForTesting
    fun parseAndSendControlEvent(controlEvent: ControlEvent, delay: Long, callback: PlaybackCallback) {
        // START sends 1 and STOP sends 4. PAUSE sends 5 from the system and 2 from any other
        // initiator, and RESUME sends 6 or 3 the same way. Any other control is only logged.
        when (controlEvent.control) {
            Control.START -> callback.handleEmptyPlaybackMessage(1, delay)
            Control.PAUSE -> if (controlEvent.initiator == Initiator.SYSTEM) {
                callback.handleEmptyPlaybackMessage(5, delay)
            } else {
                callback.handleEmptyPlaybackMessage(2, delay)
            }
            Control.RESUME -> if (controlEvent.initiator == Initiator.SYSTEM) {
                callback.handleEmptyPlaybackMessage(6, delay)
            } else {
                callback.handleEmptyPlaybackMessage(3, delay)
            }
            Control.STOP -> callback.handleEmptyPlaybackMessage(4, delay)
            else -> StudioLogger.d(
                PlaybackManager::class,
                "Unhandled control " + controlEvent.control
            )
        }
    }

    @VisibleForTesting
    fun parseAndSendLocationEvent(dataEvent: DataEvent, delay: Long, callback: PlaybackCallback) {
        val msg = createNewMessage()
        // A GPS status point takes priority over location data in the same event. If neither is
        // present, or latitude or longitude is missing, no message is sent.
        if (dataEvent.getDataPoint(StudioDataType.GPS_STATUS) != null) {
            msg.what = 4097
            // The second argument is true whenever a fixed-duration value exists, whatever that
            // value is; the enabled flag is null when its field is missing.
            msg.obj = PlaybackGpsUpdate(
                dataEvent.getDataValue(
                    StudioField.GPS_ENABLED,
                    StudioDataType.GPS_STATUS
                )?.booleanValue,
                dataEvent.getDataValue(
                    StudioField.GPS_FIXED_DURATION,
                    StudioDataType.GPS_STATUS
                ) != null
            )
        } else if (dataEvent.getDataPoint(DataType.LOCATION) != null) {
            val lat =
                dataEvent.getDataPoint(DataType.LOCATION)?.getValue(Field.LATITUDE)?.let { dataValue ->
                    dataValue.float64Value
                }
            val lon =
                dataEvent.getDataPoint(DataType.LOCATION)?.getValue(Field.LONGITUDE)?.let { dataValue ->
                    dataValue.float64Value
                }
            val acc =
                dataEvent.getDataPoint(DataType.LOCATION)?.getValue(Field.HORIZONTAL_ACCURACY)?.let { dataValue ->
                    dataValue.floatValue
                }
            // The location time comes from the interval end time, not from the event timestamp,
            // and is left unset when absent.
            val timestamp =
                dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.let { dataValue ->
                    dataValue.longValue
                }

            if (lat != null && lon != null) {
                msg.what = 4096
                val location = MockLocation("studio-playback-gps")
                location.latitude = lat
                location.longitude = lon
                // Accuracy, time, bearing and altitude are optional and set only when present;
                // altitude is taken from the elevation data point.
                acc?.let { location.accuracy = acc }
                timestamp?.let { location.time = timestamp.toDouble().toLong() }

                dataEvent.getDataValue(StudioField.BEARING, StudioDataType.STUDIO_LOCATION)?.floatValue?.let { bearing ->
                    location.bearing = bearing
                }

                dataEvent.getDataValue(Field.ELEVATION, DataType.ELEVATION)?.floatValue?.let { elevation ->
                    location.altitude = elevation.toDouble()
                }
                msg.obj = location
            }
        }
        // msg.obj is set only in the branches above, so a null object means nothing usable was
        // found and no message is sent.
        if (msg.obj != null) {
            callback.handlePlaybackMessage(msg, delay)
        }
    }

    @VisibleForTesting
    fun parseAndSendHeartRateEvent(dataEvent: DataEvent, delay: Long, callback: PlaybackCallback) {
        // The reading is dropped entirely when no heart rate value is present; toInt truncates
        // fractions, so 72.9 becomes 72.
        val heartRate = dataEvent.getDataValue(Field.HEART_RATE, DataType.HEART_RATE)?.floatValue
        heartRate?.let {
            val msg = createNewMessage()
            msg.what = 8192

            val endTime = dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue
            val energyExpended = dataEvent.getDataValue(Field.ENERGY_EXPENDED, DataType.ENERGY_EXPENDED)?.floatValue

            // The offset type depends only on the producer: UAHeartRateProducer gets 349 and the
            // other heart rate producers get 1.
            val offsetType = if(dataEvent.producerSource() == "UAHeartRateProducer") {
                349
            } else {
                1
            }

            // A missing end time or energy value defaults to 0, and energy is truncated to a whole
            // number.
            msg.obj = HeartRateDataMeasurement(it.toInt(), endTime ?: 0, energyExpended?.toLong() ?: 0, offsetType)

            callback.handlePlaybackMessage(msg, delay)
        }
    }

    @VisibleForTesting
    private fun parseAndSendPedometerEvent(dataEvent: DataEvent, delay: Long, callback: PlaybackCallback) {
        // No message is sent when the event carries no step count.
        dataEvent.getDataValue(Field.STEPS, DataType.STEPS)?.let { value ->
            val msg = createNewMessage()
            msg.what = 16384
            msg.obj = value.intValue
            callback.handlePlaybackMessage(msg, delay)
        }
    }

    @VisibleForTesting
    private fun parseAndSendAtlasEvent(dataEvent: DataEvent, delay: Long, callback: PlaybackCallback) {
        val msg = createNewMessage()
        msg.what = 12288

        val distance = dataEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)
        val cadence = dataEvent.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)
        val groundContactAngle = dataEvent.getDataValue(Field.ANGLE, DataType.FOOT_STRIKE_ANGLE)
        val groundContactTime = dataEvent.getDataValue(Field.TIME, DataType.GROUND_CONTACT_TIME)
        val totalStrides = dataEvent.getDataValue(StudioField.ATLAS_TOTAL_STRIDES, StudioDataType.ATLAS_STRIDES)
        val strideLength = dataEvent.getDataValue(Field.LENGTH, DataType.STRIDE_LENGTH)
        val speed = dataEvent.getDataValue(Field.SPEED, DataType.SPEED)
        val timestamp = dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)

        // Unlike the other data handlers, this always sends a message. Absent values become 0,
        // float values truncate to whole numbers where the constructor takes integers, and the two
        // flags record whether distance and ground contact angle were actually present.
        msg.obj = DeviceRscMeasurement(
            (speed?.floatValue ?: 0.0f).toDouble(),
            (cadence?.floatValue ?: 0.0f).toInt(),
            (strideLength?.floatValue ?: 0.0f).toDouble(),
            (distance?.floatValue ?: 0.0f).toDouble(),
            (groundContactTime?.floatValue ?: 0.0f).toInt(),
            (groundContactAngle?.floatValue ?: 0.0f).toInt(),
            (totalStrides?.floatValue ?: 0.0f).toLong(),
            "RUNNING",
            timestamp?.longValue ?: 0L,
            distance != null,
            groundContactAngle != null,
            true,
            350
        )
        callback.handlePlaybackMessage(msg, delay)
    }

    @VisibleForTesting
    private fun parseAndSendPlaybackLineUpdateEvent(lineIndex: Int, delay: Long, callback: PlaybackCallback) {
        val msg = createNewMessage()
        msg.what = 4369
        // The object is the zero-based file line index, counted the same way as
        // requestedLineIndex.
        msg.obj = lineIndex
        callback.handlePlaybackMessage(msg, delay)
    }

    @VisibleForTesting
    private fun parseAndSendClockEvent(timeStamp: Long, delay: Long, callback: PlaybackCallback) {
        val msg = createNewMessage()
        msg.what = 0
        // Carries the possibly shifted event timestamp, so the receiver gets the playback time
        // before that line's other messages.
        msg.obj = timeStamp
        callback.handlePlaybackMessage(msg, delay)
    }

    @VisibleForTesting
    fun adjustEventTimestamp(eventInterface: EventInterface, startTimeType: Int) {
        // Start time type 1 shifts the log so its first event lines up with the current system time
        if (startTimeType == 1) {
            // Example: system time 10_000 and a first event at 2_000 give an adjustment of 8_000,
            // so a later event at 2_500 becomes 10_500. Other start time types leave timestamps
            // untouched.
            val adjusted = timestampAdjustment ?: studioSystemCoordinator.systemTime().minus(eventInterface.timestamp())
                .also { timestampAdjustment = it }
            eventInterface.timestamp(eventInterface.timestamp().plus(adjusted))
        }
    }

    @VisibleForTesting
    fun calculateCallbackMessageDelay(startTime: Long?, eventInterfaceTimeStamp: Long?, playbackSpeed: String?): Long {
        // With no start time, the event's own timestamp is the delay, and a missing timestamp
        // counts as 0; abs stops an event earlier than the start from giving a negative delay.
        val result = abs(startTime?.let { (eventInterfaceTimeStamp ?: 0L).minus(it) } ?: eventInterfaceTimeStamp ?: 0L)
        // A null or unrecognised speed plays at real time.
        return when (playbackSpeed ?: "Real Time") {
            "2x" -> result.div(2)
            "10x" -> result.div(10)
            else -> result
        }
    }

    /*
     * PLaybackCallback interface that is used to interact with PlaybackTask
     */
    interface PlaybackCallback {
        fun handlePlaybackMessage(m: Message, delayTime: Long)
        fun handleEmptyPlaybackMessage(type: Int, delayTime: Long)
        fun removeMessages()
        fun shouldCancelPlayback(): Boolean
    }

    @VisibleForTesting
    fun createNewMessage(): Message {
        // Takes a pooled Message and falls back to a new one if obtain returns null.
        return Message.obtain() ?: Message()
    }

    /**
     * Called at the start of each playback and on task cancellation, so the next run computes its
     * start time and shift afresh.
     */
    fun reset() {
        workoutStartTime = null
        timestampAdjustment = null
    }

}
