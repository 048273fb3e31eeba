/*
 * Loads a single achievement by id and reports failures as UacfApiException.
 */
package com.fennora.achievements.internal.service.achievement

import com.fennora.achievements.internal.model.Achievement
import io.uacf.core.api.UacfApiException

interface AchievementService {
    @Throws(UacfApiException::class)
    fun getAchievement(achievementId: String): Achievement
}
