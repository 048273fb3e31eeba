/*
 * Looks up the gear attached to a workout, reading the cache before the network, and returns null
 * when an SDK failure is logged.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.workout.Workout

internal suspend fun WorkoutDetailsRepository.getUserGear(workout: Workout): UserGear? {
    var userGear: UserGear? = null
    // A workout with no gear reference returns null without any fetch.
    workout.userGearRef?.let {
        try {
            userGear = userGearManagaer.fetchUserGear(
                it,
                CachePolicy.CACHE_ELSE_NETWORK
            )
        } catch (uaException: UaException) {
            MmfLogger.error(
                WorkoutDetailsRepository::class.java,
                "Error Fetching user gear",
                uaException,
                UaLogTags.WORKOUT,
                UaLogTags.NETWORK
            )
        }
    }
    return userGear
}
