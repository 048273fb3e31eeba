/*
 * Loyalty program contract: both calls suspend and wrap the server reply in an HttpResult rather
 * than returning it bare.
 */
package com.ua.jalriro.api.loyalty

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse

/**
 * The loyalty program service: enrollment status and enrollment.
 */
interface LoyaltyManager {

    /**
     * userId goes into the status request path unchanged.
     */
    suspend fun checkIsEnrolledActiveUser(userId: String): HttpResult<LoyaltyStatusResponse>

    suspend fun enrollPilotLoyaltyProgram(enrollmentRequest: EnrollmentRequest): HttpResult<EnrollmentResponse>
}
