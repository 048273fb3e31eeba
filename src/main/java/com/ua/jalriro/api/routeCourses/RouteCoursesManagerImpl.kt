/*
 * Fetches a route's courses with a blocking Retrofit call on the authenticated client.
 */
package com.ua.jalriro.api.routeCourses

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.routeCourses.model.RouteCourses
import retrofit2.Response

class RouteCoursesManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : RouteCoursesManager {

    override fun getRouteCourses(routeId: String): Response<RouteCourses> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(RouteCoursesService::class.java)
        // execute() throws IOException on network failure but returns non-2xx replies as a
        // Response, so callers check isSuccessful.
        return service.getRouteCourses(routeId).execute()
    }
}
