/*
 * Retrofit request for a workout's gait coaching insights, narrowed by the fields query; the Call
 * sends nothing until executed.
 */
package com.ua.jalriro.api.gaitCoaching

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GaitCoachingService {

    @GET("v1/gait-coaching/workouts/{workout_id}/insights")
    fun getInsightData(
        @Path("workout_id") workoutId: String,
        @Query("fields") fields: String,
    ): Call<GaitCoachingResponseBody>
}
