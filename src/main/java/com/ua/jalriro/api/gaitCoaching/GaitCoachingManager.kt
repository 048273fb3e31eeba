package com.ua.jalriro.api.gaitCoaching

import java.io.IOException
import retrofit2.Response

/**
 * Fetches gait coaching insight data. The call blocks, so run it off the main thread.
 */
interface GaitCoachingManager {

    /**
     * @param workoutId the workout whose insights are wanted.
     * @param fields comma-separated parts to return, e.g. "cadence_analysis,cadence_progress".
     */
    @Throws(IOException::class)
    fun getInsightData(workoutId: String, fields: String): Response<GaitCoachingResponseBody>
}
