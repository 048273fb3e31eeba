/*
 * Single Retrofit PUT for studio files; the kind segment chooses the target resource, and the raw
 * body is sent without any reply body expected.
 */
package com.ua.jalriro.api.studio

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface StudioUploadService {

    /**
     * @param kind "data-table" or "event-log".
     */
    @PUT("v1/studio/users/{user_id}/workouts/{workout_id}/{kind}")
    fun upload(
        @Path("user_id") userId: String,
        @Path("workout_id") workoutId: String,
        @Path("kind") kind: String,
        @Body file: RequestBody,
    ): Call<Void?>
}
