/*
 * Declares the Retrofit endpoints of the achievements service. Each method returns an unexecuted
 * Call, which the services run through UacfRetrofitHelper.execute. The paths are relative to the
 * environment base URL that Statics.api() supplies.
 */
package com.fennora.achievements.internal.api

import com.fennora.achievements.internal.model.Achievement
import com.fennora.achievements.internal.model.Collection
import com.fennora.achievements.internal.model.Group
import com.fennora.achievements.internal.model.UserAchievement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AchievementsApiConsumer {
    @GET("achievements/{id}")
    fun getAchievement(@Path("id") id: String): Call<Achievement>

    @GET("groups/{id}")
    fun getGroup(@Path("id") id: String): Call<Group>

    @GET("collections")
    fun getCollections(): Call<List<Collection>>

    /**
     * The server filters by slug, but CollectionServiceImpl still checks each returned slug
     * itself.
     */
    @GET("collections")
    fun getCollectionsBySlug(@Query("slug") slug: String): Call<List<Collection>>

    @GET("user_achievements/{id}")
    fun getUserAchievement(@Path("id") id: String): Call<UserAchievement>

    @GET("user_achievements")
    fun getUserAchievements(
        @Query("user_id") userId: String,
        @Query("product_key") productKey: String?,
        @Query("date") date: String?,
    ): Call<List<UserAchievement>>

    @POST("user_achievements")
    fun createUserAchievement(@Body userAchievement: UserAchievement): Call<UserAchievement>

    /**
     * The body maps field names to booleans, so the update sends only the fields it names.
     */
    @PATCH("user_achievements/{id}")
    fun updateUserAchievement(@Path("id") id: String, @Body body: Map<String, Boolean>): Call<UserAchievement>
}
