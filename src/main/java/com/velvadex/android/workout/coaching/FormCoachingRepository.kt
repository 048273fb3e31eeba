/*
 * Loads form-coaching data for a workout on the IO dispatcher and turns a missing body or an
 * IOException into null, so callers handle a single failure value. getInsightData sends two
 * requests one after the other, one per metric, and builds a new body from the matching fields of
 * each reply. getInsightConfig makes a single fetch. The fields are filled by field injection
 * after construction, so neither method may run before injection.
 */
package com.velvadex.android.workout.coaching

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.jalriro.api.workout.InsightConfigManager
import com.ua.jalriro.api.workout.model.InsightConfig
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FormCoachingRepository @Inject constructor() {
    @Inject
    internal lateinit var gaitCoachingManager: GaitCoachingManager
    @Inject
    internal lateinit var insightConfigManager: InsightConfigManager
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    // Fetches cadence and stride length insights separately and merges them into one body.
    suspend fun getInsightData(workoutId: String): GaitCoachingResponseBody? =
        withContext(dispatcherProvider.io()) {
            // Only IOException is caught; any other exception from the manager or from body()
            // reaches the caller.
            try {
                val cadenceResponse =
                    gaitCoachingManager.getInsightData(workoutId, "cadence_analysis,cadence_progress")
                        .body()
                val strideLengthResponse =
                    gaitCoachingManager.getInsightData(workoutId, "stride_length_analysis,stride_length_progress")
                        .body()

                // If either reply has no body, the whole result is null, so a caller never gets
                // cadence without stride length or the reverse.
                if (cadenceResponse != null && strideLengthResponse != null) {
                    // Only these four fields are copied; everything else in either reply is
                    // dropped.
                    GaitCoachingResponseBody().apply {
                        cadenceAnalysis = cadenceResponse.cadenceAnalysis
                        cadenceProgress = cadenceResponse.cadenceProgress
                        strideLengthAnalysis = strideLengthResponse.strideLengthAnalysis
                        strideLengthProgress = strideLengthResponse.strideLengthProgress
                    }
                } else {
                    null
                }
            } catch (e: IOException) {
                MmfLogger.error(FormCoachingFragment::class.java, " MyFetchInsightDataTask failed", e)
                null
            }
        }

    suspend fun getInsightConfig(interactionId: String): InsightConfig? =
        withContext(dispatcherProvider.io()) {
            try {
                // A null body returns null, the same value as a failed request.
                insightConfigManager.fetchInsightConfig(interactionId).body()
            } catch (e: IOException) {
                MmfLogger.error(FormCoachingFragment::class.java, " FetchWorkoutInsightConfig failed", e)
                null
            }
        }
}
