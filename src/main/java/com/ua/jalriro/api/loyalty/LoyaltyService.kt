/*
 * Retrofit endpoints of the loyalty program. Both suspend and return the decoded body, so a
 * non-2xx reply surfaces as a thrown HttpException instead of a value.
 */
package com.ua.jalriro.api.loyalty

import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LoyaltyService {

    @GET("v1/loyalty/users/{user_id}/status")
    suspend fun getStatus(@Path("user_id") userId: String): LoyaltyStatusResponse

    @POST("v1/loyalty/enrollments")
    suspend fun enroll(@Body enrollmentRequest: EnrollmentRequest): EnrollmentResponse
}
