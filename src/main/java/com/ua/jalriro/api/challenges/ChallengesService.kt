/*
 * Declares the Retrofit endpoints under v2/mobile/challenges. Retrofit generates the
 * implementation, filling path segments from @Path arguments and query parameters from @Query
 * arguments.
 */
package com.ua.jalriro.api.challenges

import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitialResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ChallengesService {

    @GET("v2/mobile/challenges/{challenge_id}")
    suspend fun getChallenge(
        @Path("challenge_id") challengeId: String,
        @Query("user") user: String,
        @Query("timezone") timezone: String,
        @Query("isFriendChallenge") isFriendsChallenge: Boolean
    ): Challenge

    /**
     * Retrofit omits a query parameter whose value is null, so with the defaults only the user is
     * sent.
     */
    @GET("v2/mobile/challenges/interstitial")
    suspend fun getChallengeInterstitials(
        @Query("user") userId: String,
        @Query("challengeId") challengeId: String? = null,
        @Query("activityType") activityTypeId: String? = null
    ): ChallengeInterstitialResponse

    /**
     * The view value comes from ChallengeView.rawValue, so Active() sends view=active with
     * includeBrand=true.
     */
    @GET("v2/mobile/challenges")
    suspend fun getChallenges(
        @Query("user") userId: String,
        @Query("view") view: String,
        @Query("page") page: Int,
        @Query("timezone") timezone: String,
        @Query("includeBrand") includeBrandChallenges: Boolean
    ): ChallengesResponseBody
}
