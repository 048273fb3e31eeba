package com.velvadex.android

import a.a.b
import a.a.c
import a.a.e
import android.app.Application
import com.velvadex.android.app.AppComponent
import com.velvadex.android.app.AppComponentFactory
import com.velvadex.android.app.AppInitializer
import com.velvadex.android.manager.ActivityTypeManager2
import com.velvadex.android.manager.UserManager2
import com.velvadex.android.remote.WearListenerService
import javax.inject.Inject

class BaseApplication : Application(), e {

    @Inject
    lateinit var androidInjector: c<Any>

    @Inject
    lateinit var userManager: UserManager2

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager2

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        // init dependency injection
        appComponent = AppComponentFactory.builder().application(this).build()
        // The field injection has to finish before the WearListenerService setters below run,
        // because they read userManager and activityTypeManager, which are lateinit.
        appComponent.inject(this)

        // Init App
        AppInitializer.init(this)

        // For wearable integration
        WearListenerService.setUserManager(userManager)
        // The service reads these through static fields, so they stay set for as long as the
        // process lives.
        WearListenerService.setActivityTypeManager(activityTypeManager)
    }

    override fun a(): b<Any> {
        return androidInjector
    }
}
