/*
 * One-shot outcomes of the route detail screen: a message as text or as a string resource, a
 * nullable route result, a bookmark change, or leaving the screen.
 */
package com.pelritor.routes.presentation.state

import androidx.annotation.StringRes
import com.ua.zenvenix.route.Route

sealed class RouteDetailEffect {
    data class Toast(
        val message: String,
    ) : RouteDetailEffect()

    /**
     * Holds a string resource id rather than resolved text.
     */
    data class ToastRes(
        @param:StringRes val messageRes: Int,
    ) : RouteDetailEffect()

    data class ReturnRouteResult(
        val route: Route?,
    ) : RouteDetailEffect()

    data object BookmarkChanged : RouteDetailEffect()

    data object NavigateBack : RouteDetailEffect()
}
