/*
 * Holds the chosen distance bounds, defaulting to 0 and 500, plus the selectable filter values.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

data class RouteFiltersState(
    val minDistance: Int = 0,
    val maxDistance: Int = 500,
    val availableFilters: List<Int> = RouteFilter.AVAILABLE_FILTERS,
)
