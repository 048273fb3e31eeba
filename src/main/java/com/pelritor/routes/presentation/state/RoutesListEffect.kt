package com.pelritor.routes.presentation.state

/**
 * One-shot navigation effects, emitted separately from state so they fire once.
 */
sealed class RoutesListEffect {
    /** Navigate to the route detail screen for the given route. */
    data class OpenRouteDetail(val routeId: String) : RoutesListEffect()

    /** Navigate to the filter screen. */
    data object OpenFilter : RoutesListEffect()
}
