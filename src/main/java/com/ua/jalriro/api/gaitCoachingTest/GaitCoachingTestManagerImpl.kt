package com.ua.jalriro.api.gaitCoachingTest

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider

/**
 * Takes the same client and URL provider as the other managers, for the requests it will carry.
 */
@Suppress("UNUSED_PARAMETER")
class GaitCoachingTestManagerImpl(
    retrofitClient: AuthenticatedRetrofitClient,
    urlBuilderProvider: UrlBuilderProvider,
) : GaitCoachingTestManager
