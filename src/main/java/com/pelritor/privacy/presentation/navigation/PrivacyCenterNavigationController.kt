/*
 * Maps each Privacy Center navigation destination to a route string, or to null for the main
 * screen, and then starts PrivacyCenterActivity with an intent built from that route. It also
 * reports the destination class it handles. The caller's Activity is used both to build the intent
 * and to launch it. handleNavigation returns true once the activity has been started.
 */
package com.pelritor.privacy.presentation.navigation

import android.app.Activity
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Navigation controller for Privacy Center feature.
 *
 * Handles all navigation to Privacy Center feature screens via activity launching.
 *
 * This is a singleton that:
 * - Routes navigation to the PrivacyCenterActivity
 */
@Singleton
class PrivacyCenterNavigationController @Inject constructor(
    private val featureLogger: FeatureLogger
) : FeatureNavigationController<NavigationDestination.PrivacyCenter> {
    
    /**
     * Returns the parent PrivacyCenter class, so the check covers every subtype (Main,
     * DataConsents, RemoveConsents and CountryPicker).
     */
    override val handledDestinationClass: Class<NavigationDestination.PrivacyCenter>
        get() = NavigationDestination.PrivacyCenter::class.java
    
    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.PrivacyCenter
    ): Boolean {
        featureLogger.debug(TAG, "Handling navigation to: ${destination::class.simpleName}")
        
        // This `when` is used as an expression with no else branch, so the compiler requires it to
        // cover every PrivacyCenter subtype, and a new subtype will not compile until it gets a
        // branch here.
        val route = when (destination) {
            is NavigationDestination.PrivacyCenter.Main -> {
                featureLogger.debug(TAG, "Navigating to Privacy Center Main")
                // Main yields null rather than PrivacyCenterRoute.Main.route, which makes route a
                // String? when it reaches createIntent.
                null  // null = main screen
            }
            is NavigationDestination.PrivacyCenter.DataConsents -> {
                featureLogger.debug(TAG, "Navigating to DataConsents (isFirstTime=${destination.isFirstTime}, requiresConsentUpdate=${destination.requiresConsentUpdate})")
                // Only two flags are passed on, and the other segments keep their defaults. For
                // example, isFirstTime=true and requiresConsentUpdate=false give
                // "data_consents/true/false/none/false/false/false".
                PrivacyCenterRoute.DataConsents.createRoute(
                    isFirstTime = destination.isFirstTime,
                    requiresConsentUpdate = destination.requiresConsentUpdate
                )
            }
            is NavigationDestination.PrivacyCenter.RemoveConsents -> {
                featureLogger.debug(TAG, "Navigating to RemoveConsents")
                // This is a fixed route string with no arguments, and CountryPicker below works
                // the same way.
                PrivacyCenterRoute.RemoveConsents.route
            }
            is NavigationDestination.PrivacyCenter.CountryPicker -> {
                featureLogger.debug(TAG, "Navigating to CountryPicker")
                PrivacyCenterRoute.CountryPicker.route
            }
        }
        
        // Launch PrivacyCenterActivity with destination
        val intent = PrivacyCenterActivity.createIntent(activity, route)
        activity.startActivity(intent)
        
        // No branch returns false, and any exception from startActivity propagates to the caller
        // instead.
        return true  // Navigation handled (activity started)
    }
    
    companion object {
        private const val TAG = "PrivacyCenterNavController"
    }
}
