package com.velvadex.android.activity.route.viewmodel

import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse

/**
 * A leaderboard workout of a route, with the address of its user's profile photo when known.
 */
data class RouteDetailWorkout(
    val workout: RouteLeaderboardResponse.LeaderboardWorkout,
    val userProfilePhotoUrl: String?
)
