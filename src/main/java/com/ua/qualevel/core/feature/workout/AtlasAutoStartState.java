package com.ua.qualevel.core.feature.workout;

/**
 * The state of the shoe's automatic workout start.
 */
public enum AtlasAutoStartState {
    DISABLED,
    /** Auto start is on while the shoe counts activity. */
    ACTIVITY_MODE_ENABLED,
    /** Auto start is on while the shoe streams running speed and cadence. */
    RSC_MODE_ENABLED,
    /** Waiting for running to start a workout. */
    ARMED,
    /** A workout was started automatically. */
    STARTED,
    /** Running stopped and the workout is about to be stopped. */
    STOP_SEQUENCE_STARTED,
    UNKNOWN
}
