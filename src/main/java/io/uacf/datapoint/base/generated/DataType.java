/*
 * Lists each kind of data point with its wire id, display name and the ordered fields it carries.
 * get turns a wire id back into its constant, returning null when no constant matches.
 */
package io.uacf.datapoint.base.generated;

/**
 * The kinds of data point, each with the fields it carries. Parcels store the ordinal, so new
 * entries go last.
 */
public enum DataType {
    DISTANCE("distance", "Distance", new Field[]{Field.DISTANCE}),
    SPEED("speed", "Speed", new Field[]{Field.SPEED}),
    STRIDE_CADENCE("stride_cadence", "Stride Cadence", new Field[]{Field.CADENCE}),
    STRIDE_LENGTH("stride_length", "Stride Length", new Field[]{Field.LENGTH}),
    FOOT_STRIKE_ANGLE("foot_strike_angle", "Foot Strike Angle", new Field[]{Field.ANGLE}),
    GROUND_CONTACT_TIME("ground_contact_time", "Ground Contact Time", new Field[]{Field.TIME}),
    HEART_RATE("heart_rate", "Heart Rate", new Field[]{Field.HEART_RATE}),
    STEPS("steps", "Steps", new Field[]{Field.STEPS}),
    ENERGY_EXPENDED("energy_expended", "Energy Expended", new Field[]{Field.ENERGY_EXPENDED}),
    /**
     * Elevation carries its accuracy alongside it as a second field.
     */
    ELEVATION("elevation", "Elevation", new Field[]{Field.ELEVATION, Field.VERTICAL_ACCURACY}),
    LOCATION("location", "Location",
            new Field[]{Field.LATITUDE, Field.LONGITUDE, Field.HORIZONTAL_ACCURACY}),
    TIME_ZONE("time_zone", "Time Zone", new Field[]{Field.TZ}),
    ACTIVE_TIME("active_time", "Active Time", new Field[]{Field.ACTIVE_TIME}),
    /**
     * Training reuses the DISTANCE, SPEED and ACTIVE_TIME fields of other types, so one Field
     * constant can belong to several data types.
     */
    TRAINING("training", "Training",
            new Field[]{Field.REPETITIONS, Field.LOAD, Field.DISTANCE, Field.SPEED, Field.ACTIVE_TIME});

    private final String id;
    private final String dataTypeName;
    private final Field[] fields;

    DataType(String id, String dataTypeName, Field[] fields) {
        this.id = id;
        this.dataTypeName = dataTypeName;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public Field[] getFields() {
        // Returns a copy, so callers cannot reorder or replace entries of the shared array; the
        // Field constants themselves are shared.
        return fields.clone();
    }

    /**
     * Returns the data type with this id, or null when there is none.
     */
    public static DataType get(String id) {
        // Scans all 14 constants in declaration order and matches case-sensitively, so "Speed"
        // finds nothing. A null id returns null, since equals(null) is false.
        for (DataType dataType : values()) {
            if (dataType.id.equals(id)) {
                return dataType;
            }
        }
        return null;
    }
}
