/*
 * Collects the dependencies the gym workouts UI SDK is set up with and exposes them as read-only
 * properties. The Builder's fields are mutable and nullable, so a caller can fill them one at a
 * time in any order. build() then checks them and passes them to the constructor. Every dependency
 * except the app id must be set before build() is called.
 */
package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.os.Parcelable

import io.uacf.core.app.UacfAppId
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

import unnamed.IllegalStateStringThrower.throwIllegalState

/**
 * What the gym workouts SDK is initialised with. The constructor takes the names the app passes; the
 * properties keep the names the SDK reads them by.
 */
class UacfGymWorkoutsUiSdkInitParams(
    uacfAppId: UacfAppId?,
    val context: Context,
    val userProvider: GymWorkoutsUserProvider,
    val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    analyticsCallback: UacfClientEventsCallback,
    uiCallback: UacfGymWorkoutsUiSdkCallback,
    val styleProvider: UacfStyleProvider,
    uiConfig: Map<UacfGymWorkoutsUiSdkImpl.Screen, Parcelable>,
    currentUserPreferences: GymWorkoutsCurrentUserPreferences,
    rolloutManager: GymWorkoutsRolloutManager
) {
    /**
     * The app id is the only property allowed to be null, since the Builder passes it through
     * without a check.
     */
    val appId: UacfAppId? = uacfAppId
    val uacfClientEventsCallback: UacfClientEventsCallback = analyticsCallback
    val uacfGymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback = uiCallback
    /**
     * Parcelable configuration for each SDK screen. The Builder rejects only a null map, so an
     * empty map is accepted.
     */
    val configs: Map<UacfGymWorkoutsUiSdkImpl.Screen, Parcelable> = uiConfig
    val gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences = currentUserPreferences
    val gymWorkoutsRolloutManager: GymWorkoutsRolloutManager = rolloutManager

    /**
     * Nothing is validated as the fields are set; all checks happen in build().
     */
    class Builder {
        var uacfAppId: UacfAppId? = null
        var context: Context? = null
        var userProvider: GymWorkoutsUserProvider? = null
        var fitnessSessionServiceSdk: FitnessSessionServiceSdk? = null
        var clientEventsCallback: UacfClientEventsCallback? = null
        var uacfGymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback? = null
        var styleProvider: UacfStyleProvider? = null
        var configs: Map<UacfGymWorkoutsUiSdkImpl.Screen, Parcelable>? = null
        var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences? = null
        var rolloutManager: GymWorkoutsRolloutManager? = null

        /**
         * Each required field goes through an elvis, so a null one is handed to throwIllegalState
         * with a message naming that dependency. Arguments are positional and must follow the
         * constructor's parameter order.
         */
        fun build(): UacfGymWorkoutsUiSdkInitParams {
            return UacfGymWorkoutsUiSdkInitParams(
                uacfAppId,
                context ?: throwIllegalState("Application cannot be null."),
                userProvider ?: throwIllegalState("GymWorkoutsUserProvider cannot be null."),
                fitnessSessionServiceSdk ?: throwIllegalState("FitnessSessionServiceSdk cannot be null"),
                clientEventsCallback ?: throwIllegalState("ClientEventsCallback cannot be null"),
                uacfGymWorkoutsUiSdkCallback ?: throwIllegalState("UacfGymWorkoutsUiSdkCallback cannot be null"),
                styleProvider ?: throwIllegalState("StyleProvider cannot be null"),
                configs ?: throwIllegalState("Screen configs cannot be null"),
                gymWorkoutsCurrentUserPreferences ?: throwIllegalState("GymWorkoutsCurrentUserPreferences cannot be null"),
                rolloutManager ?: throwIllegalState("GymWorkoutsRolloutManager cannot be null")
            )
        }
    }
}
