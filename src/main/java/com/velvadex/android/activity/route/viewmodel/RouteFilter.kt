package com.velvadex.android.activity.route.viewmodel

/**
 * Which routes a routes list shows: the user's own, or the ones the user bookmarked.
 */
enum class RouteFilter {
    MY_ROUTES,
    BOOKMARKED
}
