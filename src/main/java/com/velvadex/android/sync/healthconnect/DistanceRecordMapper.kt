package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.units.Length
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject

/**
 * Builds one DistanceRecord from the workout's total distance over its elapsed time.
 */
class DistanceRecordMapper @Inject constructor() {

    /**
     * Returns null when the distance or elapsed time is missing, or the distance is not above zero.
     */
    fun map(workout: Workout): DistanceRecord? {
        val aggregates = workout.aggregates ?: return null
        val distanceMeters = aggregates.distanceTotal ?: return null
        if (distanceMeters <= 0.0) return null
        val elapsedSeconds = aggregates.elapsedTimeTotal ?: return null
        val startTime = workout.startTime.toInstant()
        val endTime = startTime.plusSeconds(elapsedSeconds.toLong())
        val zoneOffset = workout.startZoneOffset()
        return DistanceRecord(
            startTime,
            zoneOffset,
            endTime,
            zoneOffset,
            Length.meters(distanceMeters),
            activelyRecordedMetadata()
        )
    }
}
