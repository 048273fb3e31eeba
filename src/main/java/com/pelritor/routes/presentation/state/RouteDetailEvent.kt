/*
 * Inputs to the route detail screen: load a route by id with its launch mode and record flag, or
 * select, cancel or bookmark it.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.presentation.model.RouteMode

sealed class RouteDetailEvent {
    data class Load(
        val routeId: String,
        val launchMode: RouteMode,
        val showRecord: Boolean,
    ) : RouteDetailEvent()

    data object SelectRoute : RouteDetailEvent()

    data object CancelRoute : RouteDetailEvent()
    data object ToggleBookmark : RouteDetailEvent()
}
