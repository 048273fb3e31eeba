/*
 * Fetches all detail data for one workout by starting ten request blocks at once and suspending
 * until every one has finished. The blocks return nothing, so each block must keep its own
 * results.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun WorkoutDetailsRepository.getAllWorkoutInfo(workoutDetailsModuleParams: WorkoutDetailsModuleParams): List<Unit> {
    return coroutineScope {
        // awaitAll keeps launch order, so the list holds ten Unit values. If any block throws,
        // coroutineScope cancels the others and the exception reaches the caller.
        listOf(
            async { workoutDetailsRequestBlock1(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock2(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock3(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock4(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock5(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock6(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock7(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock8(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock9(workoutDetailsModuleParams) },
            async { workoutDetailsRequestBlock10(workoutDetailsModuleParams) }
        ).awaitAll()
    }
}
