/*
 * Fetches the environment alignment list with a blocking Retrofit call on one fixed base URL. Only
 * a successful reply that has a body is returned; otherwise an IOException naming the HTTP status
 * is thrown.
 */
package com.ua.jalriro.api.environment

import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import java.io.IOException

/**
 * @param baseUrl the alignment service; it is the same for every environment.
 */
class ServerEnvironmentManagerImpl @JvmOverloads constructor(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val baseUrl: String = ServerApiUrlBuilder.getEnvironmentAlignmentServiceUrl(),
) : ServerEnvironmentManager {

    override fun getAlignmentList(): EnvironmentAlignment {
        val response = retrofitClient.getClient(baseUrl)
            .create(ServerEnvironmentService::class.java)
            .getAlignmentList()
            .execute()
        // A failed status and an empty successful body both reach the throw; for example, a 503
        // reply reads "HTTP 503".
        return response.body().takeIf { response.isSuccessful }
            ?: throw IOException("Environment alignment request failed: HTTP ${response.code()}")
    }
}
