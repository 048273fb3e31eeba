package com.pelritor.routes.domain.model

/**
 * One row of a route's leaderboard: the athlete's rank, name and photo, and their workout's time,
 * average pace and date (ISO-8601, as the server sends it).
 */
data class RouteDetailLeaderboardEntry(
    val rank: Int,
    val displayName: String,
    val avatarUrl: String?,
    val timeTakenSeconds: Int?,
    val avgPaceSecondsPerMeter: Double?,
    val dateTz: String?,
)
