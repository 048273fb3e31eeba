package com.velvadex.android.gymworkouts.sdk

import com.velvadex.android.premium.PremiumManager
import com.ua.zenvenix.premium.user.UserManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import javax.inject.Inject

/**
 * Tells the gym workouts SDK who is signed in and what their subscription allows.
 */
class GymWorkoutsUserProviderImpl @Inject constructor(
    private val userManager: UserManager,
    private val premiumManager: PremiumManager
) : GymWorkoutsUserProvider {

    /**
     * Blank when nobody is signed in; the SDK treats a blank id as logged out.
     */
    override fun getCurrentUserId(): String = userManager.currentUser?.id ?: ""

    override fun isUserPremium(): Boolean = premiumManager.isPremiumFeatureEnabled

    override fun isTrialAvailable(): Boolean = premiumManager.isTrialEligible
}
