/*
 * Hands the app's injected dependencies to the gym workouts UI SDK in one initialization call.
 * initialize builds UacfGymWorkoutsUiSdkInitParams from the constructor's collaborators, the app
 * id, a default style provider and a config for each screen, then passes them to
 * UacfGymWorkoutsUiSdkManager.initializeSdk. The static getInstance reads the SDK instance back
 * from that same manager and needs no GymWorkouts object. Singleton scope gives the app one holder
 * of these dependencies.
 */
package com.velvadex.android.gymworkouts.sdk

import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.gymworkouts.ui.config.UacfStyleFactory
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkInitParams
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GymWorkouts @Inject constructor(
        @BaseApplicationQualifier private val applicationContext: BaseApplication,
        private val userProvider: GymWorkoutsUserProvider,
        private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
        private val analyticsBridge: UacfClientEventsCallback,
        private val uiSdkCallback: UacfGymWorkoutsUiSdkCallback,
        private val currentUserPreferences: GymWorkoutsCurrentUserPreferences,
        private val rolloutManagerBridge: GymWorkoutsRolloutManager
) {
    companion object {
        /**
         * JvmStatic lets Java callers write GymWorkouts.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): UacfGymWorkoutsUiSdk {
            return UacfGymWorkoutsUiSdkManager.getInstance()
        }
    }

    /**
     * Builds a new params object on each call; the style provider is created from the application
     * context.
     */
    fun initialize() {
        UacfGymWorkoutsUiSdkManager.initializeSdk(
            params = UacfGymWorkoutsUiSdkInitParams(
                uacfAppId = com.velvadex.android.auth.UacfAppId.getUacfAppId(),
                context = applicationContext,
                userProvider = this.userProvider,
                fitnessSessionServiceSdk = this.fitnessSessionServiceSdk,
                analyticsCallback = this.analyticsBridge,
                uiCallback = this.uiSdkCallback,
                styleProvider = UacfStyleFactory.INSTANCE.getDefaultMmfStyleProvider(applicationContext),
                uiConfig = mapOf(
                    UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION to ActivitySearchConfig.getDefaultMmfActivitySearchConfig(),
                    UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS to GymWorkoutsConfig.getMmfConfig(),
                    UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS to RoutineDetailsConfig.defaultMmfRoutineDetailsConfig.apply {
                        // Set once, when initialize runs: a blank or whitespace-only id counts as
                        // logged out, and a later sign-in does not change this flag unless
                        // initialize runs again.
                        isUserLoggedIn = userProvider.currentUserId.isNotBlank()
                    },
                    UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER to VideoPlayerConfig.mmfConfig
                ),
                currentUserPreferences = this.currentUserPreferences,
                rolloutManager = this.rolloutManagerBridge
            )
        )
    }
}
