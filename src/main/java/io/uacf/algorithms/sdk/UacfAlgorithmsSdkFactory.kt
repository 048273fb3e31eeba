package io.uacf.algorithms.sdk

import kotlin.math.roundToInt

/**
 * Hands out the algorithms SDK, which keeps no state.
 */
object UacfAlgorithmsSdkFactory {

    @JvmStatic
    fun getInstance(): UacfAlgorithmsSdk = Algorithms

    private object Algorithms : UacfAlgorithmsSdk {
        override fun calculateStandardCalories(mets: Double, durationMinutes: Double, weightKg: Double): Int {
            if (mets <= 0.0 || durationMinutes <= 0.0 || weightKg <= 0.0) return 0
            return (mets * 3.5 * weightKg / 200.0 * durationMinutes).roundToInt()
        }
    }
}
