/*
 * Fetches the version status. Each call reads the provider's base URL, builds the service proxy on
 * the unauthenticated Retrofit client, and lets parseHttpResponse turn the suspending request into
 * an HttpResult.
 */
package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.UnauthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody

class VersionStatusImpl(
    private val retrofitClient: UnauthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : VersionStatus, HttpResultParser {

    override suspend fun getVersionInfo(appName: String): HttpResult<VersionResponseBody> {
        // The base URL is read on every call, so a changed provider value applies to the next
        // request.
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(VersionStatusService::class.java)
        return parseHttpResponse {
            Pair(service.getVersionInfo(appName), null)
        }
    }
}
