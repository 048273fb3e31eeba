package io.uacf.gymworkouts.ui.internal.util

/**
 * The other unit system: metric for imperial, imperial otherwise.
 */
fun flip(system: MeasurementSystem): MeasurementSystem =
    if (system == MeasurementSystem.IMPERIAL) MeasurementSystem.METRIC else MeasurementSystem.IMPERIAL
