package com.ua.jalriro.api.routeLeaderboard.model

import com.google.gson.annotations.SerializedName

/**
 * The fastest workouts on a route, fastest first.
 */
data class RouteLeaderboardResponse(
    @SerializedName("workouts") val workouts: List<LeaderboardWorkout>?,
) {
    data class LeaderboardWorkout(
        @SerializedName("user") val user: LeaderboardUser?,
        /** Time taken for the route, in seconds. */
        @SerializedName("time_taken") val timeTaken: Int,
        /** Average pace in minutes per mile. */
        @SerializedName("avg_pace") val avgPace: Double,
        /** When the workout was done, ISO 8601. */
        @SerializedName("date") val date: String,
    )

    /**
     * The athlete of a leaderboard workout; users who hide their profile come without names.
     */
    data class LeaderboardUser(
        @SerializedName("id") val id: Long?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
    )
}
