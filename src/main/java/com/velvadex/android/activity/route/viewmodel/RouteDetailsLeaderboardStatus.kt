package com.velvadex.android.activity.route.viewmodel

/**
 * Outcome of loading a route's leaderboard; on success [workouts] holds the ranked workouts.
 */
enum class RouteDetailsLeaderboardStatus {
    SUCCESS,
    FAILURE;

    var workouts: List<RouteDetailWorkout>? = null
}
