package io.uacf.gymworkouts.ui.internal.util

/**
 * The unit system the user displays values in; hybrid shows distances imperial and weights metric.
 */
enum class MeasurementSystem {
    IMPERIAL,
    METRIC,
    HYBRID
}
