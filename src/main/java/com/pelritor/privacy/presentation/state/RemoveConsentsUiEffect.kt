package com.pelritor.privacy.presentation.state

/**
 * One-time side effects for the Remove Consents screen.
 */
sealed class RemoveConsentsUiEffect {
    /**
     * Show a toast message.
     */
    data class ShowToast(val message: String) : RemoveConsentsUiEffect()

    /**
     * Show an error message.
     */
    data class ShowError(val message: String) : RemoveConsentsUiEffect()

    /**
     * Navigate to contact support screen.
     */
    data object NavigateToContactSupport : RemoveConsentsUiEffect()

    /**
     * Navigate to delete account screen.
     */
    data object NavigateToDeleteAccount : RemoveConsentsUiEffect()

    /**
     * Navigate to data export instructions/help.
     */
    data object NavigateToExportDataHelp : RemoveConsentsUiEffect()

    /**
     * Navigate back.
     */
    data object NavigateBack : RemoveConsentsUiEffect()

    /**
     * Consents successfully removed.
     */
    data object ConsentsRemoved : RemoveConsentsUiEffect()
}
