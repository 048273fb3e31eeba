package com.ua.qualevel.core.workout;

/**
 * The workout state of the first generation workout API (see the feature API's enum of the same name).
 */
public enum AtlasWorkoutState {
    INACTIVE,
    ACTIVE,
    JUMPTEST,
    UNKNOWN
}
