/*
 * Builds the achievements SDK once for the application-wide component. First, a static
 * Statics.init receives the app context, the UacfAppId, a fixed version string, the auth provider,
 * the mobileBffEnvironment of UacfSdkConfig and the shared OkHttpClient. Then the SDK object is
 * assembled from four newly created service implementations.
 */
package com.velvadex.android.config.module

import android.content.Context
import com.fennora.achievements.internal.module.Statics
import com.fennora.achievements.internal.service.achievement.AchievementServiceImpl
import com.fennora.achievements.internal.service.collection.CollectionServiceImpl
import com.fennora.achievements.internal.service.group.GroupServiceImpl
import com.fennora.achievements.internal.service.userAchievement.UserAchievementServiceImpl
import com.fennora.achievements.sdk.UacfAchievementsSdk
import com.fennora.achievements.sdk.UacfAchievementsSdkImpl
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.config.UacfSdkConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.uacf.core.auth.UacfAuthProvider
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The achievements SDK, set up as the fitness session SDK is: the app's id and version, the signed-in user's
 * auth, the mobile BFF environment and the app's HTTP client.
 */
@Module
@InstallIn(SingletonComponent::class)
object AchievementsSdkModule {

    @Provides
    @Singleton
    fun provideUacfAchievementsSdk(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
        authProvider: UacfAuthProvider,
        uacfSdkConfig: UacfSdkConfig,
    ): UacfAchievementsSdk {
        // Statics.init runs before any of the four service objects is constructed. Because the
        // provider is @Singleton in SingletonComponent, this pair of steps runs once per
        // application component.
        Statics.init(context, UacfAppId.getUacfAppId(), "26.6.0", authProvider, uacfSdkConfig.mobileBffEnvironment, okHttpClient)
        return UacfAchievementsSdkImpl(AchievementServiceImpl(), UserAchievementServiceImpl(), GroupServiceImpl(), CollectionServiceImpl())
    }
}
