/*
 * Implements the loyalty calls on the authenticated Retrofit client. Each call builds a
 * LoyaltyService against the current base URL, then runs the suspending request inside
 * parseHttpResponse, which turns its outcome into an HttpResult.
 */
package com.ua.jalriro.api.loyalty

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider

class LoyaltyManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : LoyaltyManager, HttpResultParser {

    /**
     * Built anew on each call, so a change of base URL takes effect on the next request.
     */
    private fun service(): LoyaltyService =
        retrofitClient.getClient(urlBuilderProvider.baseUrl).create(LoyaltyService::class.java)

    override suspend fun checkIsEnrolledActiveUser(userId: String): HttpResult<LoyaltyStatusResponse> {
        val service = service()
        // The request runs inside the lambda, and the second element of the pair is left null.
        return parseHttpResponse { Pair(service.getStatus(userId), null) }
    }

    override suspend fun enrollPilotLoyaltyProgram(
        enrollmentRequest: EnrollmentRequest
    ): HttpResult<EnrollmentResponse> {
        val service = service()
        return parseHttpResponse { Pair(service.enroll(enrollmentRequest), null) }
    }
}
