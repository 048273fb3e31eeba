package com.pelritor.privacy.presentation.state

/**
 * UI state for the Remove Consents screen.
 */
sealed class RemoveConsentsUiState {
    /**
     * Initial state.
     */
    data object Initial : RemoveConsentsUiState()

    /**
     * Confirmation state; isProcessing tells whether removal is in progress.
     */
    data class Confirming(val isProcessing: Boolean = false) : RemoveConsentsUiState()

    /**
     * Error state with a message.
     */
    data class Error(val message: String) : RemoveConsentsUiState()
}
