/*
 * Turns each DataConsentsUiEffect into a callback or a snackbar, and implements FlowCollector so
 * it can be handed straight to a flow's collect. Navigation and acceptance effects call the
 * lambdas given to the constructor. Message effects show snackbars: plain messages use the default
 * duration, while errors use Long. Resource-based errors are resolved to text through the stored
 * Context.
 */
package com.pelritor.privacy.presentation.screen.consents

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.pelritor.privacy.presentation.state.DataConsentsUiEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles one-shot UI effects emitted from the Data Consents ViewModel.
 */
internal class DataConsentsEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onNavigateToRemoveConsents: () -> Unit,
    private val onOpenLearnMore: (String) -> Unit,
    private val onConsentsAccepted: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<DataConsentsUiEffect> {

    /**
     * showSnackbar suspends until the snackbar is dismissed, so effects are handled one at a time
     * and a later effect waits behind a showing message.
     */
    override suspend fun emit(value: DataConsentsUiEffect) {
        when (value) {
            is DataConsentsUiEffect.NavigateBack -> onNavigateBack()
            is DataConsentsUiEffect.NavigateToRemoveConsents -> onNavigateToRemoveConsents()
            is DataConsentsUiEffect.NavigateToLearnMore -> onOpenLearnMore(value.url)
            is DataConsentsUiEffect.ConsentsAccepted -> onConsentsAccepted()
            is DataConsentsUiEffect.ShowToast -> {
                // This passes no duration, so the snackbar gets the default, which is shorter than
                // the Long used for errors.
                snackbarHostState.showSnackbar(value.message)
            }
            is DataConsentsUiEffect.ShowError -> {
                snackbarHostState.showSnackbar(
                    message = value.message,
                    duration = SnackbarDuration.Long
                )
            }
            is DataConsentsUiEffect.ShowErrorRes -> {
                // The resource id is turned into text only when the effect arrives, using the
                // Context passed to the constructor.
                snackbarHostState.showSnackbar(
                    message = context.getString(value.messageResId),
                    duration = SnackbarDuration.Long
                )
            }
        }
    }
}
