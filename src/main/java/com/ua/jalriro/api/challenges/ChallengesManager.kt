package com.ua.jalriro.api.challenges

import com.ua.zenvenix.user.User
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser

/**
 * The interface for interacting with Challenges.
 */
interface ChallengesManager : HttpResultParser {

    /**
     * Fetches the challenge information for the given challenge ID.
     *
     * @param challengeId         The ID of the Challenge to fetch.
     * @param isFriendChallenge   A flag indicating if this is a friend challenge.
     * @param user The user whose ID and time zone are sent with the request.
     * @return An HttpResult with the Challenge.
     */
    suspend fun getChallengeForId(challengeId: String, isFriendChallenge: Boolean, user: User): HttpResult<Challenge>

    /**
     * Fetches the challenge interstitials for the given user.
     *
     * @param userId               The ID of the user to fetch interstitials for.
     * @param challengeId          An optional parameter to fetch challenge interstitials for.
     * @param activityTypeId       An optional activity type ID.
     * @return An HttpResult with a list of challenge interstitials
     */
    suspend fun getChallengeInterstitials(
        userId: String,
        challengeId: String? = null,
        activityTypeId: String? = null
    ): HttpResult<List<ChallengeInterstitial>>

    /**
     * Returns a list of challenges for the given user and ChallengeView.
     *
     *  @param user             The current user object with the ID of the user to fetch.
     *  @param challengeView    The view object with which to filter challenges.
     *  @param pageNumber       The page number to fetch.
     *  @return An HttpResult with a list of Challenges
     */
    suspend fun getChallengesForView(user: User, challengeView: ChallengeView, pageNumber: Int): HttpResult<List<Challenge>>
}
