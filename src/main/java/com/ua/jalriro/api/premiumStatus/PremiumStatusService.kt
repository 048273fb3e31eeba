/*
 * Suspending Retrofit request for a user's premium status; a non-2xx reply throws HttpException
 * rather than returning a model.
 */
package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PremiumStatusService {

    @GET("v1/users/{domain_user_id}/premium-status")
    suspend fun getPremiumStatus(@Path("domain_user_id") domainUserId: String): PremiumStatusModel
}
