package io.uacf.gymworkouts.ui.sdk;

import androidx.annotation.NonNull;

/**
 * The signed-in user, as the gym workouts screens need it; the app provides the implementation.
 */
public interface GymWorkoutsUserProvider {
    /**
     * The current user's id, blank when nobody is signed in.
     */
    @NonNull
    String getCurrentUserId();

    boolean isUserPremium();

    boolean isTrialAvailable();
}
