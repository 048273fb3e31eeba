package com.ua.dalnelia;

/**
 * Why a scan could not run.
 */
public enum ScanFailure {
    /** Bluetooth is off. */
    NOT_ENABLED,
    /** The hardware has no Bluetooth LE. */
    NOT_SUPPORTED,
    /** A scan is already running. */
    ALREADY_STARTED,
    /** The app may not scan (permission missing). */
    NOT_PERMITTED,
    /** The platform scanner reported an internal error. */
    INTERNAL_ERROR
}
