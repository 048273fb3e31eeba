// Stand-in for com.google.android.gms.fitness.FitnessActivities (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness;

/**
 * This stub defines only seven activity names, far fewer than the real FitnessActivities class.
 */
public final class FitnessActivities {

    public static final String BIKING = "biking";
    public static final String RUNNING = "running";
    public static final String WALKING = "walking";
    public static final String HIKING = "hiking";
    public static final String SWIMMING = "swimming";
    public static final String OTHER = "other";
    public static final String UNKNOWN = "unknown";

    private FitnessActivities() {
    }
}
