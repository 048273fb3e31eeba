package com.velvadex.android.activity.device.connection

/**
 * How the app stands with MyFitnessPal: connected, installed but not connected, or not installed.
 */
enum class MfpStatus {
    MFP_CONNECTED,
    MFP_INSTALLED_NOT_CONNECTED,
    MFP_NOT_INSTALLED
}
