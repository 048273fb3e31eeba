/*
 * Holds an Android context and the user's measurement system for formatter subclasses, and answers
 * whether distance or weight should use imperial units.
 */
package io.uacf.gymworkouts.ui.internal.util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class BaseFormat {
    @NotNull
    private final Context context;
    @NotNull
    private final MeasurementSystem userMeasurementSystem;

    public BaseFormat(@NotNull Context context, @NotNull MeasurementSystem userMeasurementSystem) {
        this.context = context;
        this.userMeasurementSystem = userMeasurementSystem;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean useImperialForDistance() {
        return this.userMeasurementSystem == MeasurementSystem.IMPERIAL;
    }

    /**
     * HYBRID counts as imperial for weight but not for distance. METRIC is metric for both, and
     * IMPERIAL is imperial for both.
     */
    public final boolean useImperialForWeight() {
        return this.userMeasurementSystem == MeasurementSystem.IMPERIAL ||
                this.userMeasurementSystem == MeasurementSystem.HYBRID;
    }
}
