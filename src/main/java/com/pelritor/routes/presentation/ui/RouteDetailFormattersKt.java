/*
 * Holds private factors for converting feet, kilometers and miles into meters for route detail
 * formatting.
 */
package com.pelritor.routes.presentation.ui;

public final class RouteDetailFormattersKt {
    /** Meters per 1 foot. */
    private static final double METERS_PER_FOOT = 0.3048;
    private static final double METERS_PER_KILOMETER = 1000.0;
    /** Meters per 1 mile. */
    private static final double METERS_PER_MILE = 1609.344;
}
