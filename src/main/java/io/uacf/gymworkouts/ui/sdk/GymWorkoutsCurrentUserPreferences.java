package io.uacf.gymworkouts.ui.sdk;

import androidx.annotation.NonNull;

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy;
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem;

/**
 * The current user's settings the gym workouts screens follow; the app provides the implementation.
 */
public interface GymWorkoutsCurrentUserPreferences {
    @NonNull
    UacfFitnessSessionPrivacyPolicy getDefaultSessionPrivacy();

    @NonNull
    MeasurementSystem getDisplayMeasurementSystem();

    /**
     * The user's weight in kilograms, 0 when unknown.
     */
    double getUserWeight();

    boolean isUsingJoules();
}
