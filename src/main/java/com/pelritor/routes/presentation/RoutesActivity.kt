/*
 * Opens the routes screen from an Intent. onCreate reads the start tab, an optional detail id, the
 * mode and the record flag from extras, then composes RoutesNavHost inside the theme with the
 * injected logger supplied through LocalFeatureLogger. The nav graph ends the screen through two
 * callbacks: one simply finishes, the other returns the chosen route with RESULT_OK. The companion
 * factories write the extras that onCreate expects.
 */
package com.pelritor.routes.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.routes.presentation.logging.LocalFeatureLogger
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.navigation.RoutesNavHost
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Routes feature activity.
 * Hosts the routes navigation graph and returns a selected route as the activity result.
 */
@AndroidEntryPoint
class RoutesActivity : Hilt_RoutesActivity() {

    /**
     * Set by Hilt during super.onCreate; because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var featureLogger: FeatureLogger

    // ═══════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═══════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, since field injection of featureLogger happens here and
        // ComposeRoutesContent reads it.
        super.onCreate(savedInstanceState)

        // A missing tab extra falls back to the "my" tab.
        val startTab = intent.getStringExtra(EXTRA_START_TAB) ?: START_TAB_MY
        val routeDetailId = intent.getStringExtra(EXTRA_ROUTE_DETAIL_ID)
        // The mode arrives as a raw name string, as written by the factories below, and is turned
        // into a RouteMode here.
        val routeMode = RouteMode.fromName(intent.getStringExtra(EXTRA_ROUTE_MODE))
        // When the extra is absent, the record option shows for every mode except WORKOUT_EDIT.
        // For example, a HOME intent from createIntent sets no record extra and so gets true.
        val showRecordOption = intent.getBooleanExtra(
            EXTRA_SHOW_RECORD,
            routeMode != RouteMode.WORKOUT_EDIT,
        )

        setContent {
            ComposeRoutesContent(
                activity = this,
                startTab = startTab,
                routeDetailId = routeDetailId,
                mode = routeMode,
                showRecordOption = showRecordOption,
            )
        }
    }

    @Composable
    private fun ComposeRoutesContent(
        activity: RoutesActivity,
        startTab: String,
        routeDetailId: String?,
        mode: RouteMode,
        showRecordOption: Boolean,
    ) {
        // Makes the injected logger reachable by every composable below without passing it through
        // RoutesNavHost parameters.
        CompositionLocalProvider(LocalFeatureLogger provides activity.featureLogger) {
            MMFTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    // Created inside the composition so the navigation back stack belongs to this
                    // content.
                    val navController = rememberNavController()
                    // Both callbacks are wrapped in remember keyed on the activity, so the same
                    // function references survive recomposition instead of being rebuilt each
                    // time.
                    RoutesNavHost(
                        navController = navController,
                        startTab = startTab,
                        routeDetailId = routeDetailId,
                        mode = mode,
                        showRecordOption = showRecordOption,
                        onFinishWithRoute = remember(activity) { activity::finishWithRouteResult },
                        onRequestFinish = remember(activity) { activity::finish },
                    )
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // RESULT HELPERS
    // ═══════════════════════════════════════════════════════════════

    private fun finishWithRouteResult(route: Route) {
        val data = Intent()
        data.putExtra(EXTRA_ROUTE, route)
        // The result is set before finish so the launching screen receives RESULT_OK with the
        // route stored under EXTRA_ROUTE.
        setResult(RESULT_OK, data)
        finish()
    }

    // ═══════════════════════════════════════════════════════════════
    // COMPANION - Factory methods for intents
    // ═══════════════════════════════════════════════════════════════

    companion object {
        // Extra keys
        private const val EXTRA_START_TAB = "start_tab"
        private const val EXTRA_ROUTE_DETAIL_ID = "route_detail_id"
        /**
         * Public so the launching screen can read the returned route from the result intent.
         */
        const val EXTRA_ROUTE = "route"
        private const val EXTRA_ROUTE_MODE = "route_mode"
        private const val EXTRA_SHOW_RECORD = "show_record"

        private const val START_TAB_MY = "my"
        private const val START_TAB_BOOKMARKED = "bookmarked"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                // No record extra is written here, so the default rule in onCreate applies and the
                // record option shows.
                putExtra(EXTRA_ROUTE_MODE, "HOME")
            }
        }

        @JvmStatic
        fun createBookmarkedIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_BOOKMARKED)
                putExtra(EXTRA_ROUTE_MODE, "HOME")
            }
        }

        @JvmStatic
        fun createRouteDetailIntent(context: Context, routeKey: String): Intent {
            // Builds on createIntent, so the detail opens over the "my" tab in HOME mode, with the
            // detail id added.
            return createIntent(context).apply {
                putExtra(EXTRA_ROUTE_DETAIL_ID, routeKey)
            }
        }

        @JvmStatic
        fun createPreWorkoutIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                putExtra(EXTRA_ROUTE_MODE, "PRE_WORKOUT")
                // Set explicitly even though the default for this mode would also be true.
                putExtra(EXTRA_SHOW_RECORD, true)
            }
        }

        @JvmStatic
        fun createWorkoutEditIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                putExtra(EXTRA_ROUTE_MODE, "WORKOUT_EDIT")
                // Hides the record option; this matches the default that onCreate derives for
                // WORKOUT_EDIT.
                putExtra(EXTRA_SHOW_RECORD, false)
            }
        }
    }
}
