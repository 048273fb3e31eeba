package com.ua.qualevel.core.workout;

/**
 * Receives the values of a workout file as it is parsed (first generation API; same calls as the feature API).
 */
public interface AtlasWorkoutVisitor extends com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor {
}
