package com.ua.zenvenix;

import com.ua.zenvenix.user.User;

/**
 * Works out derived measures of a workout for a user.
 */
public class CoreCalculator {

    /** The resting heart rate assumed when the user's is not known. */
    private static final int RESTING_HEART_RATE = 60;

    /** The willpower one interval spent at the maximum heart rate adds. */
    private static final double MAX_STEP = 1.0;

    private final User user;

    public CoreCalculator(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Adds the effort of one interval to the willpower so far. The effort grows with the square of
     * the share of the heart rate reserve used on average in the interval, so easy stretches add
     * little and hard ones much; an interval whose heart rate swung widely counts its peak a
     * little.
     *
     * @param userMaxHR the user's maximum heart rate
     * @param maxHR the highest heart rate of the interval
     * @param minHR the lowest heart rate of the interval
     * @param avgHR the average heart rate of the interval
     * @param willpower the willpower so far, or null for none
     * @return the willpower after the interval.
     */
    public Double getWillpower(int userMaxHR, int maxHR, int minHR, int avgHR, Double willpower) {
        double total = willpower == null ? 0.0 : willpower;
        int reserve = userMaxHR - RESTING_HEART_RATE;
        if (reserve <= 0 || avgHR <= 0) {
            return total;
        }
        double effortHR = avgHR + 0.1 * Math.max(0, maxHR - avgHR) - 0.05 * Math.max(0, avgHR - minHR);
        double share = (effortHR - RESTING_HEART_RATE) / reserve;
        share = Math.max(0.0, Math.min(1.0, share));
        return total + MAX_STEP * share * share;
    }
}
