package com.ua.jalriro.api.workout

import com.ua.jalriro.api.workout.model.InsightConfig
import java.io.IOException
import retrofit2.Response

/**
 * Fetches the configured texts of a workout insight. The call blocks, so run it off the main
 * thread.
 */
interface InsightConfigManager {

    @Throws(IOException::class)
    fun fetchInsightConfig(interactionId: String): Response<InsightConfig>
}
