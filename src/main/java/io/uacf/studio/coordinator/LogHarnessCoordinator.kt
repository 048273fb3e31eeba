package io.uacf.studio.coordinator

import java.io.File

/**
 * Where the event log harness keeps its per-workout source log and data table.
 */
interface LogHarnessCoordinator {
    var isEnabled: Boolean

    val lastWorkoutId: String?

    fun currentWorkoutId(): String

    fun updateLastWorkoutId(workoutId: String)

    fun clearWorkoutId()

    fun sourceLog(workoutId: String): File?

    fun dataTable(workoutId: String): File?
}
