/*
 * Translates the current user's stored settings from UserManager into the values the gym workouts
 * SDK asks for. Each getter falls back to a fixed default when there is no current user or the
 * setting is missing.
 */
package com.velvadex.android.gymworkouts.sdk

import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import javax.inject.Inject
import com.ua.zenvenix.MeasurementSystem as UaMeasurementSystem

class CurrentUserPreferences @Inject constructor() : GymWorkoutsCurrentUserPreferences {

    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Maps privacy levels one to one; for example FRIENDS gives FRIENDS, while a missing user,
     * privacy or level gives PRIVATE.
     */
    override fun getDefaultSessionPrivacy(): UacfFitnessSessionPrivacyPolicy {
        return userManager?.currentUser?.workoutPrivacy?.level?.let {
            when (it) {
                Privacy.Level.PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                Privacy.Level.FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                Privacy.Level.PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        } ?: UacfFitnessSessionPrivacyPolicy.PRIVATE
    }

    /**
     * Maps each measurement system to its namesake; with no user or setting, IMPERIAL is returned.
     */
    override fun getDisplayMeasurementSystem(): MeasurementSystem {
        return userManager?.currentUser?.displayMeasurementSystem?.let {
            when (it) {
                UaMeasurementSystem.IMPERIAL -> MeasurementSystem.IMPERIAL
                UaMeasurementSystem.METRIC -> MeasurementSystem.METRIC
                UaMeasurementSystem.HYBRID -> MeasurementSystem.HYBRID
            }
        } ?: MeasurementSystem.IMPERIAL
    }

    /**
     * Returns 0.0 when there is no user or no stored weight.
     */
    override fun getUserWeight(): Double {
        return userManager?.currentUser?.weight ?: 0.0
    }

    /**
     * Always false, so energy is never reported in joules.
     */
    override fun isUsingJoules(): Boolean {
        return false
    }
}
