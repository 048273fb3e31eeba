package com.velvadex.android.record

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.WorkoutListRef
import java.io.IOException
import java.util.Date

/**
 * Finds the user's latest workout that carries a form coaching insight and stores its tip (the
 * insight's texts and the target range result) through [RecordController.updateLastInsightDetails].
 * The calls block, so this runs off the main thread. When no workout of the first page has an
 * insight, or a fetch fails, the stored tip is left as it was.
 */
internal fun loadCoachingTip(recordController: RecordController) {
    try {
        val listRef = WorkoutListRef.getBuilder()
            .setUser(recordController.userManager.currentUserRef)
            .setStartedBefore(Date())
            .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
            .build()
        val workouts = recordController.workoutManager.fetchWorkoutList(listRef)?.all ?: return
        val workout = workouts.firstOrNull { !it.insights.isNullOrEmpty() } ?: return
        val insight = workout.insights[0]

        val insightConfig =
            recordController.insightConfigManager.fetchInsightConfig(insight.interactionId).body() ?: return

        // The insight names the data type it is about; the matching analysis comes with it.
        val isStrideLength = insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type
        val fields = if (isStrideLength) {
            "stride_length_analysis,stride_length_progress"
        } else {
            "cadence_analysis,cadence_progress"
        }
        val insightData =
            recordController.gaitCoachingManager.getInsightData(workout.ref.id, fields).body() ?: return
        val recommendation =
            (if (isStrideLength) insightData.strideLengthAnalysis else insightData.cadenceAnalysis) ?: return

        recordController.updateLastInsightDetails(workout, insightConfig, recommendation)
    } catch (e: UaException) {
        MmfLogger.error(RecordController::class.java, "Could not fetch the last workouts for a coaching tip", e)
    } catch (e: IOException) {
        MmfLogger.error(RecordController::class.java, "Could not fetch the coaching tip", e)
    }
}
