package com.fennora.baselayer.component.common;

/**
 * Whether a row concerns a premium (MVP) feature, and whether the user has premium.
 */
public enum MvpStatus {
    /** The row is the same for every user; no premium badge. */
    MVP_AGNOSTIC,
    /** A premium feature the user has. */
    MVP_ACTIVE,
    /** A premium feature the user lacks. */
    MVP_LOCKED
}
