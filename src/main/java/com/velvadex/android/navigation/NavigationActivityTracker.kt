package com.velvadex.android.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Activity lifecycle tracker for navigation context management.
 *
 * This class tracks the current activity and updates the AppNavigationController
 * with the appropriate context for navigation execution.
 */
@Singleton
class NavigationActivityTracker @Inject constructor(
    private val appNavigationController: AppNavigationController,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the tracker never keeps an activity alive; it is used only to check identity on
     * pause.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    /**
     * The resumed activity becomes the navigation context, replacing any previous one without
     * clearing it first.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        appNavigationController.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Clear reference if this activity is being paused and is the current one
        if (currentActivityRef?.get() == activity) {
            appNavigationController.clearCurrentActivity()
            currentActivityRef = null
        }
    }

    // Unused lifecycle methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
