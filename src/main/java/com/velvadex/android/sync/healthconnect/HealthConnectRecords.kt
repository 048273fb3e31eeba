package com.velvadex.android.sync.healthconnect

import android.os.Build
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutPositionEntry
import java.time.ZoneOffset

/** Health Connect's device type of a phone. */
private const val DEVICE_TYPE_PHONE = 2

/**
 * Metadata of a record this phone recorded during a workout.
 */
internal fun activelyRecordedMetadata(): Metadata =
    Metadata.activelyRecorded(Device(DEVICE_TYPE_PHONE, Build.MANUFACTURER, Build.MODEL))

/**
 * The offset of the workout's time zone at its start, or UTC when the workout has no time zone.
 */
internal fun Workout.startZoneOffset(): ZoneOffset {
    val timeZone = timeZone ?: return ZoneOffset.UTC
    return ZoneOffset.ofTotalSeconds(timeZone.getOffset(startTime.time) / 1000)
}

/**
 * The elevations of the workout's position samples, in order, skipping samples without one.
 */
internal fun Workout.elevations(): List<Double> {
    val positions = timeSeriesData?.positionTimeSeries ?: return emptyList()
    val elevations = ArrayList<Double>(positions.size)
    for (i in 0 until positions.size) {
        val entry: WorkoutPositionEntry = positions.get(i)
        entry.elevation?.let { elevations.add(it) }
    }
    return elevations
}

/**
 * The meters climbed over the workout: the sum of the rises between consecutive elevation samples.
 */
internal fun Workout.elevationGainedMeters(): Double {
    val elevations = elevations()
    var gained = 0.0
    for (i in 1 until elevations.size) {
        val rise = elevations[i] - elevations[i - 1]
        if (rise > 0) {
            gained += rise
        }
    }
    return gained
}
