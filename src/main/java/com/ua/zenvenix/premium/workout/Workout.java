package com.ua.zenvenix.premium.workout;

/**
 * A workout of the premium SDK, which may be linked to a check-in at a place.
 */
public interface Workout extends com.ua.zenvenix.workout.Workout {
}
