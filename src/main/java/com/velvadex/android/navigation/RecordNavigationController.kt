package com.velvadex.android.navigation

import android.app.Activity
import android.app.ActivityOptions
import android.os.Build

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.route.RouteRef

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Feature navigation controller for the record feature.
 * Handles all NavigationDestination.Record destinations.
 *
 * For a destination with a route:
 * 1. Fetch ActivityType: fetchActivityType(activityTypeId)
 * 2. Create RouteRef from the routeId
 * 3. Start RecordFragment with both resolved objects
 */
@Singleton
class RecordNavigationController @Inject constructor(
    private val activityTypeManager: ActivityTypeManager,
    private val dispatcherProvider: DispatcherProvider
) : FeatureNavigationController<NavigationDestination.Record> {

    /**
     * Main dispatcher so the launched block can start activities and finish the caller.
     * SupervisorJob keeps one failed launch from cancelling the scope for later navigations, since
     * this singleton outlives any activity.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override val handledDestinationClass: Class<NavigationDestination.Record> =
        NavigationDestination.Record::class.java

    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.Record
    ): Boolean = when (destination) {
        is NavigationDestination.Record.WithRoute -> {
            // The screen opens asynchronously, so true only means the destination was accepted,
            // not that the activity has started.
            launchRecord(activity, destination)
            true
        }
    }

    private fun launchRecord(
        activity: Activity,
        destination: NavigationDestination.Record.WithRoute
    ) {
        // The result is returned before the activity starts. The coroutine captures the activity
        // and skips startActivity and finish on it if it was destroyed or is finishing once the
        // fetch returns.
        scope.launch {
            // 1. Fetch activity type (IO thread)
            val activityType = destination.activityTypeId?.let { fetchActivityType(it) }

            if (activity.isFinishing || activity.isDestroyed) return@launch

            // 2. Create RouteRef from the routeId
            val routeRef = destination.routeId?.let { routeId ->
                RouteRef.getBuilder().setId(routeId).build()
            }

            MmfLogger.debug(RecordNavigationController::class.java, "Launching RecordFragment routeId=${destination.routeId} activityTypeId=${destination.activityTypeId}")

            // 3. Create arguments for RecordFragment
            val recordArgs = RecordFragment.createArgs(activityType, routeRef)

            // 4. Create intent for HostActivity with RecordFragment
            val intent = HostActivity.createHostActivityIntent(
                activity,
                RecordFragment::class.java,
                recordArgs,
                true
            )

            // 5. Custom fade animation
            val options = ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.fade_in,
                R.anim.fade_out
            )

            // API 34+: Also set activity transition
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and later this registers the fade as the close transition of the
                // calling activity, so the same animation also plays on the finish() below.
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }

            // Start, then finish. The new host is already launching with the fade, so finishing
            // the caller removes it from the back stack.
            activity.startActivity(intent, options.toBundle())
            // Older platforms apply the transition through overridePendingTransition, called right
            // after startActivity. Here it is applied on every API level.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            activity.finish()
        }
    }

    /**
     * Fetch ActivityType from SDK by ID.
     * Returns null on error.
     */
    private suspend fun fetchActivityType(activityTypeId: String): ActivityType? =
        withContext(dispatcherProvider.io()) {
            // Any exception from the ref builder or the manager is logged and turned into null. A
            // bad or unknown type id still opens the record screen, only without an activity type.
            runCatching {
                val ref = ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build()
                activityTypeManager.fetchActivityType(ref)
            }.onFailure { error ->
                MmfLogger.warn(RecordNavigationController::class.java, "Failed to resolve ActivityType $activityTypeId", error)
            }.getOrNull()
        }

    companion object {
        private const val TAG = "RecordNavController"
    }
}
