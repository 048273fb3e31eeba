package com.pelritor.routes.data;

import org.jetbrains.annotations.NotNull;

public final class RoutesRepositoryImplKt {
    @NotNull
    private static final String DETAILED_ROUTE_TYPE = "detailed";
    /**
     * Kilometres in one international mile; the pace conversion below uses the same factor
     * expressed in metres.
     */
    private static final double KM_IN_A_MI = 1.609344;
    private static final double METERS_PER_KILOMETER = 1000.0;
    @NotNull
    private static final String TAG = "RoutesRepositoryImpl";

    // Converts a pace in minutes per mile to seconds per meter; null for missing or non-positive pace.
    static final Double minPerMileToSecondsPerMeter(Double pace) {
        // Null, zero and negative paces all yield null rather than a zero or negative rate.
        if (pace != null && !(pace <= 0.0)) {
            // Example: 8 min/mile gives 480 s over 1609.344 m, about 0.298 seconds per meter.
            return pace * 60.0 / 1609.344;
        }
        return null;
    }
}
