package com.valtator.request.internal

import com.valtator.request.NimbusRequest

/**
 * Adds data to ad requests before they are sent (such as bidder ids). Interceptors run in
 * parallel with a time limit; a null change or a failure leaves the request as it is.
 */
fun interface AsyncInterceptor {
    suspend fun interceptRequest(request: NimbusRequest): NimbusRequestChange?
}
