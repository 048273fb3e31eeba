/*
 * Holds form coaching results such as target range and time in state, all nullable and defaulting
 * to null.
 */
package io.uacf.studio.data

data class StudioFormCoachingStats(
    val isCoachingEligible: Boolean? = null,
    val medianSpeed: Double? = null,
    val targetRangeMin: Double? = null,
    val targetRangeMax: Double? = null,
    val targetRangeSummary: String? = null,
    val additionalTimeInState: Long? = null,
    val percentInRange: Double? = null,
    val currentState: String? = null,
    val maxTimeInState: Long? = null
)
