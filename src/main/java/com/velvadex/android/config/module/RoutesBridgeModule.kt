package com.velvadex.android.config.module

import android.os.Build
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.pelritor.routes.domain.service.AppInfoProvider
import com.pelritor.routes.domain.service.UserRouteGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What the routes feature takes from the app: the app-info header value, the route chosen for the
 * next recording and the navigation bus the feature's screens post to.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoutesBridgeModule {

    @Provides
    fun provideAppInfoProvider(appConfig: AppConfig): AppInfoProvider = object : AppInfoProvider {
        override fun appInfoValue(): String =
            "${appConfig.appName}/${appConfig.versionName} (Android ${Build.VERSION.RELEASE})"
    }

    @Provides
    fun provideUserRouteGateway(userRoutePreferenceManager: UserRoutePreferenceManager): UserRouteGateway =
        object : UserRouteGateway {
            override suspend fun clearUserRoute(): Unit? {
                userRoutePreferenceManager.clearUserRoute()
                return Unit
            }
        }
}
