package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel

/**
 * Reads a user's premium subscription status from the premium status service.
 */
interface PremiumStatusManager {

    /**
     * @param domainUserId the user's id in the app's user domain.
     */
    suspend fun getPremiumStatus(domainUserId: String): HttpResult<PremiumStatusModel>
}
