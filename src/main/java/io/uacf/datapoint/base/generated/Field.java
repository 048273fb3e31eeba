/*
 * Lists every field a data point can carry, each with a wire id, display name, value type and
 * unit. A data type refers to these constants for the fields it carries. ERROR stands in when a
 * field id matches no known field.
 */
package io.uacf.datapoint.base.generated;

/**
 * The fields data points carry. Each field has an id unique within its data type, a value type
 * and a unit. Parcels store the ordinal, so new entries go last.
 */
public enum Field {
    DISTANCE("distance", "Distance", FieldType.FLOAT32, FieldUnit.METER),
    SPEED("speed", "Speed", FieldType.FLOAT32, FieldUnit.METER_PER_SECOND),
    CADENCE("cadence", "Cadence", FieldType.FLOAT32, FieldUnit.STEPS_PER_MINUTE),
    LENGTH("length", "Length", FieldType.FLOAT32, FieldUnit.METER),
    ANGLE("angle", "Angle", FieldType.FLOAT32, FieldUnit.DEGREE),
    /**
     * Ground contact time is in milliseconds, while ACTIVE_TIME below is in seconds, so converting
     * between them takes a factor of 1000.
     */
    TIME("time", "Time", FieldType.FLOAT32, FieldUnit.MILLISECOND),
    /**
     * The wire id is "bpm", not "heart_rate", so id lookups must use "bpm".
     */
    HEART_RATE("bpm", "Heart Rate", FieldType.FLOAT32, FieldUnit.BEATS_PER_MINUTE),
    /**
     * Steps and repetitions are whole-number counts (INT32); most other measures are FLOAT32.
     */
    STEPS("steps", "Steps", FieldType.INT32, FieldUnit.COUNT),
    /**
     * Energy is in kilojoules; a kilocalorie value must be multiplied by 4.184 before it goes
     * here.
     */
    ENERGY_EXPENDED("energy_expended", "Energy Expended", FieldType.FLOAT32, FieldUnit.KILOJOULE),
    ELEVATION("elevation", "Elevation", FieldType.FLOAT32, FieldUnit.METER),
    VERTICAL_ACCURACY("vertical_accuracy", "Vertical Accuracy", FieldType.FLOAT32, FieldUnit.METER),
    /**
     * Latitude and longitude are the only FLOAT64 fields, keeping coordinate precision that
     * FLOAT32 would lose.
     */
    LATITUDE("lat", "Latitude", FieldType.FLOAT64, FieldUnit.DEGREE),
    LONGITUDE("lng", "Longitude", FieldType.FLOAT64, FieldUnit.DEGREE),
    HORIZONTAL_ACCURACY("horizontal_accuracy", "Horizontal Accuracy", FieldType.FLOAT32, FieldUnit.METER),
    /**
     * The time zone is the only STRING value besides ERROR, and it has no unit.
     */
    TZ("tz", "Time Zone", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    ACTIVE_TIME("active_time", "Active Time", FieldType.FLOAT32, FieldUnit.SECOND),
    REPETITIONS("repetitions", "Repetitions", FieldType.INT32, FieldUnit.COUNT),
    /**
     * Load is measured in kilograms.
     */
    LOAD("load", "Load", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    /**
     * Stands for a field id that no data type knows.
     */
    ERROR("error", "Error", FieldType.STRING, FieldUnit.DIMENSIONLESS);

    private final String id;
    private final String fieldName;
    private final FieldType type;
    private final FieldUnit unit;

    Field(String id, String fieldName, FieldType type, FieldUnit unit) {
        this.id = id;
        this.fieldName = fieldName;
        this.type = type;
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public FieldType getType() {
        return type;
    }

    public FieldUnit getUnit() {
        return unit;
    }
}
