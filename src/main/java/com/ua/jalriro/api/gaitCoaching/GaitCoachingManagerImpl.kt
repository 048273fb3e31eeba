/*
 * Fetches one workout's gait coaching insights with a blocking Retrofit call, passing the workout
 * id and fields list straight to the service. It returns the raw Response, so the caller must
 * check unsuccessful statuses.
 */
package com.ua.jalriro.api.gaitCoaching

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import retrofit2.Response

class GaitCoachingManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : GaitCoachingManager {

    override fun getInsightData(workoutId: String, fields: String): Response<GaitCoachingResponseBody> {
        // Built per call so a change of environment reaches the next request.
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(GaitCoachingService::class.java)
        return service.getInsightData(workoutId, fields).execute()
    }
}
