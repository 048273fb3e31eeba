/*
 * Routes settings destinations to a web page shown by WebViewFragment inside HostActivity, and
 * tells the caller whether it handled them. handleNavigation picks a URL key, title resource and
 * analytics page name for each supported destination and hands them to launchWebViewActivity,
 * which builds the fragment arguments and an explicit intent and starts it. The controller holds
 * no state, so calls may come in any order.
 */
package com.velvadex.android.navigation

import android.app.Activity
import android.content.Intent

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Feature navigation controller for the settings feature.
 * Handles all NavigationDestination.Settings destinations.
 *
 * Handles WebView-based navigation to:
 * - TermsOfUse
 * - PrivacyPolicy
 */
@Singleton
class SettingsNavigationController @Inject constructor() : FeatureNavigationController<NavigationDestination.Settings> {

    /**
     * Reports the Settings destination type as a Class object through the
     * FeatureNavigationController contract.
     */
    override val handledDestinationClass: Class<NavigationDestination.Settings> =
        NavigationDestination.Settings::class.java

    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.Settings
    ): Boolean {
        MmfLogger.debug(SettingsNavigationController::class.java, "Handling navigation to: ${destination::class.simpleName}")
        // Terms of use and privacy policy differ only in the three values passed on; each branch
        // returns true once the start has been requested.
        return when (destination) {
            is NavigationDestination.Settings.TermsOfUse -> {
                launchWebViewActivity(
                    activity = activity,
                    urlKey = "tos",
                    titleRes = R.string.termsOfUse,
                    analyticsPageName = "webview_terms_of_use"
                )
                true
            }
            is NavigationDestination.Settings.PrivacyPolicy -> {
                launchWebViewActivity(
                    activity = activity,
                    urlKey = "tosPrivacy",
                    titleRes = R.string.privacyPolicy,
                    analyticsPageName = "privacy_policy"
                )
                true
            }
            else -> {
                // Any other Settings destination is logged and reported as unhandled by returning
                // false, with nothing launched.
                MmfLogger.debug(SettingsNavigationController::class.java, "Destination not handled by this controller: ${destination::class.simpleName}")
                false
            }
        }
    }

    /**
     * Launch a WebView for legal documents.
     */
    private fun launchWebViewActivity(
        activity: Activity,
        urlKey: String,
        titleRes: Int,
        analyticsPageName: String
    ) {
        val titleText = activity.getString(titleRes)
        MmfLogger.debug(SettingsNavigationController::class.java, "Launching WebViewActivity for urlKey=$urlKey, title=$titleText")
        // A URL key, not a full address, goes into the arguments with the resolved title and
        // analytics page name; the remaining flags are the same fixed values for both legal pages.
        val fragmentArgs = WebViewFragment.createArgs(
            urlKey,
            activity.getString(titleRes),
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            false,
            analyticsPageName,
            false
        )
        
        // Use HostActivity with WebViewFragment
        val intent = Intent(activity, HostActivity::class.java).apply {
            // The fragment is named by its fully qualified class name string, and its arguments
            // travel as a second extra, each under a fixed key.
            putExtra("fragmentClass", WebViewFragment::class.java.name)
            putExtra("fragmentArgs", fragmentArgs)
        }
        MmfLogger.debug(SettingsNavigationController::class.java, "Starting HostActivity with WebViewFragment")
        // The calling activity is not finished, so leaving the web view returns to it.
        activity.startActivity(intent)
    }

    companion object {
        private const val TAG = "SettingsNavController"
    }
}
