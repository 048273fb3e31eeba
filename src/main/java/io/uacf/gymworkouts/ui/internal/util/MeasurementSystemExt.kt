package io.uacf.gymworkouts.ui.internal.util

/**
 * The other unit system: metric for imperial, imperial otherwise.
 */
fun MeasurementSystem.flip(): MeasurementSystem =
    if (this == MeasurementSystem.IMPERIAL) MeasurementSystem.METRIC else MeasurementSystem.IMPERIAL
