package com.pelritor.privacy.presentation.state

/**
 * User actions/events for the Remove Consents screen.
 */
sealed class RemoveConsentsUiEvent {
    /**
     * User confirmed removing consents.
     */
    data object OnConfirmRemoveClicked : RemoveConsentsUiEvent()

    /**
     * User clicked cancel.
     */
    data object OnCancelClicked : RemoveConsentsUiEvent()

    /**
     * User clicked the back button.
     */
    data object OnBackClicked : RemoveConsentsUiEvent()

    /**
     * User clicked contact support.
     */
    data object OnContactSupportClicked : RemoveConsentsUiEvent()

    /**
     * User clicked delete account.
     */
    data object OnDeleteAccountClicked : RemoveConsentsUiEvent()

    /**
     * User asked for data export help.
     */
    data object OnExportDataHelpClicked : RemoveConsentsUiEvent()
}
