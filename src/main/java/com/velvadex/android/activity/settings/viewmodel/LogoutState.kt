/*
 * The three outcomes a logout request can post through SettingsViewModel.logoutState.
 */
package com.velvadex.android.activity.settings.viewmodel

enum class LogoutState {
    HAS_PENDING_WORKOUTS,
    LOGGED_OUT,
    RECORDING_WORKOUT
}
