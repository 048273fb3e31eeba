/*
 * Maps the three goal states to the lowercase strings used in JSON.
 */
package com.ua.zenvenix.internal.usergoal;

import com.google.gson.annotations.SerializedName;

/**
 * Lifecycle state of a goal.
 */
public enum UserGoalState {
    @SerializedName("active") ACTIVE,
    @SerializedName("completed") COMPLETED,
    @SerializedName("abandoned") ABANDONED
}
