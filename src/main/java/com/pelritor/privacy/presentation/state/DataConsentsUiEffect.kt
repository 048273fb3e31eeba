package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes

/**
 * One-shot actions sent from the data consents screen logic to the UI, as opposed to persistent
 * state. Error messages come either as a string resource ID through ShowErrorRes or as ready text
 * through ShowError, so the UI must handle both forms.
 */
sealed class DataConsentsUiEffect {

    /**
     * Navigate back to the previous screen
     */
    data object NavigateBack : DataConsentsUiEffect()

    /**
     * Navigate to the remove consents screen
     */
    data object NavigateToRemoveConsents : DataConsentsUiEffect()

    /**
     * Navigate to learn more about a specific consent
     * @param url The URL to open
     * @param title The title to show
     */
    data class NavigateToLearnMore(
        val url: String,
        val title: String
    ) : DataConsentsUiEffect()

    /**
     * Consents have been accepted
     */
    data object ConsentsAccepted : DataConsentsUiEffect()

    /**
     * Show a toast message to the user
     */
    data class ShowToast(val message: String) : DataConsentsUiEffect()

    /**
     * Show an error message to the user with string resource
     */
    data class ShowErrorRes(@StringRes val messageResId: Int) : DataConsentsUiEffect()

    /**
     * Show an error message to the user
     */
    data class ShowError(val message: String) : DataConsentsUiEffect()
}
