package com.ua.jalriro.api.communityMetrics

import com.ua.jalriro.api.communityMetrics.model.MetricListTO
import java.io.IOException
import retrofit2.Response

/**
 * Fetches the community-wide metrics. The call blocks, so run it off the main thread.
 */
interface CommunityMetricsManager {

    @Throws(IOException::class)
    fun getCommunityMetrics(): Response<MetricListTO>
}
