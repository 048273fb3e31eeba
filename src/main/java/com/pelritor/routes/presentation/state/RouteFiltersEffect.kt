/*
 * Outcomes of a route filter screen: apply the chosen filter, or dismiss without applying one.
 */
package com.pelritor.routes.presentation.state

import com.pelritor.routes.domain.model.RouteFilter

sealed class RouteFiltersEffect {
    data class Apply(
        val filter: RouteFilter,
    ) : RouteFiltersEffect()

    data object Dismiss : RouteFiltersEffect()
}
