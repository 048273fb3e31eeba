package io.uacf.studio.data

/**
 * The GNSS engine events the location provider reports.
 */
enum class GnssStatusState {
    STARTED,
    STOPPED,
    FIRST_FIX,
    SATELLITE_STATUS_CHANGED
}
