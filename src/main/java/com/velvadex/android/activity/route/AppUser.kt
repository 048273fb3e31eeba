package com.velvadex.android.activity.route

import android.content.Context
import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse

/**
 * A route leaderboard user in the form the route screens show it.
 */
class AppUser(private val user: RouteLeaderboardResponse.LeaderboardUser?) {

    /**
     * The first name and the initial of the last name, e.g. "Jane D."; the server shows no more of
     * other users.
     */
    fun getUserDisplayName(context: Context): String {
        val firstName = user?.firstName?.trim().orEmpty()
        val lastInitial = user?.lastName?.trim()?.firstOrNull()?.let { "$it." }.orEmpty()
        return listOf(firstName, lastInitial).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
