package com.pelritor.privacy.presentation.state

/**
 * User actions and resolved inputs that the data consents screen sends to its logic.
 * OnFlowModeResolved is the only one not triggered by a tap. It carries flags describing how the
 * screen was entered. Every field except isFirstTime and requiresConsentUpdate has a default, so
 * callers that set only those two get a non-signup, non-forced, non-interrupt flow with no
 * previous country.
 */
sealed class DataConsentsUiEvent {

    /**
     * User wants to go back
     */
    data object OnBackClicked : DataConsentsUiEvent()

    /**
     * User clicked help icon
     */
    data object OnHelpClicked : DataConsentsUiEvent()

    /**
     * User accepted all data usages and consents
     */
    data object OnAcceptClicked : DataConsentsUiEvent()

    /**
     * User toggled a consent switch
     * @param consentId The ID of the consent being toggled
     * @param isGranted Whether the consent should be granted
     */
    data class OnConsentChanged(
        val consentId: String,
        val isGranted: Boolean
    ) : DataConsentsUiEvent()

    /**
     * User clicked "Learn more" for a specific consent
     * @param consentId The ID of the consent to learn more about
     */
    data class OnLearnMoreClicked(val consentId: String) : DataConsentsUiEvent()

    /**
     * User clicked privacy policy link
     */
    data object OnPrivacyPolicyClicked : DataConsentsUiEvent()

    /**
     * User clicked terms of use link
     */
    data object OnTermsOfUseClicked : DataConsentsUiEvent()

    /**
     * Flow mode has been resolved
     * @param isFirstTime Whether this is the first time the modal is shown
     * @param requiresConsentUpdate Whether consent update is required
     * @param previousCountryIso Previous country ISO code
     */
    data class OnFlowModeResolved(
        val isFirstTime: Boolean,
        val requiresConsentUpdate: Boolean,
        val previousCountryIso: String? = null,
        val isSignupFlow: Boolean = false,
        /** Whether edit mode is forced from the main flow. */
        val forceEditModeFromMain: Boolean = false,
        /** Whether this is the pre-record interrupt flow. */
        val isPreRecordInterruptFlow: Boolean = false,
    ) : DataConsentsUiEvent()
}
