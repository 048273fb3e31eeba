package io.uacf.datapoint.base.generated;

/**
 * The value types a data point field can hold. Parcels store the ordinal, so new entries go last.
 */
public enum FieldType {
    FLOAT32("float32"),
    FLOAT64("float64"),
    INT32("int32"),
    STRING("string"),
    BOOL("bool");

    private final String id;

    FieldType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
