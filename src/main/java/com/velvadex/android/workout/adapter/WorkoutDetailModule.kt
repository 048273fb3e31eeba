package com.velvadex.android.workout.adapter

import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingSession

/**
 * One row of the older workout detail list: its model, where it sits and which view type shows
 * it. Modules sort by position, so the list order follows the positions, not the order they were
 * added in.
 */
abstract class WorkoutDetailModule<T : Any> : Comparable<WorkoutDetailModule<*>>, Trackable {

    lateinit var model: T

    protected abstract val position: Int

    protected abstract val type: Int

    override fun compareTo(other: WorkoutDetailModule<*>): Int = position.compareTo(other.position)

    // The detail rows send no view events.
    override fun toViewTrackingModel(): ViewTrackingSession? = null
}
