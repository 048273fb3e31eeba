// Stand-in for com.google.android.gms.fitness.data.DataType (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta");
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Just the name; the library's form also lists the fields.
     */
    @Override
    public String toString() {
        return name;
    }
}
