package com.pelritor.privacy.presentation.navigation

/**
 * Privacy Center route definitions.
 */
sealed class PrivacyCenterRoute(val route: String) {
    /**
     * Main Privacy Center screen.
     */
    data object Main : PrivacyCenterRoute("privacy_center_main")

    /**
     * Data consents screen.
     *
     * @param isFirstTime True if this is the first time viewing consents.
     * @param requiresConsentUpdate True when re-consent is required.
     * @param previousCountryIso Previous country ISO, "none" by default.
     * @param isSignupFlow True when opened from signup flow.
     * @param forceEditModeFromMain True when opened from main Privacy Center for editing.
     * @param isPreRecordInterruptFlow True when opened from pre-record interrupt flow.
     */
    data object DataConsents : PrivacyCenterRoute(
        "data_consents/{isFirstTime}/{requiresConsentUpdate}/{previousCountryIso}/{isSignupFlow}/{forceEditModeFromMain}/{isPreRecordInterruptFlow}"
    ) {
        /**
         * The argument order must match the segment order in the DataConsents template. For
         * example, createRoute(isFirstTime = true) gives
         * "data_consents/true/false/none/false/false/false". previousCountryIso is inserted raw,
         * so a value containing "/" would add a segment and shift the rest.
         */
        fun createRoute(
            isFirstTime: Boolean = false,
            requiresConsentUpdate: Boolean = false,
            previousCountryIso: String = "none",
            isSignupFlow: Boolean = false,
            forceEditModeFromMain: Boolean = false,
            isPreRecordInterruptFlow: Boolean = false
        ) = "data_consents/$isFirstTime/$requiresConsentUpdate/$previousCountryIso/$isSignupFlow/$forceEditModeFromMain/$isPreRecordInterruptFlow"
    }

    /**
     * Remove/modify consents screen.
     */
    data object RemoveConsents : PrivacyCenterRoute("remove_consents")

    /**
     * Country picker.
     */
    data object CountryPicker : PrivacyCenterRoute("country_picker")

    /**
     * DataConsents contributes its template with the {placeholders}, not a filled route, so these
     * strings are patterns rather than ready-to-navigate paths.
     */
    companion object {
        /**
         * Get all routes for this feature.
         */
        fun allRoutes() = listOf(
            Main.route,
            DataConsents.route,
            RemoveConsents.route,
            CountryPicker.route
        )
    }
}
