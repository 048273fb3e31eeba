package com.velvadex.android

import android.app.Application
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.di.ActivityTracker
import com.velvadex.android.di.ApplicationInjector as AppComponent
import com.velvadex.android.di.DaggerAppComponent as AppComponentFactory
import com.velvadex.android.remote.WearListenerService
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class BaseApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var config: MetricPreferences

    @Inject
    lateinit var session: WorkoutHolder

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        // init dependency injection
        appComponent = AppComponentFactory.builder().application(this).build()
        // The field injection has to finish before the WearListenerService setters below run,
        // because they read config and session, which are lateinit.
        appComponent.inject(this)

        // Init App
        ActivityTracker.register(this)

        // For wearable integration
        WearListenerService.setMetricPreferences(config)
        // The service reads these through static fields, so they stay set for as long as the
        // process lives.
        WearListenerService.setActivityTypeManager(session)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
