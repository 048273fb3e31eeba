package com.velvadex.android.device.atlas.shoehome;

/**
 * The distance a shoe has gone: what it measured during recorded workouts, plus its steps outside
 * workouts at a stride estimated from the wearer's height.
 */
public final class AtlasShoeHomeDistanceUtil {
    /**
     * Walking stride as a share of body height.
     */
    static final double STRIDE_PER_HEIGHT_FEMALE = 0.413;
    static final double STRIDE_PER_HEIGHT_MALE = 0.415;
    /**
     * Stride in meters when the height is not known.
     */
    static final double DEFAULT_STRIDE_METERS = 0.762;

    private AtlasShoeHomeDistanceUtil() {
    }

    /**
     * @param workoutDistance meters measured during workouts
     * @param lifetimeSteps   every step the shoe counted
     * @param workoutSteps    the steps of those workouts
     * @param heightInMeters  the wearer's height, or 0 when not known
     * @return the total distance in meters
     */
    public static double getTotalDistance(int workoutDistance, int lifetimeSteps, int workoutSteps,
            double heightInMeters, boolean isGenderFemale) {
        int otherSteps = Math.max(0, lifetimeSteps - workoutSteps);
        double stride = heightInMeters > 0
                ? heightInMeters * (isGenderFemale ? STRIDE_PER_HEIGHT_FEMALE : STRIDE_PER_HEIGHT_MALE)
                : DEFAULT_STRIDE_METERS;
        return Math.max(0, workoutDistance) + otherSteps * stride;
    }
}
