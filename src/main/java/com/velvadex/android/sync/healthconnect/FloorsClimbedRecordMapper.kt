package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.records.FloorsClimbedRecord
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject

/**
 * Builds one FloorsClimbedRecord from the meters the workout climbed, one floor per
 * [METERS_PER_FLOOR].
 */
class FloorsClimbedRecordMapper @Inject constructor() {

    /**
     * Returns null when the workout has no elapsed time or climbed less than one floor.
     */
    fun map(workout: Workout): FloorsClimbedRecord? {
        val elapsedSeconds = workout.aggregates?.elapsedTimeTotal ?: return null
        val floors = workout.elevationGainedMeters() / METERS_PER_FLOOR
        if (floors < 1.0) return null
        val startTime = workout.startTime.toInstant()
        val endTime = startTime.plusSeconds(elapsedSeconds.toLong())
        val zoneOffset = workout.startZoneOffset()
        return FloorsClimbedRecord(startTime, zoneOffset, endTime, zoneOffset, floors, activelyRecordedMetadata())
    }

    companion object {
        const val METERS_PER_FLOOR = 3.0
    }
}
