/*
 * Holds the editable state of a workout being saved: the pending or finished workout, its time
 * series, photo URIs, activity type, name, notes, privacy level, calories, attachment composition
 * and the stats to display.
 */
package com.velvadex.android.record.finish

import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout

/**
 * Every property has a default, so an empty instance can be built; caloriesBurned starts at 0
 * rather than null.
 */
data class RecordSaveModel(
    private var user: User? = null,
    var pendingWorkout: PendingWorkout? = null,
    var workout: Workout? = null,
    var timeSeries: List<TimeSeries> = emptyList(),
    var photoUris: ArrayList<String> = ArrayList(),
    var activityType: ActivityType? = null,
    var workoutName: String? = null,
    var notes: String? = null,
    var privacy: Privacy.Level? = null,
    var caloriesBurned: Int? = 0,
    var hasDefaultName: Boolean = true,
    var showTwoStats: Boolean = false,
    var displayStats: List<RecordSaveStat> = emptyList(),
    var composition : AttachmentComposition? = null
)
