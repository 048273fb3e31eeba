package com.pelritor.privacy.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.compose.rememberNavController
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.presentation.logging.LocalFeatureLogger
import com.pelritor.privacy.presentation.navigation.PrivacyCenterNavHost
import com.pelritor.privacy.presentation.navigation.PrivacyCenterRoute
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Privacy Center Activity
 *
 * Main entry point for the Privacy Center feature. Hosts the Privacy Center
 * navigation graph and provides intents for launching from other modules.
 *
 * Supports deep linking to the data consents screen via [createDataConsentsIntent].
 */
@AndroidEntryPoint
class PrivacyCenterActivity : Hilt_PrivacyCenterActivity() {

    @Inject
    lateinit var consentSdk: ConsentSdk

    @Inject
    lateinit var featureLogger: FeatureLogger

    @Inject
    lateinit var navigationEventBus: com.velvadex.core.navigation.NavigationEventBus

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the start destination from intent extras (for deep linking from other modules)
        val startDestination = intent.getStringExtra(EXTRA_START_DESTINATION)

        // Parse data_consents route arguments when deep-linking with parameters
        val dataConsentsArgs = startDestination?.let { parseDataConsentsRouteArgs(it) }

        setContent {
            // LocalFeatureLogger is provided above the theme and NavHost, so every screen in the
            // graph can read the injected logger.
            CompositionLocalProvider(LocalFeatureLogger provides featureLogger) {
                MMFTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .semantics { testTagsAsResourceId = true },
                        color = MaterialTheme.colorScheme.background,
                    ) {
                        // rememberNavController keeps the controller across recompositions within
                        // this setContent.
                        val navController = rememberNavController()
                        // Every start* argument is null unless the start destination parsed as a
                        // data_consents route.
                        PrivacyCenterNavHost(
                            navController = navController,
                            startDestination = startDestination ?: DEFAULT_START_DESTINATION,
                            startIsFirstTime = dataConsentsArgs?.isFirstTime,
                            startRequiresConsentUpdate = dataConsentsArgs?.requiresConsentUpdate,
                            startPreviousCountryIso = dataConsentsArgs?.previousCountryIso,
                            startIsSignupFlow = dataConsentsArgs?.isSignupFlow,
                            startIsPreRecordInterruptFlow = dataConsentsArgs?.isPreRecordInterruptFlow,
                            onFinishWithDefaultResult = { finishWithDefaultResult() },
                            onFinishWithSuccessResult = { finishWithSuccessResult() },
                            onLogout = { handleLogout() },
                            onViewExportHistory = {
                                navigationEventBus.emit(
                                    com.velvadex.core.navigation.NavigationDestination.External.ExportDataHelp,
                                )
                            },
                            onContactSupport = {
                                navigationEventBus.emit(
                                    com.velvadex.core.navigation.NavigationDestination.External.ContactSupport,
                                )
                            },
                            onDeleteAccount = {
                                navigationEventBus.emit(
                                    com.velvadex.core.navigation.NavigationDestination.External.DeleteAccount,
                                )
                            },
                            onManageTheTradeDeskPreferences = {
                                featureLogger.debug(TAG, "Launching privacy choices")
                                consentSdk.launchPreferences(this@PrivacyCenterActivity)
                            },
                            onOpenLink = { url ->
                                navigationEventBus.emit(
                                    com.velvadex.core.navigation.NavigationDestination.External.ConsentLearnMore(
                                        url = url,
                                        title = getString(R.string.learn_more),
                                    ),
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Finish with RESULT_OK when user accepts consents.
     * This signals the caller that consents were accepted.
     */
    private fun finishWithSuccessResult() {
        featureLogger.debug(TAG, "Finishing with RESULT_OK - consents accepted")
        // The result is set before finish so the caller receives RESULT_OK; isConsentsAccepted
        // checks for exactly this code.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Finish with RESULT_CANCELED when user exits without accepting consents.
     * This signals the caller to apply default behavior.
     */
    private fun finishWithDefaultResult() {
        featureLogger.debug(TAG, "Finishing with RESULT_CANCELED")
        // Any exit that doesn't accept consents reports RESULT_CANCELED, which isConsentsAccepted
        // treats as not accepted.
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Handle logout from Privacy Center.
     * Sets result to RESULT_LOGOUT_REQUESTED so the caller can handle logout.
     */
    private fun handleLogout() {
        featureLogger.debug(TAG, "Logout requested from Privacy Center")
        // This code is distinct from RESULT_OK and RESULT_CANCELED, so callers can tell a logout
        // apart from both acceptance and cancellation.
        setResult(RESULT_LOGOUT_REQUESTED)
        finish()
    }

    /**
     * Parse the data_consents route arguments from the encoded route string.
     */
    private fun parseDataConsentsRouteArgs(route: String): StartDataConsentsArgs? {
        val parts = route.split("/")
        // Expects "data_consents/<isFirstTime>/<requiresConsentUpdate>/<previousCountryIso>" with
        // up to three more optional boolean segments. Any other route, or fewer than four
        // segments, yields null, and every start* argument then stays null. For example,
        // "data_consents/true/false/none/true" gives isFirstTime=true,
        // requiresConsentUpdate=false, previousCountryIso=null and isSignupFlow=true.
        if (parts.size < 4 || parts[0] != "data_consents") return null

        // Only the exact strings "true" and "false" parse as booleans, so "TRUE" or "1" falls back
        // to false. A previousCountryIso segment of "none" maps to null. The segment order here
        // must match the one PrivacyCenterRoute.DataConsents.createRoute writes.
        return StartDataConsentsArgs(
            isFirstTime = parts[1].toBooleanStrictOrNull() ?: false,
            requiresConsentUpdate = parts[2].toBooleanStrictOrNull() ?: false,
            previousCountryIso = parts[3].takeIf { it != "none" },
            isSignupFlow = parts.getOrNull(4)?.toBooleanStrictOrNull() ?: false,
            forceEditModeFromMain = parts.getOrNull(5)?.toBooleanStrictOrNull() ?: false,
            isPreRecordInterruptFlow = parts.getOrNull(6)?.toBooleanStrictOrNull() ?: false,
        )
    }

    /**
     * Arguments for starting at the data_consents destination.
     */
    data class StartDataConsentsArgs(
        val isFirstTime: Boolean,
        val requiresConsentUpdate: Boolean,
        val previousCountryIso: String?,
        val isSignupFlow: Boolean,
        val forceEditModeFromMain: Boolean,
        val isPreRecordInterruptFlow: Boolean,
    )

    /**
     * EXTRA_START_DESTINATION is private, so other modules should build intents through
     * createIntent or createDataConsentsIntent rather than setting the extra directly.
     */
    companion object {
        private const val TAG = "PrivacyCenterActivity"
        private const val EXTRA_START_DESTINATION = "start_destination"
        private const val DEFAULT_START_DESTINATION = "privacy_center_main"

        /**
         * Result code indicating user requested logout.
         */
        const val RESULT_LOGOUT_REQUESTED = 1003

        /**
         * Create an intent to open the Privacy Center, optionally at a given start destination.
         *
         * The activity finishes with [RESULT_OK] when the user accepted consents.
         *
         * @param context Application or Activity context
         * @return Intent to launch PrivacyCenterActivity
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, startDestination: String? = null): Intent =
            Intent(context, PrivacyCenterActivity::class.java).apply {
                // A null destination adds no extra, and onCreate then falls back to
                // DEFAULT_START_DESTINATION.
                startDestination?.let { putExtra(EXTRA_START_DESTINATION, it) }
            }

        /**
         * Create an intent to open the Privacy Center at the data consents screen.
         *
         * @param context Application or Activity context
         * @return Intent to launch PrivacyCenterActivity
         */
        @JvmStatic
        @JvmOverloads
        fun createDataConsentsIntent(
            context: Context,
            isFirstTime: Boolean = false,
            requiresConsentUpdate: Boolean = false,
            isSignupFlow: Boolean = false,
            isPreRecordInterruptFlow: Boolean = false,
        ): Intent {
            // The route is built by PrivacyCenterRoute and then split again in onCreate by
            // parseDataConsentsRouteArgs, so both sides must agree on segment positions.
            val route = PrivacyCenterRoute.DataConsents.createRoute(
                isFirstTime = isFirstTime,
                requiresConsentUpdate = requiresConsentUpdate,
                isSignupFlow = isSignupFlow,
                isPreRecordInterruptFlow = isPreRecordInterruptFlow,
            )
            // The data consents screen is reached only through the start_destination string extra,
            // with no separate extras for its arguments.
            return createIntent(context, route)
        }

        /**
         * Check if the result indicates consents were accepted.
         *
         * @param resultCode The result code received in onActivityResult
         * @return true if user accepted consents
         */
        @JvmStatic
        fun isConsentsAccepted(resultCode: Int): Boolean = resultCode == RESULT_OK
    }
}
