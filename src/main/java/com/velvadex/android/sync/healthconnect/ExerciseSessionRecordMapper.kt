package com.velvadex.android.sync.healthconnect

import androidx.health.connect.client.records.ExerciseRoute
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.units.Length
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.workout.Workout
import java.time.Instant
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the ExerciseSessionRecord of a workout: its time span, name, notes, an exercise type
 * taken from the name of its activity type and, when allowed, its GPS route.
 */
class ExerciseSessionRecordMapper @Inject constructor(
    private val activityTypeManager: ActivityTypeManager,
) {

    /**
     * Returns null when the workout has no elapsed time. Must run off the main thread: the activity
     * type may be fetched.
     */
    fun map(workout: Workout, hasWriteRoutePermission: Boolean): ExerciseSessionRecord? {
        val elapsedSeconds = workout.aggregates?.elapsedTimeTotal ?: return null
        val startTime = workout.startTime.toInstant()
        val endTime = startTime.plusSeconds(elapsedSeconds.toLong())
        val zoneOffset = workout.startZoneOffset()
        val route = if (hasWriteRoutePermission) mapRoute(workout, startTime, endTime) else null
        return ExerciseSessionRecord(
            startTime,
            zoneOffset,
            endTime,
            zoneOffset,
            activelyRecordedMetadata(),
            exerciseType(workout),
            workout.name,
            workout.notes,
            emptyList(),
            emptyList(),
            route
        )
    }

    /**
     * The exercise type for the name of the workout's activity type; other workout when the name
     * matches none or cannot be had.
     */
    private fun exerciseType(workout: Workout): Int {
        val ref = workout.activityTypeRef ?: return ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
        val name = try {
            activityTypeManager.fetchActivityType(ref)?.name
        } catch (e: UaException) {
            null
        } ?: return ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
        val lowerName = name.lowercase(Locale.US)
        return EXERCISE_TYPES_BY_KEYWORD.firstOrNull { (keyword, _) -> lowerName.contains(keyword) }?.second
            ?: ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
    }

    /**
     * The GPS samples with a position that fall inside the session, or null when there are none.
     */
    private fun mapRoute(workout: Workout, startTime: Instant, endTime: Instant): ExerciseRoute? {
        val positions = workout.timeSeriesData?.positionTimeSeries ?: return null
        val locations = ArrayList<ExerciseRoute.Location>(positions.size)
        for (i in 0 until positions.size) {
            val entry = positions.get(i)
            val latitude = entry.latitude ?: continue
            val longitude = entry.longitude ?: continue
            val time = startTime.plusMillis((entry.offset * 1000).toLong())
            if (time.isAfter(endTime)) continue
            locations.add(
                ExerciseRoute.Location(
                    time,
                    latitude,
                    longitude,
                    null,
                    null,
                    entry.elevation?.let { Length.meters(it) }
                )
            )
        }
        return if (locations.isEmpty()) null else ExerciseRoute(locations)
    }

    companion object {
        /**
         * Checked in order; the first keyword the lower-case name contains wins, so "treadmill
         * running" and "trail run" both give running.
         */
        private val EXERCISE_TYPES_BY_KEYWORD = listOf(
            "run" to ExerciseSessionRecord.EXERCISE_TYPE_RUNNING,
            "jog" to ExerciseSessionRecord.EXERCISE_TYPE_RUNNING,
            "walk" to ExerciseSessionRecord.EXERCISE_TYPE_WALKING,
            "hik" to ExerciseSessionRecord.EXERCISE_TYPE_HIKING,
            "bike" to ExerciseSessionRecord.EXERCISE_TYPE_BIKING,
            "cycl" to ExerciseSessionRecord.EXERCISE_TYPE_BIKING,
            "swim" to ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER,
            "yoga" to ExerciseSessionRecord.EXERCISE_TYPE_YOGA,
            "row" to ExerciseSessionRecord.EXERCISE_TYPE_ROWING,
            "elliptical" to ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL,
            "weight" to ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING,
            "strength" to ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING,
        )
    }
}
