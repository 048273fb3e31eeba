package io.uacf.algorithms.sdk

/**
 * Fitness calculations shared by the apps.
 */
interface UacfAlgorithmsSdk {
    /**
     * Calories (kcal) burned at a MET value over a duration in minutes by a person of the given
     * weight in kilograms, rounded to whole calories: MET x 3.5 x kg / 200 per minute.
     */
    fun calculateStandardCalories(mets: Double, durationMinutes: Double, weightKg: Double): Int
}
