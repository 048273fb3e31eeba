/*
 * Retrofit definition of the community metrics GET, relative to the client's base URL.
 */
package com.ua.jalriro.api.communityMetrics

import com.ua.jalriro.api.communityMetrics.model.MetricListTO
import retrofit2.Call
import retrofit2.http.GET

internal interface CommunityMetricsService {

    @GET("v1/community-metrics")
    fun getCommunityMetrics(): Call<MetricListTO>
}
