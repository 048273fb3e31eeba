/*
 * Keeps the minimum and maximum distance of a route filter as UI state and starts from the saved
 * filter's distances. Events from the screen change or reset that range, and Apply sends the
 * current range once as an effect. The screen reads state from uiState and one-shot effects from
 * effects.
 */
package com.pelritor.routes.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
import com.pelritor.routes.presentation.state.RouteFiltersEffect
import com.pelritor.routes.presentation.state.RouteFiltersEvent
import com.pelritor.routes.presentation.state.RouteFiltersState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RouteFiltersViewModel @Inject constructor(
    getSavedRouteFilter: GetSavedRouteFilterUseCase,
) : ViewModel() {

    /**
     * Other fields keep RouteFiltersState defaults. Only the two distances come from the saved
     * filter, which is read once when the view model is built.
     */
    private val _uiState = MutableStateFlow(
        RouteFiltersState().let { default ->
            val saved = getSavedRouteFilter()
            default.copy(
                minDistance = saved.minDistance,
                maxDistance = saved.maxDistance,
            )
        },
    )
    val uiState: StateFlow<RouteFiltersState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val _effects = MutableSharedFlow<RouteFiltersEffect>()
    val effects: SharedFlow<RouteFiltersEffect> = _effects.asSharedFlow()

    fun onEvent(event: RouteFiltersEvent) {
        when (event) {
            // Keep the range consistent: min never exceeds max and max never drops below min.
            is RouteFiltersEvent.MinChanged -> _uiState.update {
                // If max is 300, MinChanged(400) stores min 300.
                it.copy(minDistance = event.value.coerceAtMost(it.maxDistance))
            }
            is RouteFiltersEvent.MaxChanged -> _uiState.update {
                // If min is 100, MaxChanged(50) stores max 100.
                it.copy(maxDistance = event.value.coerceAtLeast(it.minDistance))
            }
            // Reset uses fixed bounds 0 and 500, not the saved filter's values.
            RouteFiltersEvent.ResetClicked -> _uiState.update {
                it.copy(
                    minDistance = 0,
                    maxDistance = 500,
                )
            }
            RouteFiltersEvent.ApplyClicked -> apply()
        }
    }

    private fun apply() {
        viewModelScope.launch {
            // Both distances are read from the state when the coroutine runs, so the filter
            // reflects every update made before then.
            _effects.emit(
                RouteFiltersEffect.Apply(
                    RouteFilter(
                        minDistance = _uiState.value.minDistance,
                        maxDistance = _uiState.value.maxDistance,
                    ),
                ),
            )
        }
    }

}
