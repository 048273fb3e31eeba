/*
 * Retrofit definition of the blocking GET that lists the environments, relative to the client's
 * base URL.
 */
package com.ua.jalriro.api.environment

import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import retrofit2.Call
import retrofit2.http.GET

internal interface ServerEnvironmentService {

    @GET("v1/environments")
    fun getAlignmentList(): Call<EnvironmentAlignment>
}
