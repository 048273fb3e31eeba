/*
 * Serves achievements from the local store under the key achievement.<id>. On a miss it falls back
 * to the API and stores the result.
 */
package com.fennora.achievements.internal.service.achievement

import com.fennora.achievements.internal.model.Achievement
import com.fennora.achievements.internal.module.Statics
import io.uacf.core.api.UacfApiException
import io.uacf.net.retrofit.UacfRetrofitHelper

/**
 * Achievements rarely change, so each is fetched once and then read from the local store.
 */
class AchievementServiceImpl : AchievementService {
    override fun getAchievement(achievementId: String): Achievement {
        val key = "achievement.$achievementId"
        val store = Statics.getDatabaseManager()
        // A stored entry is returned without a network call and is never checked again. A corrupt
        // entry reads as null and triggers a fetch.
        store.read<Achievement>(key, Achievement::class.java)?.let { return it }
        // A null body becomes a 404 UacfApiException, and nothing is stored.
        return UacfRetrofitHelper.execute(Statics.api().getAchievement(achievementId))
            ?.also { store.write(key, it) }
            ?: throw UacfApiException("Achievement $achievementId not found", 404)
    }
}
