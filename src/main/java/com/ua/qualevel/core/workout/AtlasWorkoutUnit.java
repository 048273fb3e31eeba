package com.ua.qualevel.core.workout;

/**
 * The distance unit a workout is recorded in (first generation workout API).
 */
public enum AtlasWorkoutUnit {
    KILOMETER(0),
    MILE(1);

    private final int value;

    AtlasWorkoutUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
