/*
 * Immutable UI state for a routes tab: the loaded routes plus separate flags for first load,
 * refresh, paging, completion, error and loaded.
 */
package com.pelritor.routes.presentation.state

import com.ua.zenvenix.route.Route

data class TabRoutesState(
    val routes: List<Route> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val finishedLoading: Boolean = false,
    val hasError: Boolean = false,
    val hasLoaded: Boolean = false,
)
