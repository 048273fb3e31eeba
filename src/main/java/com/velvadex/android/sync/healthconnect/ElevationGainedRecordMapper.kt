package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.units.Length
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject

/**
 * Builds one ElevationGainedRecord from the climbs in the workout's position samples.
 */
class ElevationGainedRecordMapper @Inject constructor() {

    /**
     * Returns null when the workout has no elapsed time or climbed nothing.
     */
    fun map(workout: Workout): ElevationGainedRecord? {
        val elapsedSeconds = workout.aggregates?.elapsedTimeTotal ?: return null
        val gainedMeters = workout.elevationGainedMeters()
        if (gainedMeters <= 0.0) return null
        val startTime = workout.startTime.toInstant()
        val endTime = startTime.plusSeconds(elapsedSeconds.toLong())
        val zoneOffset = workout.startZoneOffset()
        return ElevationGainedRecord(
            startTime,
            zoneOffset,
            endTime,
            zoneOffset,
            Length.meters(gainedMeters),
            activelyRecordedMetadata()
        )
    }
}
