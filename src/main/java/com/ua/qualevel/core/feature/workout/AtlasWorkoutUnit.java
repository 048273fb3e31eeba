package com.ua.qualevel.core.feature.workout;

/**
 * The distance unit a workout is recorded in; the shoe uses it for its split feedback.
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
