/*
 * Keeps the routes list screen's state in one StateFlow and sends one-off navigation through a
 * SharedFlow. Events reaching onEvent select a tab, reload it, fetch its next page or apply a
 * filter. Each tab's fetch runs as its own coroutine, tracked in loadJobs so that a new first-page
 * load cancels the previous one. The next-page reference returned by each fetch is stored in
 * nextPages for the following LoadNext. selectTab maps any tab other than the bookmarked one to
 * the user's own tab.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.usecase.GetRoutesPageUseCase
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
import com.pelritor.routes.domain.usecase.SaveRouteFilterUseCase
import com.pelritor.routes.presentation.state.RoutesListEffect
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.state.TabRoutesState
import com.pelritor.routes.presentation.util.RoutePreviewCache
import com.pelritor.routes.presentation.util.UnitSystemProvider
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.route.Route
import com.velvadex.core.analytics.FeatureAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The routes list: the user's routes and their bookmarked routes, one tab each, loaded page by
 * page. The distance filter applies to both tabs and is saved for next time.
 */
@HiltViewModel
class RoutesListViewModel @Inject constructor(
    private val getRoutesPage: GetRoutesPageUseCase,
    getSavedRouteFilter: GetSavedRouteFilterUseCase,
    private val saveRouteFilter: SaveRouteFilterUseCase,
    private val unitSystemProvider: UnitSystemProvider,
    private val routePreviewCache: RoutePreviewCache,
    private val featureAnalytics: FeatureAnalytics,
) : ViewModel() {

    /**
     * The saved filter is read once, at construction. isFiltered is true whenever the filter
     * differs from a default RouteFilter().
     */
    private val _uiState = MutableStateFlow(
        getSavedRouteFilter().let { saved ->
            RoutesListState(filter = saved, isFiltered = saved != RouteFilter())
        },
    )
    val uiState: StateFlow<RoutesListState> = _uiState.asStateFlow()

    /**
     * tryEmit never suspends. It returns false and loses the effect when the single buffer slot is
     * already taken, and an effect emitted with no collector is not kept.
     */
    private val _effects = MutableSharedFlow<RoutesListEffect>(extraBufferCapacity = 1)
    val effects: SharedFlow<RoutesListEffect> = _effects.asSharedFlow()

    /**
     * Keyed by tab. A null value or a missing entry means there is no further page, and loadNext
     * then does nothing.
     */
    private val nextPages = mutableMapOf<String, EntityListRef<*>?>()
    /**
     * Holds at most one job per tab: load cancels the previous job, and loadNext returns while one
     * is active.
     */
    private val loadJobs = mutableMapOf<String, Job>()

    /**
     * Read fresh on each access, so every fetch passes the unit system current at that moment.
     */
    val isImperial: Boolean
        get() = unitSystemProvider.isImperial()

    fun onEvent(event: RoutesListEvent) {
        when (event) {
            is RoutesListEvent.Init -> {
                featureAnalytics.trackScreen("routes_list")
                selectTab(event.startTab)
            }
            is RoutesListEvent.TabChanged -> selectTab(event.tab)
            // Refresh and LoadNext always act on the tab selected at the time of the event.
            RoutesListEvent.Refresh -> load(_uiState.value.selectedTab, refresh = true)
            RoutesListEvent.LoadNext -> loadNext(_uiState.value.selectedTab)
            is RoutesListEvent.FilterApplied -> applyFilter(event.filter)
        }
    }

    /**
     * Keeps the route for the detail screen (so it shows at once) and opens it.
     */
    fun onRouteClicked(route: Route) {
        // A route without a ref id cannot be opened and is ignored.
        val id = route.ref?.id ?: return
        // Cached before the effect is emitted, so the detail screen can find the route when it
        // opens.
        routePreviewCache.put(id, route)
        _effects.tryEmit(RoutesListEffect.OpenRouteDetail(id))
    }

    fun onFilterClicked() {
        _effects.tryEmit(RoutesListEffect.OpenFilter)
    }

    private fun selectTab(tab: String) {
        val normalized = if (tab == RoutesListState.TAB_BOOKMARKED) RoutesListState.TAB_BOOKMARKED else RoutesListState.TAB_MY
        _uiState.update { it.copy(selectedTab = normalized) }
        // Loads only a tab that has never loaded and has no running load, so switching back to a
        // loaded tab keeps its routes without refetching.
        if (!tabState(normalized).hasLoaded && loadJobs[normalized]?.isActive != true) {
            load(normalized, refresh = false)
        }
    }

    private fun applyFilter(filter: RouteFilter) {
        saveRouteFilter(filter)
        featureAnalytics.trackEvent("routes_filter_applied", mapOf("min" to filter.minDistance, "max" to filter.maxDistance))
        // Both tabs are emptied. The selected tab reloads at once, and the other tab loads through
        // selectTab when it is next shown, because its hasLoaded is now false.
        _uiState.update {
            it.copy(filter = filter, isFiltered = filter != RouteFilter(), myTab = TabRoutesState(), bookmarkedTab = TabRoutesState())
        }
        load(_uiState.value.selectedTab, refresh = true)
    }

    private fun load(tab: String, refresh: Boolean) {
        // Cancels any load still running for this tab, so an older result cannot overwrite a newer
        // one.
        loadJobs[tab]?.cancel()
        // A first load gives isLoading true and isRefreshing false. A Refresh on a loaded tab
        // gives isLoading false and isRefreshing true, and keeps the current routes visible
        // meanwhile.
        updateTab(tab) { it.copy(isLoading = !it.hasLoaded, isRefreshing = it.hasLoaded && refresh, hasError = false) }
        loadJobs[tab] = viewModelScope.launch {
            try {
                // The repository reads the flag as the unit system the filter's distances are in (miles or km).
                val page = getRoutesPage(tab, _uiState.value.filter, isImperial, null)
                    ?: throw IllegalStateException("Routes page $tab could not be fetched")
                // Replaced on every first-page load, so paging restarts from the new first page.
                nextPages[tab] = page.nextPageRef
                updateTab(tab) {
                    // A fresh TabRoutesState replaces the old one, dropping the previous routes
                    // and returning every flag not set here to its default.
                    TabRoutesState(
                        routes = page.routes,
                        hasLoaded = true,
                        finishedLoading = page.nextPageRef == null,
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so that a load cancelled by a newer one ends quietly instead of being
                // shown as an error.
                throw e
            } catch (e: Exception) {
                // Any other failure, including a null page, keeps the routes already shown and
                // marks the tab as failed.
                updateTab(tab) { it.copy(isLoading = false, isRefreshing = false, hasError = true) }
            }
        }
    }

    private fun loadNext(tab: String) {
        val state = tabState(tab)
        val next = nextPages[tab]
        if (next == null || state.isLoadingNextPage || state.finishedLoading || loadJobs[tab]?.isActive == true) return
        // Set before launching, so a repeated LoadNext returns at the guard above.
        updateTab(tab) { it.copy(isLoadingNextPage = true) }
        loadJobs[tab] = viewModelScope.launch {
            try {
                // Passes the stored reference, whereas load passes null.
                val page = getRoutesPage(tab, _uiState.value.filter, isImperial, next)
                    ?: throw IllegalStateException("Routes page $tab could not be fetched")
                nextPages[tab] = page.nextPageRef
                updateTab(tab) {
                    // distinctBy keeps the first route for each id. All routes with a null ref id
                    // share one key, so only the first of them is kept.
                    it.copy(
                        routes = (it.routes + page.routes).distinctBy { route -> route.ref?.id },
                        isLoadingNextPage = false,
                        finishedLoading = page.nextPageRef == null,
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // The stored next reference is left unchanged, so a later LoadNext asks for the
                // same page again.
                updateTab(tab) { it.copy(isLoadingNextPage = false, hasError = true) }
            }
        }
    }

    /**
     * Any tab other than the bookmarked one reads the user's own tab.
     */
    private fun tabState(tab: String): TabRoutesState =
        if (tab == RoutesListState.TAB_BOOKMARKED) _uiState.value.bookmarkedTab else _uiState.value.myTab

    private fun updateTab(tab: String, change: (TabRoutesState) -> TabRoutesState) {
        // The change goes through StateFlow.update, so it is applied to the latest state even when
        // other updates race with it.
        _uiState.update {
            if (tab == RoutesListState.TAB_BOOKMARKED) it.copy(bookmarkedTab = change(it.bookmarkedTab))
            else it.copy(myTab = change(it.myTab))
        }
    }
}
