package com.ua.jalriro.api.didomiAuth

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.didomiAuth.model.DidomiAuthResponse

/**
 * Fetches the signed-in user's consent identity bundle.
 */
interface DidomiAuthManager {

    suspend fun fetchUserAuth(): HttpResult<DidomiAuthResponse>
}
