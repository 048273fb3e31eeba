/*
 * Builds and updates the route detail screen's state and turns user events into state changes,
 * navigation requests and one-shot effects. Every event enters through onEvent, which hands it to
 * load, toggleBookmark, onSelect or onCancel; all of them read or update the single
 * MutableStateFlow behind uiState. load fills the state in stages: first the cached preview, then
 * the fetched route with its activity type and bookmark, then the leaderboard. The bookmark
 * reference that load finds is kept in a private field so toggleBookmark can delete it later, and
 * toggleBookmark does nothing until a Load has finished fetching the route.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.routes.domain.usecase.ClearUserRouteUseCase
import com.pelritor.routes.domain.usecase.FindRouteBookmarkUseCase
import com.pelritor.routes.domain.usecase.GetActivityTypeUseCase
import com.pelritor.routes.domain.usecase.GetRouteDetailUseCase
import com.pelritor.routes.domain.usecase.GetRouteLeaderboardUseCase
import com.pelritor.routes.domain.usecase.UpdateRouteBookmarkUseCase
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.util.RoutePreviewCache
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.route.RouteBookmark
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Drives the route detail screen. A caller sends [RouteDetailEvent] inputs and renders [uiState];
 * one-shot results such as toasts and the selected route come back over [effects].
 */
@HiltViewModel
class RouteDetailViewModel @Inject constructor(
    private val getRouteDetailUseCase: GetRouteDetailUseCase,
    private val getRouteLeaderboardUseCase: GetRouteLeaderboardUseCase,
    private val getActivityTypeUseCase: GetActivityTypeUseCase,
    private val findRouteBookmarkUseCase: FindRouteBookmarkUseCase,
    private val updateRouteBookmarkUseCase: UpdateRouteBookmarkUseCase,
    private val clearUserRouteUseCase: ClearUserRouteUseCase,
    private val routePreviewCache: RoutePreviewCache,
    internal val navigationEventBus: NavigationEventBus,
    private val featureAnalytics: FeatureAnalytics,
) : ViewModel() {

    init {
        // Runs once per ViewModel instance, when it is created, not on each Load event.
        featureAnalytics.trackScreen("route_details")
    }

    private val _uiState = MutableStateFlow(RouteDetailState())

    val uiState: StateFlow<RouteDetailState> = _uiState.asStateFlow()

    /**
     * With the default zero replay and no extra buffer, emit waits for the current collectors to
     * receive each effect, and an effect sent while nothing collects is lost.
     */
    private val _effects = MutableSharedFlow<RouteDetailEffect>()

    val effects: SharedFlow<RouteDetailEffect> = _effects.asSharedFlow()

    /**
     * Set by load from the found bookmark and by toggleBookmark after a create or delete; null
     * means no bookmark is known, and then toggleBookmark cannot delete.
     */
    private var routeBookmarkRef: EntityRef<RouteBookmark>? = null

    /**
     * Shows the cached preview of the route at once, then fetches the full route together with
     * its activity type, bookmark and leaderboard. A failed fetch shows the not-found state.
     */
    private fun load(routeId: String, launchMode: RouteMode, showRecord: Boolean) {
        // Null when no preview is available, so the screen starts with no route until the fetch
        // below completes.
        val cachedRoute = routePreviewCache.take(routeId)
        // Start over from the cached preview, resetting every other field.
        _uiState.update {
            // These positional arguments follow the order of RouteDetailState's primary
            // constructor, so any change to that order must be mirrored here.
            it.copy(cachedRoute, null, null, emptyList(), false, true, false, false, launchMode, showRecord)
        }

        // Looked up in parallel with the full fetch so the activity type can appear before the
        // route detail arrives.
        val activityTypeId = cachedRoute?.activityTypeRef?.id
        if (activityTypeId != null) {
            viewModelScope.launch {
                val resolved = runCatching { getActivityTypeUseCase(activityTypeId) }.getOrNull()
                // Only fill in the activity type if the full load hasn't set one yet.
                if (resolved != null && _uiState.value.activityType == null) {
                    _uiState.update { it.copy(activityType = resolved) }
                }
            }
        }

        viewModelScope.launch {
            // A thrown exception and a null result both lead to the error state below, with
            // isLoading cleared.
            val fetched = runCatching { getRouteDetailUseCase(routeId) }.getOrNull()
            if (fetched == null) {
                _uiState.update { it.copy(isLoading = false, hasError = true) }
                return@launch
            }

            // Resolve the activity type only if it isn't known yet, then look up an existing bookmark.
            val existingActivityType = _uiState.value.activityType
            // If the parallel lookup has already filled in the activity type, that value is
            // reused; otherwise the fetched route's own activity type id is looked up, and a
            // failure leaves it null.
            val activityType = existingActivityType ?: fetched.activityTypeRef?.id?.let {
                runCatching { getActivityTypeUseCase(it) }.getOrNull()
            }
            // A failed lookup is treated the same as having no bookmark.
            val bookmark = runCatching { findRouteBookmarkUseCase(fetched.ref) }.getOrNull()
            routeBookmarkRef = bookmark?.ref
            _uiState.update {
                it.copy(
                    route = fetched,
                    activityType = activityType,
                    isBookmarked = bookmark != null,
                    isLoading = false,
                )
            }

            // Example: id "1234" becomes 1234L and the leaderboard is fetched; id "abc" becomes
            // null, so the leaderboard stays empty as reset by load.
            loadLeaderboard(fetched.ref.id.toLongOrNull())
        }
    }

    /**
     * Fetches the route's leaderboard. Skipped when the route id isn't numeric.
     */
    private fun loadLeaderboard(routeId: Long?) {
        if (routeId == null) return
        // Set before launching, so the loading flag is already visible when this function returns.
        _uiState.update { it.copy(isLeaderboardLoading = true) }
        viewModelScope.launch {
            val entries = runCatching { getRouteLeaderboardUseCase(routeId) }.getOrNull()
            // A failed fetch is shown as an empty leaderboard.
            _uiState.update { it.copy(leaderboard = entries ?: emptyList(), isLeaderboardLoading = false) }
        }
    }

    /**
     * Clears the user's selected route and navigates back to Record without a route.
     */
    private fun onCancel() {
        // Captured before launching, so the activity type passed on is the one shown when the user
        // cancelled.
        val state = _uiState.value
        viewModelScope.launch {
            // A failure to clear is ignored, and the analytics event and navigation still happen.
            runCatching { clearUserRouteUseCase() }
            featureAnalytics.trackEvent("route_cancel", mapOf("category" to "record_workout"))
            val activityTypeId = state.activityType?.ref?.id
            navigationEventBus.emit(
                NavigationDestination.Record.WithRoute(
                    routeId = null,
                    activityTypeId = activityTypeId,
                ),
            )
        }
    }

    /**
     * Uses the showRecord value from the last Load: when it is true, this navigates to Record with
     * the route; otherwise it returns the route to the caller as an effect. The route id is null
     * if the route has not loaded yet.
     */
    private fun onSelect() {
        val state = _uiState.value
        viewModelScope.launch {
            if (state.showRecord) {
                // Go to Record with the chosen route and its activity type.
                val routeId = state.route?.ref?.id
                val activityTypeId = state.activityType?.ref?.id
                navigationEventBus.emit(
                    NavigationDestination.Record.WithRoute(
                        routeId = routeId,
                        activityTypeId = activityTypeId,
                    ),
                )
            } else {
                // The route may still be the cached preview or null if the full fetch has not
                // completed.
                _effects.emit(RouteDetailEffect.ReturnRouteResult(state.route))
            }
            // Sent only after the navigation or effect emit returns, which can suspend until the
            // emit is received.
            featureAnalytics.trackEvent("route_select", mapOf("category" to "record_workout"))
        }
    }

    /**
     * Deletes the route's bookmark if it is bookmarked, otherwise creates one, and reports the
     * outcome through [effects].
     */
    private fun toggleBookmark() {
        val state = _uiState.value
        val route = state.route
        // isLoading stays true from the reset in load until the fetch succeeds or fails, so taps
        // during loading are dropped.
        if (route == null || state.isLoading) return

        viewModelScope.launch {
            try {
                // Reads the current state rather than the snapshot taken above, because an earlier
                // toggle may have changed it in the meantime.
                if (_uiState.value.isBookmarked) {
                    // Without a held reference, the coroutine ends and no toast is shown.
                    val bookmarkRef = routeBookmarkRef ?: return@launch
                    updateRouteBookmarkUseCase.delete(bookmarkRef)
                    routeBookmarkRef = null
                    _uiState.update { it.copy(isBookmarked = false) }
                    _effects.emit(RouteDetailEffect.ToastRes(R.string.route_bookmark_removed))
                    _effects.emit(RouteDetailEffect.BookmarkChanged)
                } else {
                    // A null result means creation failed: routeBookmarkRef is cleared,
                    // isBookmarked stays false, and the failure toast is emitted.
                    val newRef = updateRouteBookmarkUseCase.create(route)
                    routeBookmarkRef = newRef?.ref
                    if (newRef == null) {
                        _effects.emit(RouteDetailEffect.ToastRes(R.string.failed_route_bookmarking))
                    } else {
                        _uiState.update { it.copy(isBookmarked = true) }
                        _effects.emit(RouteDetailEffect.ToastRes(R.string.route_bookmarked))
                        _effects.emit(RouteDetailEffect.BookmarkChanged)
                    }
                }
            } catch (error: Throwable) {
                // An exception from delete or create arrives here before isBookmarked is changed,
                // so true means a removal failed and false means a create failed.
                _effects.emit(
                    RouteDetailEffect.ToastRes(
                        if (_uiState.value.isBookmarked) R.string.failed_route_bookmark_removal
                        else R.string.failed_route_bookmarking,
                    ),
                )
            }
        }
    }

    /**
     * All work started from these handlers runs in viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    fun onEvent(event: RouteDetailEvent) {
        when (event) {
            is RouteDetailEvent.Load -> load(event.routeId, event.launchMode, event.showRecord)
            RouteDetailEvent.ToggleBookmark -> toggleBookmark()
            RouteDetailEvent.SelectRoute -> onSelect()
            RouteDetailEvent.CancelRoute -> onCancel()
        }
    }
}
