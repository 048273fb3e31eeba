package com.velvadex.android.activity.login.viewmodel

/**
 * Whether the user is old enough for an account in their consent location.
 */
enum class AgeGateStatus {
    LOADING,
    PASSED,

    /** The user is younger than the location's minimum age. */
    FAILED,

    /** The minimum age could not be read. */
    ERROR,
}
