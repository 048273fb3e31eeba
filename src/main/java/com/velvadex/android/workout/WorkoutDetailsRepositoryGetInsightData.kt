package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.alvanex.tags.UaLogTags
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.zenvenix.workout.Insight
import java.io.IOException

/**
 * The gait coaching data for the insight's metric: stride length analysis and progress for a
 * stride length insight, cadence for any other. Blocks, so it runs off the main thread; a network
 * failure or an unsuccessful response gives null.
 */
internal fun WorkoutDetailsRepository.getInsightData(workoutId: String, insight: Insight): GaitCoachingResponseBody? {
    val fields = if (insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
        "stride_length_analysis,stride_length_progress"
    } else {
        "cadence_analysis,cadence_progress"
    }
    return try {
        gaitCoachingManager.getInsightData(workoutId, fields).body()
    } catch (e: IOException) {
        MmfLogger.error(
            WorkoutDetailsRepository::class.java,
            "Error fetching insight data",
            e,
            UaLogTags.WORKOUT,
            UaLogTags.NETWORK
        )
        null
    }
}
