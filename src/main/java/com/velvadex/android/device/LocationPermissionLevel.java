package com.velvadex.android.device;

/**
 * How much location access the app holds: none, approximate only, or precise.
 */
public enum LocationPermissionLevel {
    NONE,
    COARSE,
    FINE
}
