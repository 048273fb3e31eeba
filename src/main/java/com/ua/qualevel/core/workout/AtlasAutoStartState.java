package com.ua.qualevel.core.workout;

/**
 * The auto-start state of the first generation workout API (see the feature API's enum of the same name).
 */
public enum AtlasAutoStartState {
    DISABLED,
    ACTIVITY_MODE_ENABLED,
    RSC_MODE_ENABLED,
    ARMED,
    STARTED,
    STOP_SEQUENCE_STARTED,
    UNKNOWN
}
