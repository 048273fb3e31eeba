package com.velvadex.android.activity.route.viewmodel

/**
 * Progress of removing a route's bookmark.
 */
enum class DeleteRouteBookmarkStatus {
    LOADING,
    SUCCESS,
    FAILURE
}
