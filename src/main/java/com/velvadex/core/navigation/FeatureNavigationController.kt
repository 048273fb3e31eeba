package com.velvadex.core.navigation

import android.app.Activity

/**
 * Navigates to the destinations of one feature.
 */
interface FeatureNavigationController<T : NavigationDestination> {

    /**
     * The destination type this controller handles.
     */
    val handledDestinationClass: Class<T>

    fun canHandle(destination: NavigationDestination): Boolean =
        handledDestinationClass.isInstance(destination)

    /**
     * Returns true when the navigation was carried out.
     */
    fun handleNavigation(activity: Activity, destination: T): Boolean
}
