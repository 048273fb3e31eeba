package io.uacf.studio.gaitcoaching

/**
 * How a cadence compares with the target range.
 */
enum class GaitCoachingResult {
    IN_RANGE,
    OUT_OF_RANGE,
    ABOVE_RANGE,
    BELOW_RANGE
}
