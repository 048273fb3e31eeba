package io.uacf.studio.coordinator

import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * What form (gait) coaching needs from the app: the target cadence range for a speed and the message to speak.
 */
interface StudioFormCoachingCoordinator {
    /**
     * The target cadence (steps per minute) for the given median speed, as min, target and max; all 0 when no
     * target applies.
     */
    fun cadenceTargetRange(medianSpeed: Double): Triple<Double, Double, Double>

    /**
     * The message id and string resource to coach with for the given result, or null for no message.
     */
    fun coachingMessage(result: GaitCoachingResult, previousResult: GaitCoachingResult?): Pair<String, Int>?
}
