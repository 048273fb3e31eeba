package com.velvadex.core.navigation

/**
 * Type-safe navigation destinations for the app.
 *
 * Each destination represents a screen or navigation action.
 */
sealed class NavigationDestination {

    // ==================== Privacy Center ====================

    /**
     * Destinations within the Privacy Center feature.
     */
    sealed class PrivacyCenter : NavigationDestination() {
        /** Privacy Center main screen */
        data object Main : PrivacyCenter()

        /** Country picker screen */
        data object CountryPicker : PrivacyCenter()

        /** Data & consents management screen */
        data class DataConsents(
            val isFirstTime: Boolean = false,
            val requiresConsentUpdate: Boolean = false
        ) : PrivacyCenter()

        /** Remove consents confirmation screen */
        data object RemoveConsents : PrivacyCenter()
    }

    // ==================== Record ====================

    /**
     * Destinations related to recording activities.
     */
    sealed class Record : NavigationDestination() {
        /** Start recording with optional route and activity pre-selection */
        data class WithRoute(
            val routeId: String?,
            val activityTypeId: String?
        ) : Record()
    }

    // ==================== Routes ====================

    /**
     * Destinations related to routes and navigation.
     */
    sealed class Routes : NavigationDestination() {
        /** Routes main screen */
        data object Main : Routes()

        /** Bookmarked routes screen */
        data object Bookmarked : Routes()

        /** Route detail screen */
        data class RouteDetail(val routeId: String) : Routes()
    }

    // ==================== Settings ====================

    /**
     * Destinations within the settings flow.
     */
    sealed class Settings : NavigationDestination() {
        /** App settings main screen */
        data object AppSettings : Settings()

        /** Privacy settings (legacy screen) */
        data object PrivacySettingsLegacy : Settings()

        /** Notification settings */
        data object NotificationSettings : Settings()

        /** Privacy Policy */
        data object PrivacyPolicy : Settings()

        /** Terms of Use */
        data object TermsOfUse : Settings()
    }

    // ==================== External / Browser ====================

    /**
     * External destinations that require browser or external app.
     */
    sealed class External : NavigationDestination() {
        /** Open consent learn more URL */
        data class ConsentLearnMore(
            val url: String,
            val title: String,
            val analyticsKey: String? = null
        ) : External()

        /** Open privacy center help documentation */
        data object PrivacyCenterHelp : External()

        /** Open export data help documentation */
        data object ExportDataHelp : External()

        /** Contact support */
        data object ContactSupport : External()

        /** Delete account */
        data object DeleteAccount : External()

        /** Open arbitrary URL */
        data class OpenUrl(
            val url: String,
            val title: String? = null
        ) : External()
    }

    // ==================== System ====================

    /**
     * System-level navigation actions.
     */
    sealed class System : NavigationDestination() {
        /** Navigate back */
        data object Back : System()

        /** Finish activity */
        data object Finish : System()
    }
}
