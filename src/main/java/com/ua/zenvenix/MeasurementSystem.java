package com.ua.zenvenix;

/**
 * The unit system a user wants values shown in.
 */
public enum MeasurementSystem {
    /** Kilometres, kilograms, centimetres. */
    METRIC,
    /** Miles, pounds, feet and inches. */
    IMPERIAL,
    /** Metric distances with imperial body measures. */
    HYBRID
}
