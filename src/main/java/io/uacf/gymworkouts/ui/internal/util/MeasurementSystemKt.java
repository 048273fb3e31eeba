/*
 * Maps IMPERIAL to METRIC and every other value, including HYBRID, to IMPERIAL.
 */
package io.uacf.gymworkouts.ui.internal.util;

import org.jetbrains.annotations.NotNull;

public final class MeasurementSystemKt {

    @NotNull
    public static final MeasurementSystem flip(@NotNull MeasurementSystem measurementSystem) {
        if (measurementSystem == MeasurementSystem.IMPERIAL) {
            return MeasurementSystem.METRIC;
        }
        return MeasurementSystem.IMPERIAL;
    }
}
