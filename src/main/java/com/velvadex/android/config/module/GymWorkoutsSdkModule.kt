/*
 * Binds the app's own classes to the interfaces the gym workouts SDK asks for. Each provider
 * returns its argument unchanged, so the SDK gets the instance Hilt builds for the concrete class.
 * That class's own scope, not this module, decides how long the instance lives.
 */
package com.velvadex.android.config.module

import com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences
import com.velvadex.android.gymworkouts.sdk.GymWorkoutSdkAnalyticsBridge
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUiSdkCallbackImpl
import com.velvadex.android.gymworkouts.sdk.GymWorkoutsUserProviderImpl
import com.velvadex.android.rollout.RolloutManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback

/**
 * The app's side of the gym workouts SDK: the user, analytics, screens, preferences and rollouts.
 */
@Module
@InstallIn(SingletonComponent::class)
object GymWorkoutsSdkModule {

    @Provides
    fun provideGymWorkoutsUserProvider(userProvider: GymWorkoutsUserProviderImpl): GymWorkoutsUserProvider = userProvider

    /**
     * The SDK's client-events callback is the analytics bridge itself, so the bridge has to
     * implement UacfClientEventsCallback.
     */
    @Provides
    fun provideClientEventsCallback(analyticsBridge: GymWorkoutSdkAnalyticsBridge): UacfClientEventsCallback = analyticsBridge

    @Provides
    fun provideUiSdkCallback(uiSdkCallback: GymWorkoutsUiSdkCallbackImpl): UacfGymWorkoutsUiSdkCallback = uiSdkCallback

    @Provides
    fun provideCurrentUserPreferences(currentUserPreferences: CurrentUserPreferences): GymWorkoutsCurrentUserPreferences =
        currentUserPreferences

    /**
     * The SDK queries the app's RolloutManager directly, with no adapter in between.
     */
    @Provides
    fun provideGymWorkoutsRolloutManager(rolloutManager: RolloutManager): GymWorkoutsRolloutManager = rolloutManager
}
