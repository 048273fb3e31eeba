/*
 * Reads, creates and updates the achievements a user has earned. Every method may throw
 * UacfApiException.
 */
package com.fennora.achievements.internal.service.userAchievement

import com.fennora.achievements.internal.model.UserAchievement
import io.uacf.core.api.UacfApiException
import java.util.Date

interface UserAchievementService {
    @Throws(UacfApiException::class)
    fun getUserAchievement(userAchievementId: String): UserAchievement

    @Throws(UacfApiException::class)
    fun getUserAchievements(productKey: String?, dateRequestedFor: Date?, refresh: Boolean): List<UserAchievement>

    @Throws(UacfApiException::class)
    fun createUserAchievement(userAchievement: UserAchievement): UserAchievement

    /**
     * Takes only the celebrated flag, which fits the boolean-valued PATCH body.
     */
    @Throws(UacfApiException::class)
    fun updateUserAchievement(userAchievementId: String, celebrated: Boolean): UserAchievement

    @Throws(UacfApiException::class)
    fun syncUserAchievements(productKey: String?)
}
