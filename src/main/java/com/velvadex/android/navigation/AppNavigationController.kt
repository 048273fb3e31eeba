package com.velvadex.android.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.browser.customtabs.CustomTabsIntent
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.url.WebViewUrlBuilder
import com.velvadex.android.support.SupportManager
import com.velvadex.android.support.ZendeskMenuFragment
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Global navigation controller that routes navigation destinations to appropriate feature controllers.
 *
 * This controller acts as a router that:
 * - Listens to navigation events from NavigationEventBus
 * - Routes destinations to specialized feature controllers
 * - Handles app-level navigation (external, system) directly
 * - Keeps the current activity used as context by the controllers
 *
 * Feature-specific navigation logic is delegated to specialized controllers, e.g.
 * SettingsNavigationController, PrivacyCenterNavigationController,
 * RoutesNavigationController and RecordNavigationController.
 */
@Singleton
class AppNavigationController @Inject constructor(
    private val navigationEventBus: NavigationEventBus,
    private val featureControllers: Set<@JvmSuppressWildcards FeatureNavigationController<*>>,
    private val supportManager: SupportManager,
    private val webViewUrlBuilder: WebViewUrlBuilder,
) {
    companion object {
        private const val TAG = "AppNavigationController"
    }

    // Current activity reference - used for navigation context
    private var currentActivity: Activity? = null

    init {
        // Runs once when the singleton is built; events that arrive before any activity resumes
        // reach handleNavigation while currentActivity is still null and are dropped.
        startObserving()
    }

    /**
     * Logs the registered feature controllers and starts observing navigation events.
     */
    private fun startObserving() {
        MmfLogger.debug(AppNavigationController::class.java, "Starting global navigation observation with ${featureControllers.size} controllers")

        for (controller in featureControllers) {
            val canHandled = controller.handledDestinationClass.simpleName
            MmfLogger.debug(AppNavigationController::class.java, "Registered controller: ${controller::class.simpleName} handles $canHandled")
        }

        // Use app scope for singleton (never cancelled)
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // Events are handled one at a time on the main thread; the SupervisorJob keeps the
        // collection from being cancelled by a child failure, and nothing ever cancels this scope.
        navigationEventBus.navigationEvents
            .onEach { destination ->
                handleNavigation(destination)
            }
            .launchIn(scope)
    }

    /**
     * Main navigation handler - routes to appropriate feature controller or handles app-level navigation.
     *
     * @param destination Navigation destination to handle
     */
    private fun handleNavigation(destination: NavigationDestination) {
        // Reads the field once so the whole dispatch uses one activity even if the tracker clears
        // or replaces it during the call.
        val activity = currentActivity
        // A null activity means the event is logged and lost, not queued; this happens between
        // onActivityPaused and the next onActivityResumed.
        if (activity == null) {
            MmfLogger.warn(AppNavigationController::class.java, "No current activity available for navigation to ${destination::class.simpleName}")
            return
        }

        MmfLogger.debug(AppNavigationController::class.java, "Handling navigation to ${destination::class.simpleName} with activity ${activity::class.simpleName}")

        // First registered controller that can handle the destination
        val controller = featureControllers.find { it.canHandle(destination) }

        if (controller != null) {
            MmfLogger.debug(AppNavigationController::class.java, "Delegating to ${controller::class.simpleName}")
            // The cast is unchecked; canHandle is the only guard that the destination matches the
            // controller's type parameter, so a canHandle that accepts the wrong type fails inside
            // handleNavigation.
            @Suppress("UNCHECKED_CAST")
            val typedController = controller as FeatureNavigationController<NavigationDestination>
            val handled = typedController.handleNavigation(activity, destination)
            // A false return is only logged; the destination is not retried on the fallback
            // handler.
            if (!handled) {
                MmfLogger.warn(AppNavigationController::class.java, "Controller ${controller::class.simpleName} failed to handle destination")
            }
        } else {
            // Handle app-level navigation (External, System, and other cross-feature concerns)
            MmfLogger.debug(AppNavigationController::class.java, "No feature controller found, handling as system/external")
            handleSystemOrExternalNavigation(activity, destination)
        }
    }

    /**
     * Handles app-level navigation for External, System, and related cross-feature actions.
     * Feature-specific navigation (e.g., Settings, Routes) should live in dedicated
     * FeatureNavigationControllers rather than being added here.
     */
    private fun handleSystemOrExternalNavigation(activity: Activity, destination: NavigationDestination) {
        // The when covers every NavigationDestination branch; the feature branches only log
        // errors, and they are reached only when no registered controller claims that destination.
        when (destination) {
            is NavigationDestination.External -> handleExternalNavigation(activity, destination)
            is NavigationDestination.System -> handleSystemNavigation(activity, destination)
            is NavigationDestination.Settings -> {
                MmfLogger.error(AppNavigationController::class.java, "Settings destination reached fallback handler - SettingsNavigationController not registered!")
            }
            is NavigationDestination.PrivacyCenter -> {
                MmfLogger.error(AppNavigationController::class.java, "PrivacyCenter destination reached fallback handler - PrivacyCenterNavigationController not registered!")
            }
            is NavigationDestination.Routes -> {
                MmfLogger.error(AppNavigationController::class.java, "Routes destination reached fallback handler - RoutesNavigationController not registered!")
            }
            is NavigationDestination.Record -> {
                MmfLogger.error(AppNavigationController::class.java, "Record destination reached fallback handler - RecordNavigationController not registered!")
            }
        }
    }

    /**
     * Handles external navigation (web URLs, support, etc.).
     */
    private fun handleExternalNavigation(activity: Activity, external: NavigationDestination.External) {
        when (external) {
            is NavigationDestination.External.OpenUrl -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening URL in Chrome Custom Tab: ${external.url}")
                // The URL is opened with launchUrl; Uri.parse does not validate it, so a malformed
                // string goes straight to the browser.
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                customTabsIntent.launchUrl(activity, Uri.parse(external.url))
            }
            is NavigationDestination.External.ConsentLearnMore -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening consent learn more in WebViewFragment: ${external.url}")
                launchWebViewForConsent(activity, external)
            }
            is NavigationDestination.External.ExportDataHelp -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening export data help")
                launchExportDataHelp(activity)
            }
            is NavigationDestination.External.PrivacyCenterHelp -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening privacy center help")
                launchPrivacyCenterHelp(activity)
            }
            is NavigationDestination.External.ContactSupport -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening contact support flow")
                launchContactSupport(activity)
            }
            is NavigationDestination.External.DeleteAccount -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening delete account flow")
                launchDeleteAccount(activity)
            }
        }
    }

    /**
     * Handles system navigation (back, finish).
     */
    private fun handleSystemNavigation(activity: Activity, system: NavigationDestination.System) {
        when (system) {
            is NavigationDestination.System.Back -> {
                MmfLogger.debug(AppNavigationController::class.java, "Executing system back navigation")
                // Use OnBackPressedDispatcher if available, otherwise fallback to deprecated API
                if (activity is OnBackPressedDispatcherOwner) {
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    @Suppress("DEPRECATION")
                    activity.onBackPressed()
                }
            }
            is NavigationDestination.System.Finish -> {
                MmfLogger.debug(AppNavigationController::class.java, "Finishing activity")
                activity.finish()
            }
        }
    }

    /**
     * Launches WebViewFragment (hosted within HostActivity) to display a URL for consent.
     */
    private fun launchWebViewForConsent(activity: Activity, destination: NavigationDestination.External.ConsentLearnMore) {
        // Every argument except URL, title and analytics key is fixed here and matches the help
        // screens below; a null analyticsKey falls back to "consent_learned".
        val fragmentArgs = WebViewFragment.createArgs(
            destination.url,
            destination.title,
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            false,
            destination.analyticsKey ?: "consent_learned",
            false)

        // HostActivity reads the "fragmentClass" and "fragmentArgs" extras; these keys must match
        // what it expects, as in the other launchers here.
        val intent = Intent(activity, HostActivity::class.java).apply {
            putExtra("fragmentClass", WebViewFragment::class.java.name)
            putExtra("fragmentArgs", fragmentArgs)
        }
        MmfLogger.debug(AppNavigationController::class.java, "Starting HostActivity with WebViewFragment for consent: ${destination.title}")
        activity.startActivity(intent)
    }

    /**
     * Launches Support flow to display support options.
     */
    private fun launchContactSupport(activity: Activity) {
        // If already in HostActivity, show Contact Support form directly within HostActivity
        if (activity is HostActivity) {
            supportManager.showSupportChatbotScreen(activity, null, null)
            return
        }

        // Otherwise, launch HostActivity with ZendeskMenuFragment for menu context
        val intent = Intent(activity, HostActivity::class.java).apply {
            putExtra("fragmentClass", ZendeskMenuFragment::class.java.name)
            putExtra("fragmentArgs", ZendeskMenuFragment.createArgs(true))
            // NO_HISTORY removes the menu activity from the back stack once the user leaves it, so
            // back does not return to it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        activity.startActivity(intent)
    }

    /**
     * Launches HostActivity with DeleteAccountWebViewFragment.
     */
    private fun launchDeleteAccount(activity: Activity) {
        val intent = Intent(activity, HostActivity::class.java).apply {
            // No fragmentArgs extra is passed; DeleteAccountWebViewFragment is started without
            // arguments.
            putExtra("fragmentClass", DeleteAccountWebViewFragment::class.java.name)
        }
        activity.startActivity(intent)
    }

    /**
     * Launches HostActivity with WebViewFragment for Export Data Help.
     */
    private fun launchExportDataHelp(activity: Activity) {
        // This URL is fixed and ignores the current environment, unlike the privacy help URL built
        // through webViewUrlBuilder.
        val helpUrl = "https://help.velvadex.com/hc/articles/36760891103639"
        val fragmentArgs = WebViewFragment.createArgs(
            helpUrl,
            activity.getString(R.string.export_data_help),
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            false,
            "webview_export_data_help", // analytics key
            false,
        )

        val intent = Intent(activity, HostActivity::class.java).apply {
            putExtra("fragmentClass", WebViewFragment::class.java.name)
            putExtra("fragmentArgs", fragmentArgs)
        }
        activity.startActivity(intent)
    }

    /**
     * Launches HostActivity with WebViewFragment for Privacy Center Help.
     */
    private fun launchPrivacyCenterHelp(activity: Activity) {
        // The path is resolved against the current environment's web host.
        val helpUrl = webViewUrlBuilder.getUrlForCurrentEnvironment("/mobile/privacy_center/help")
        val fragmentArgs = WebViewFragment.createArgs(
            helpUrl,
            activity.getString(R.string.help),
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            false,
            "privacy_help", // analytics key
            false,
        )

        val intent = Intent(activity, HostActivity::class.java).apply {
            putExtra("fragmentClass", WebViewFragment::class.java.name)
            putExtra("fragmentArgs", fragmentArgs)
        }
        activity.startActivity(intent)
    }

    /**
     * Sets the current activity context for navigation.
     *
     * @param currentActivity The current activity to use as context for navigation
     */
    fun setCurrentActivity(currentActivity: Activity) {
        MmfLogger.debug(AppNavigationController::class.java, "Setting current activity: ${currentActivity::class.simpleName}")
        // A strong reference to the activity is held until clearCurrentActivity;
        // NavigationActivityTracker clears it on pause so a finished activity is not kept alive.
        this.currentActivity = currentActivity
    }

    /**
     * Clears the current activity context.
     */
    fun clearCurrentActivity() {
        MmfLogger.debug(AppNavigationController::class.java, "Clearing current activity")
        currentActivity = null
    }
}
