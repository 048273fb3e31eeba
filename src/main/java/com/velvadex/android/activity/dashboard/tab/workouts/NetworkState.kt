package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * The state of a request a screen waits on.
 */
enum class NetworkState {
    LOADING,
    SUCCESS,
    ERROR
}
