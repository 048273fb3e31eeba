package com.velvadex.android.activity.route

import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import com.velvadex.android.common.DateTime

/**
 * A route leaderboard workout in the form the route screens show it.
 */
class AppRoute(workout: RouteLeaderboardResponse.LeaderboardWorkout) {
    val user: RouteLeaderboardResponse.LeaderboardUser? = workout.user

    /**
     * Seconds.
     */
    val timeTaken: Int = workout.timeTaken

    /**
     * Seconds per meter.
     */
    val appAvgPace: Double = workout.avgPace

    /**
     * When the workout was done, read from the server's date text.
     */
    val dateTime: DateTime = DateTime().apply { setDateTime(workout.date) }
}
