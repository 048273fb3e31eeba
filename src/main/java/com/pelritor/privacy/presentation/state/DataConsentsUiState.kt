package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes
import com.pelritor.privacy.domain.model.ConsentStatus

/**
 * UI state for the data consents screen; it is always exactly one of Loading, Error or a populated
 * Success.
 */
sealed class DataConsentsUiState {
    data object Loading : DataConsentsUiState()
    /**
     * Holds a string resource id, not text, so the message is resolved in the current locale when
     * shown.
     */
    data class Error(@StringRes val messageResId: Int) : DataConsentsUiState()
    
    /**
     * Success state holding the consents and the current flow mode.
     */
    data class Success(
        /** List of consent statuses to display */
        val consents: List<ConsentStatus> = emptyList(),
        /** Current flow mode */
        val flowMode: DataConsentsFlowMode = DataConsentsFlowMode.EditConsents,
        /** First time accepting consents? */
        val isFirstTimeFlow: Boolean = false,
        /** Is a consent update required? */
        val requiresConsentUpdate: Boolean = false,
        /** Flag for forced consent flow */
        val isForcedConsentFlow: Boolean = false,
        /** Initial consent values, keyed by id */
        val initialConsents: Map<String, Boolean> = emptyMap(),
        /** Can accept consents */
        val canAccept: Boolean = false,
        /** Is saving in progress? */
        val isSaving: Boolean = false
    ) : DataConsentsUiState()
}
