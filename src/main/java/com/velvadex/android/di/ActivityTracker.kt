/*
 * Injects dependencies into each Activity as it is created and into each support Fragment as it
 * attaches. register adds Application activity callbacks whose onActivityCreated passes every new
 * Activity to trackActivity. trackActivity injects the Activity and, for a FragmentActivity,
 * installs a FragmentTracker on its support fragment manager. register must run before the first
 * Activity is created, or that Activity gets no injection from this class.
 */
package com.velvadex.android.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.wear.ambient.AmbientModeSupport
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

/**
 * Activity Tracker used to inject dependencies into created Activities and
 * the Fragments attached to them.
 *
 * Usage:
 *      class ExampleApplication : Application() {
 *          override fun onCreate() {
 *              super.onCreate()
 *
 *              // other init code...
 *
 *              // Register for view tracking
 *              ActivityTracker.register(this)
 *          }
 *      }
 *
 */
object ActivityTracker {

    /**
     * One instance is registered for each FragmentActivity, and each attaching fragment is
     * injected through the support injector.
     */
    internal class FragmentTracker : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)

            // Ignore Wear Fragments
            if (f !is AmbientModeSupport) {
                AndroidSupportInjection.inject(f)
            }
        }
    }

    @JvmStatic
    fun trackActivity(activity: Activity) {

        AndroidInjection.inject(activity)

        if (activity is FragmentActivity) {
            // Passing true makes the callbacks recursive, so fragments in child fragment managers
            // are injected as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTracker(), true)
        }

    }

    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only creation is tracked; the other callbacks do nothing.
                trackActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity?) {

            }

            override fun onActivityPaused(activity: Activity?) {

            }

            override fun onActivityResumed(activity: Activity?) {

            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity?) {

            }

            override fun onActivityStopped(activity: Activity?) {

            }
        })
    }
}
