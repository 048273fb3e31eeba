/*
 * Retrofit definition of the suspending user-auth GET, which returns the decoded body directly.
 */
package com.ua.jalriro.api.didomiAuth

import com.ua.jalriro.api.didomiAuth.model.DidomiAuthResponse
import retrofit2.http.GET

internal interface DidomiAuthService {

    @GET("v1/didomi/user-auth")
    suspend fun fetchUserAuth(): DidomiAuthResponse
}
