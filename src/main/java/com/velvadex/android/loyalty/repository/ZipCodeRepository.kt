package com.velvadex.android.loyalty.repository

import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Data source of the loyalty zip code step: the loyalty service and the signed-in user. No screen
 * of this version reads from it yet; it is provided for injection through ZipCodeRepository_Factory.
 */
class ZipCodeRepository @Inject constructor(
    private val loyaltyManager: LoyaltyManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
)
