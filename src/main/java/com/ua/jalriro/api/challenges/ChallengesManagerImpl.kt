/*
 * Implements the challenge calls by mapping each one onto a ChallengesService endpoint reached
 * through an authenticated Retrofit client. Each method builds its service against the provider's
 * base URL, then passes parseHttpResponse a block that returns the payload paired with pagination
 * data. Only the paged challenge list supplies pagination; the other calls pair their payload with
 * null.
 */
package com.ua.jalriro.api.challenges

import com.ua.zenvenix.user.User
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider

internal class ChallengesManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider
) : ChallengesManager, HttpResultParser {

    override suspend fun getChallengeForId(
        challengeId: String,
        isFriendChallenge: Boolean,
        user: User
    ): HttpResult<Challenge> {
        // The base URL is read from the provider on every call, not kept in this class.
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(ChallengesService::class.java)

        return parseHttpResponse {
            // This endpoint returns the Challenge itself, so there is nothing to page.
            Pair(service.getChallenge(challengeId, user.ref.id, user.timeZone, isFriendChallenge), null)
        }
    }

    override suspend fun getChallengeInterstitials(
        userId: String,
        challengeId: String?,
        activityTypeId: String?
    ): HttpResult<List<ChallengeInterstitial>> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(ChallengesService::class.java)

        return parseHttpResponse {
            val response = service.getChallengeInterstitials(userId, challengeId, activityTypeId)
            // Only the list is taken from the response wrapper.
            Pair(response.challenges, null)
        }
    }

    override suspend fun getChallengesForView(
        user: User,
        challengeView: ChallengeView,
        pageNumber: Int
    ): HttpResult<List<Challenge>> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(ChallengesService::class.java)

        return parseHttpResponse {
            // Arguments are positional and must match the service's order: user, view, page,
            // timezone, includeBrand.
            service.getChallenges(
                user.ref.id,
                challengeView.rawValue,
                pageNumber,
                user.timeZone,
                challengeView.includesBrandChallenges
            ).let {
                // Unlike the other calls, the response body's pagination is passed along with the
                // list.
                Pair(it.challenges, it.pagination)
            }
        }
    }
}
