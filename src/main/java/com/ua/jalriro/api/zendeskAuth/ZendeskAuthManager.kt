package com.ua.jalriro.api.zendeskAuth

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.zendeskAuth.model.ZendeskAuthResponse

/**
 * Fetches the token that signs the user in to support messaging.
 */
interface ZendeskAuthManager {

    suspend fun getZendeskAuthToken(): HttpResult<ZendeskAuthResponse>
}
