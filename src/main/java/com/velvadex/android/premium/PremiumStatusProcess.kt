/*
 * Refreshes the user's premium status from the server by user id, passes a successful result to
 * PremiumManager and logs a failure, then asks the billing helper to query purchases; as a suspend
 * function it must run inside a coroutine.
 */
package com.velvadex.android.premium

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.ua.zenvenix.user.User
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel
import javax.inject.Inject

class PremiumStatusProcess @Inject constructor(
    private val premiumStatusManager: PremiumStatusManager,
    private val premiumManager: PremiumManager,
    private val googleBillingHelper: GoogleBillingHelper,
) {
    public suspend fun fetchPremiumStatus(user: User) {
        val responseResult: HttpResult<PremiumStatusModel?> = premiumStatusManager.getPremiumStatus(user.id);

        if (responseResult is HttpResult.Success) {
            premiumManager.updatePremiumStatus(responseResult.data)
        } else if (responseResult is HttpResult.Failure) {
            MmfLogger.error(PremiumStatusProcess::class.java," PremiumStatusProcess doGetRequest UNKNOWN ENVIRONMENT", responseResult.error);
        } else {
            // Any other HttpResult type throws here, which also skips the purchase query below.
            throw NoWhenBranchMatchedException()
        }

        googleBillingHelper.queryPurchases()
    }
}
