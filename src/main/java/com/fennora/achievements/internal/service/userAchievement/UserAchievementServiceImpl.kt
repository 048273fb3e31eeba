/*
 * Reads, creates and updates the signed-in user's achievements through the service API, and keeps
 * fetched lists in the local store under a key per product. getUserAchievements returns the stored
 * list unless refresh is set or nothing is stored; in either of those cases fetch loads the list
 * for the current user and writes it back. syncUserAchievements runs fetch and discards the
 * result. Create and update call the API and then call removeAll with storeKey("").
 */
package com.fennora.achievements.internal.service.userAchievement

import com.fennora.achievements.internal.model.UserAchievement
import com.fennora.achievements.internal.module.Statics
import com.google.gson.reflect.TypeToken
import io.uacf.core.api.UacfApiException
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.util.Date

/**
 * The signed-in user's achievements, per product, kept in the local store. Without a date every
 * achievement is listed; with one, those earned up to that date.
 */
class UserAchievementServiceImpl : UserAchievementService {
    /**
     * Gson type token for List<UserAchievement>, so the store can read back the generic list with
     * its element type.
     */
    private val listType = object : TypeToken<List<UserAchievement>>() {}.type

    override fun getUserAchievement(userAchievementId: String): UserAchievement =
        UacfRetrofitHelper.execute(Statics.api().getUserAchievement(userAchievementId))
            ?: throw UacfApiException("User achievement $userAchievementId not found", 404)

    override fun getUserAchievements(productKey: String?, dateRequestedFor: Date?, refresh: Boolean): List<UserAchievement> {
        val key = storeKey(productKey)
        // With refresh set, the stored read is skipped. A null read, meaning nothing is stored,
        // also leads to fetch.
        val stored = if (refresh) null else Statics.getDatabaseManager().read<List<UserAchievement>>(key, listType)
        val all = stored ?: fetch(productKey)
        if (dateRequestedFor == null) return all
        // Records without an award date are kept. Others are kept only if awarded at or before the
        // requested time: an award at exactly that instant is kept (after is false), and one a
        // millisecond later is dropped.
        return all.filter { it.awardDate == null || !it.awardDate.after(dateRequestedFor) }
    }

    override fun createUserAchievement(userAchievement: UserAchievement): UserAchievement {
        // If the create call yields null, the object passed in is returned.
        val created = UacfRetrofitHelper.execute(Statics.api().createUserAchievement(userAchievement)) ?: userAchievement
        Statics.getDatabaseManager().removeAll(storeKey(""))
        return created
    }

    override fun updateUserAchievement(userAchievementId: String, celebrated: Boolean): UserAchievement {
        val updated = UacfRetrofitHelper.execute(Statics.api().updateUserAchievement(userAchievementId, mapOf("celebrated" to celebrated)))
            ?: throw UacfApiException("User achievement $userAchievementId not found", 404)
        Statics.getDatabaseManager().removeAll(storeKey(""))
        return updated
    }

    override fun syncUserAchievements(productKey: String?) {
        fetch(productKey)
    }

    private fun fetch(productKey: String?): List<UserAchievement> {
        // A null API result becomes an empty list, which is stored like any other. Later
        // non-refresh reads then return that empty list without calling the API.
        val achievements = UacfRetrofitHelper.execute(
            Statics.api().getUserAchievements(Statics.currentUserId(), productKey, null),
        ).orEmpty()
        Statics.getDatabaseManager().write(storeKey(productKey), achievements)
        return achievements
    }

    /**
     * A null product key maps to "user_achievements.all", and "hovr" maps to
     * "user_achievements.hovr".
     */
    private fun storeKey(productKey: String?) = "user_achievements.${productKey ?: "all"}"
}
