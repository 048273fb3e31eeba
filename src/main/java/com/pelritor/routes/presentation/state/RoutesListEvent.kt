/*
 * Inputs to the routes list: startup with a tab, tab switches, refresh, paging, and a newly
 * applied filter.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

sealed class RoutesListEvent {
    /**
     * The tab is a plain string; the expected values are the constants in RoutesListState.
     */
    data class Init(val startTab: String) : RoutesListEvent()
    data class TabChanged(val tab: String) : RoutesListEvent()
    data object Refresh : RoutesListEvent()
    data object LoadNext : RoutesListEvent()
    data class FilterApplied(val filter: RouteFilter) : RoutesListEvent()
}
