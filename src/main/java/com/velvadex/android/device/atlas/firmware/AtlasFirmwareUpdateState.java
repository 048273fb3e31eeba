package com.velvadex.android.device.atlas.firmware;

/**
 * Whether a shoe's firmware should be updated.
 */
public enum AtlasFirmwareUpdateState {
    /** The shoe runs the latest firmware its upgrade path offers. */
    NONE,
    /** A newer firmware exists; updating is optional. */
    AVAILABLE,
    /** The shoe must be updated before it can be used with the app. */
    REQUIRED,
    /** The update needs a newer version of the app. */
    APP_VERSION_NOT_SUPPORTED
}
