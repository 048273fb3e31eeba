/*
 * Forwards a known user ID to LoyaltyEnrollmentManager.checkIsEnrolled and discards the returned
 * status, since the manager persists results itself.
 */
package com.velvadex.android.loyalty.enrollment

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.di.scope.ForApplication
import java.io.IOException
import javax.inject.Inject

/**
 * Process responsible for fetching the loyalty enrollment status.
 * Calls [LoyaltyEnrollmentManager.checkIsEnrolled] once the user ID is known.
 */
class LoyaltyEnrollmentStatusProcess @Inject constructor() {

    @Inject
    @ForApplication
    lateinit var loyaltyEnrollmentStatusMang: LoyaltyEnrollmentManager

    suspend fun fetchLoyaltyEnrollmentStatus(userId: String?) {

        // No ID means no request is made and nothing is stored.
        if (userId == null) {
            return
        }

        // A failed request already comes back as null from the manager, so this call's result is
        // not checked.
        try {
            loyaltyEnrollmentStatusMang.checkIsEnrolled(userId)
        } catch (e: IOException) {
            MmfLogger.error(
                LoyaltyEnrollmentStatusProcess::class.java,
                " LoyaltyEnrollmentStatusProcess doGetRequest server error: ",
                e
            )
        }
    }
}
