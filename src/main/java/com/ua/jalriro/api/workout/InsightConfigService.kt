/*
 * Retrofit declaration of the insight config endpoint; it returns a Call, which the caller must
 * execute.
 */
package com.ua.jalriro.api.workout

import com.ua.jalriro.api.workout.model.InsightConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InsightConfigService {

    @GET("v1/insights/config/{interaction_id}")
    fun fetchInsightConfig(@Path("interaction_id") interactionId: String): Call<InsightConfig>
}
