/*
 * Retrofit declaration of the token endpoint, resolved against the Zendesk auth service base URL.
 */
package com.ua.jalriro.api.zendeskAuth

import com.ua.jalriro.api.zendeskAuth.model.ZendeskAuthResponse
import retrofit2.http.GET

internal interface ZendeskAuthService {

    @GET("v1/zendesk/token")
    suspend fun getZendeskAuthToken(): ZendeskAuthResponse
}
