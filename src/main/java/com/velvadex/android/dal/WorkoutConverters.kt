/*
 * Room converters for the pending-workout source, the pending-workout state and workout privacy,
 * storing each enum as its constant name, with date handling from BaseConverters.
 */
package com.velvadex.android.dal

import androidx.room.TypeConverter
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState

class WorkoutConverters : BaseConverters() {
    // Deserialization methods
    @TypeConverter
    fun stringToPendingWorkoutSource(value: String?): PendingWorkoutSource? {
        // Matches by exact, case-sensitive name, so null, unknown or renamed values give null
        // instead of throwing.
        return enumValueOrNull<PendingWorkoutSource>(value)
    }

    @TypeConverter
    fun stringToPendingWorkoutState(value: String?): PendingWorkoutState? {
        return enumValueOrNull<PendingWorkoutState>(value)
    }

    @TypeConverter
    fun stringToWorkoutPrivacy(value: String?): WorkoutPrivacy? {
        return enumValueOrNull<WorkoutPrivacy>(value)
    }

    // Serialization methods
    @TypeConverter
    fun pendingWorkoutSourceToString(source: PendingWorkoutSource?): String? {
        // Null stays null, so a column can hold no value, and renaming a constant makes rows
        // stored under the old name read back as null.
        return source?.name
    }

    @TypeConverter
    fun pendingWorkoutStateToString(state: PendingWorkoutState?): String? {
        return state?.name
    }

    @TypeConverter
    fun workoutPrivacyToString(privacy: WorkoutPrivacy?): String? {
        return privacy?.name
    }
}
