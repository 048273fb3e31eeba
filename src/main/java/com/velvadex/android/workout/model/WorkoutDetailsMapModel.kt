/*
 * Holds a workout's map data for the details view: its reference, location points, an optional
 * route and flags that control display.
 */
package com.velvadex.android.workout.model

import android.location.Location
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Only workoutRef must be given; defaults place it at the MAP position, with no locations or route
 * and the map shown.
 */
data class WorkoutDetailsMapModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.MAP,
        var workoutRef: WorkoutRef,
        var locations: List<Location> = mutableListOf(),
        var shouldShowMap: Boolean = true,
        var routeRef: RouteRef? = null,
        var hasLocationDataFromTimeSeries: Boolean = false
) : WorkoutDetailsModel()
