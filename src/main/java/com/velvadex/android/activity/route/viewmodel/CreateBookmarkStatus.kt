package com.velvadex.android.activity.route.viewmodel

/**
 * Outcome of bookmarking a route.
 */
enum class CreateBookmarkStatus {
    SUCCESS,
    FAILURE
}
