package com.ua.jalriro.api.routeGenius

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient

/**
 * Takes the authenticated client for the requests it will carry.
 */
@Suppress("UNUSED_PARAMETER")
class RouteGeniusManagerImpl(
    retrofitClient: AuthenticatedRetrofitClient,
) : RouteGeniusManager
