/*
 * Declares the data field and data type constants, each under the name the service uses. Each
 * DataType is made of one or more of the DataField constants above it. The fields come first
 * because static fields initialize in text order, and a type declared before its fields would
 * receive null for them.
 */
package com.ua.zenvenix.datapoint;

/**
 * The data types and fields the service defines.
 */
public final class BaseDataTypes {

    /**
     * heart_rate, steps_sum and sessions_sum are whole-number (TYPE_LONG) fields; every other
     * field here is a double.
     */
    public static final DataField FIELD_HEART_RATE = new DataField("heart_rate", DataField.TYPE_LONG, true);
    public static final DataField FIELD_STRIDE_CADENCE = new DataField("stride_cadence", DataField.TYPE_DOUBLE, true);
    public static final DataField FIELD_STRIDE_CADENCE_AVG = new DataField("stride_cadence_avg", DataField.TYPE_DOUBLE, false);
    public static final DataField FIELD_STRIDE_CADENCE_MIN = new DataField("stride_cadence_min", DataField.TYPE_DOUBLE, false);
    public static final DataField FIELD_STRIDE_CADENCE_MAX = new DataField("stride_cadence_max", DataField.TYPE_DOUBLE, false);
    public static final DataField FIELD_WILLPOWER = new DataField("willpower", DataField.TYPE_DOUBLE, true);
    public static final DataField FIELD_DISTANCE_SUM = new DataField("distance_sum", DataField.TYPE_DOUBLE, true);
    public static final DataField FIELD_ENERGY_EXPENDED_SUM = new DataField("energy_expended_sum", DataField.TYPE_DOUBLE, true);
    public static final DataField FIELD_STEPS_SUM = new DataField("steps_sum", DataField.TYPE_LONG, true);
    public static final DataField FIELD_SESSIONS_SUM = new DataField("sessions_sum", DataField.TYPE_LONG, true);
    public static final DataField FIELD_SESSIONS_DURATION_SUM = new DataField("sessions_duration_sum", DataField.TYPE_DOUBLE, false);
    public static final DataField FIELD_SESSIONS_DISTANCE_SUM = new DataField("sessions_distance_sum", DataField.TYPE_DOUBLE, false);

    public static final DataType TYPE_HEART_RATE = new DataType("heart_rate", FIELD_HEART_RATE);
    public static final DataType TYPE_STRIDE_CADENCE = new DataType("stride_cadence", FIELD_STRIDE_CADENCE);
    /**
     * The cadence summary holds three fields, avg, min and max, none of them shared with the
     * single-field TYPE_STRIDE_CADENCE.
     */
    public static final DataType TYPE_STRIDE_CADENCE_SUMMARY = new DataType("stride_cadence_summary",
            FIELD_STRIDE_CADENCE_AVG, FIELD_STRIDE_CADENCE_MIN, FIELD_STRIDE_CADENCE_MAX);
    public static final DataType TYPE_WILLPOWER = new DataType("willpower", FIELD_WILLPOWER);
    public static final DataType TYPE_DISTANCE_SUMMARY = new DataType("distance_summary", FIELD_DISTANCE_SUM);
    public static final DataType TYPE_ENERGY_EXPENDED_SUMMARY = new DataType("energy_expended_summary", FIELD_ENERGY_EXPENDED_SUM);
    public static final DataType TYPE_STEPS_SUMMARY = new DataType("steps_summary", FIELD_STEPS_SUM);
    /**
     * Groups the session count, a long, with two double totals; of the three, only the count is
     * built with true as its third argument.
     */
    public static final DataType TYPE_SESSIONS_SUMMARY = new DataType("sessions_summary",
            FIELD_SESSIONS_SUM, FIELD_SESSIONS_DURATION_SUM, FIELD_SESSIONS_DISTANCE_SUM);

    /**
     * Private, so the class serves only as a holder of its constants.
     */
    private BaseDataTypes() {
    }
}
