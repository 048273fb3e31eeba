/*
 * User actions on the distance-filter screen: bound edits carry an Int, while reset and apply
 * carry nothing.
 */
package com.pelritor.routes.presentation.state

sealed class RouteFiltersEvent {
    data class MinChanged(val value: Int) : RouteFiltersEvent()
    data class MaxChanged(val value: Int) : RouteFiltersEvent()
    data object ResetClicked : RouteFiltersEvent()

    data object ApplyClicked : RouteFiltersEvent()
}
