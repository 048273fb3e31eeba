/*
 * Sorts an accuracy radius into the first grade whose bound it does not exceed; for example, 100
 * falls in FAIR. A smaller bound means a better grade, so GOOD.isAtLeastAsAccurateAs(FAIR) is
 * true.
 */
package io.uacf.studio.sensor.gps

enum class LocationAccuracyGrade constructor(val minAccuracy: Float) {

    GOOD(40f),
    FAIR(150f),
    POOR(400f),
    BAD(Float.MAX_VALUE);

    fun isAtLeastAsAccurateAs(grade: LocationAccuracyGrade): Boolean {
        return minAccuracy <= grade.minAccuracy
    }

    companion object {
        @JvmStatic
        fun gradeForAccuracy(accuracy: Float): LocationAccuracyGrade {
            return when {
                accuracy <= GOOD.minAccuracy -> GOOD
                accuracy <= FAIR.minAccuracy -> FAIR
                accuracy <= POOR.minAccuracy -> POOR
                else -> BAD
            }
        }
    }
}
