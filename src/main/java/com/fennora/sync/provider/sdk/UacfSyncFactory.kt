/*
 * Keeps one process-wide configuration for the sync SDK: config stays null until configure runs,
 * and each call replaces the whole Config. Because the field is volatile, readers on any thread
 * see the latest Config.
 */
package com.fennora.sync.provider.sdk

import android.content.Context
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider

/**
 * Holds the sync SDK's configuration: the app, the user's auth and the sync service.
 */
object UacfSyncFactory {

    class Config internal constructor(
        val context: Context,
        val appId: UacfAppId,
        val appVersion: String,
        val authProvider: UacfAuthProvider,
        val environmentProvider: UacfApiEnvironmentProvider?,
    )

    @Volatile
    var config: Config? = null
        private set

    @JvmStatic
    fun configure(
        context: Context,
        appId: UacfAppId,
        appVersion: String,
        authProvider: UacfAuthProvider,
        environmentProvider: UacfApiEnvironmentProvider?,
    ) {
        // The given context is kept only when it has no application context.
        config = Config(context.applicationContext ?: context, appId, appVersion, authProvider, environmentProvider)
    }
}
