package com.ua.qualevel.core.feature.workout;

/**
 * Whether the shoe is recording a workout.
 */
public enum AtlasWorkoutState {
    INACTIVE,
    ACTIVE,
    /** The shoe runs its jump test instead of a workout. */
    JUMPTEST,
    UNKNOWN
}
