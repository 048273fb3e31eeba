/*
 * Turns taps on the consent-removal screen into one-shot navigation effects, and logs a screen
 * view on creation plus taps on two buttons. Each event enters through onEvent, which maps it to
 * an effect and passes it to sendEffect. The effect then goes through a channel that is exposed as
 * a flow for the screen to collect. The uiState flow starts at Initial, and nothing here changes
 * it.
 */
package com.pelritor.privacy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.core.analytics.FeatureAnalytics
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEffect
import com.pelritor.privacy.presentation.state.RemoveConsentsUiEvent
import com.pelritor.privacy.presentation.state.RemoveConsentsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * ViewModel for the Remove Consents screen.
 */
@HiltViewModel
class RemoveConsentsViewModel @Inject constructor(
    private val featureAnalytics: FeatureAnalytics
) : ViewModel() {

    private val _uiState = MutableStateFlow<RemoveConsentsUiState>(RemoveConsentsUiState.Initial)
    val uiState: StateFlow<RemoveConsentsUiState> = _uiState.asStateFlow()

    /**
     * Rendezvous channel: a send suspends until a collector takes the effect, and receiveAsFlow
     * hands each effect to just one collector, so effects are not replayed.
     */
    private val _uiEffect = Channel<RemoveConsentsUiEffect>()
    val uiEffect: Flow<RemoveConsentsUiEffect> = _uiEffect.receiveAsFlow()

    init {
        featureAnalytics.trackScreen("privacy_center_consents_remove")
    }

    /**
     * Launching in viewModelScope lets onEvent stay non-suspending; once the ViewModel is cleared,
     * the scope is cancelled and unsent effects are dropped.
     */
    private fun sendEffect(effect: RemoveConsentsUiEffect) {
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }

    fun onEvent(event: RemoveConsentsUiEvent) {
        when (event) {
            is RemoveConsentsUiEvent.OnBackClicked -> sendEffect(RemoveConsentsUiEffect.NavigateBack)
            is RemoveConsentsUiEvent.OnConfirmRemoveClicked -> {
                // Leads to the same destination as OnDeleteAccountClicked, but records no
                // analytics event.
                sendEffect(RemoveConsentsUiEffect.NavigateToDeleteAccount)
            }
            is RemoveConsentsUiEvent.OnCancelClicked -> sendEffect(RemoveConsentsUiEffect.NavigateBack)
            is RemoveConsentsUiEvent.OnExportDataHelpClicked -> {
                featureAnalytics.trackEvent("button_tapped", mapOf("button_name" to "export_data_help", "screen_name" to "help"))
                sendEffect(RemoveConsentsUiEffect.NavigateToExportDataHelp)
            }
            is RemoveConsentsUiEvent.OnContactSupportClicked -> sendEffect(RemoveConsentsUiEffect.NavigateToContactSupport)
            is RemoveConsentsUiEvent.OnDeleteAccountClicked -> {
                featureAnalytics.trackEvent("button_tapped", mapOf("button_name" to "delete_account", "screen_name" to "help"))
                sendEffect(RemoveConsentsUiEffect.NavigateToDeleteAccount)
            }
        }
    }
}
