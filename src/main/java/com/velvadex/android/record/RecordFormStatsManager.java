/*
 * Holds one shared set of form coaching figures for a recording: medians of cadence and speed,
 * whether coaching is eligible, time in the current state and its maximum, the share in range, and
 * a target range with a text summary. Values change only through the setters and clearStats, and
 * nothing here derives one figure from another. clearStats writes back exactly the values the
 * field initializers give, so a cleared instance reads the same as a freshly injected one.
 */
package com.velvadex.android.record;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The form coaching state of the workout being recorded, as the studio last reported it.
 */
@Singleton
public class RecordFormStatsManager {
    /**
     * Both the starting state and the state clearStats restores; package-private so other classes
     * in this package can compare against it.
     */
    static final String STATE_WARM_UP = "warm_up";
    /**
     * Placeholder summary held until a real one is set, so a fresh or cleared instance never
     * returns null here.
     */
    static final String NO_SUMMARY = "NO_SUMMARY";

    /**
     * Numbers start at zero and the flag at false, the same values clearStats restores, so a zero
     * reads the same whether it was reported or never set.
     */
    private double medianCadence;
    private double medianSpeed;
    private boolean coachingEligible;
    private long maxTimeInState;
    private long timeInState;
    private double percentInRange;
    private double targetRangeMin;
    private double targetRangeMax;
    private String targetRangeSummary = NO_SUMMARY;
    private String currentState = STATE_WARM_UP;

    @Inject
    public RecordFormStatsManager() {}

    public double getMedianCadence() {
        return medianCadence;
    }

    public void setMedianCadence(double medianCadence) {
        this.medianCadence = medianCadence;
    }

    /**
     * Meters per second.
     */
    public double getMedianSpeed() {
        return medianSpeed;
    }

    public void setMedianSpeed(double medianSpeed) {
        this.medianSpeed = medianSpeed;
    }

    public boolean getCoachingEligible() {
        return coachingEligible;
    }

    public void setCoachingEligible(boolean coachingEligible) {
        this.coachingEligible = coachingEligible;
    }

    public long getMaxTimeInState() {
        return maxTimeInState;
    }

    public void setMaxTimeInState(long maxTimeInState) {
        this.maxTimeInState = maxTimeInState;
    }

    /**
     * How long the runner has been in the current state.
     */
    public long getTimeInState() {
        return timeInState;
    }

    public void setTimeInState(long timeInState) {
        this.timeInState = timeInState;
    }

    public double getPercentInRange() {
        return percentInRange;
    }

    public void setPercentInRange(double percentInRange) {
        this.percentInRange = percentInRange;
    }

    public double getTargetRangeMin() {
        return targetRangeMin;
    }

    public void setTargetRangeMin(double targetRangeMin) {
        this.targetRangeMin = targetRangeMin;
    }

    public double getTargetRangeMax() {
        return targetRangeMax;
    }

    public void setTargetRangeMax(double targetRangeMax) {
        this.targetRangeMax = targetRangeMax;
    }

    public String getTargetRangeSummary() {
        return targetRangeSummary;
    }

    /**
     * Any string is stored as given, null included; the getter then returns null rather than
     * NO_SUMMARY.
     */
    public void setTargetRangeSummary(String targetRangeSummary) {
        this.targetRangeSummary = targetRangeSummary;
    }

    /**
     * The coaching state, starting at "warm_up".
     */
    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    /**
     * Every field gets its initializer value again; a field added to the class also needs a reset
     * line here, or it keeps the previous recording's value.
     */
    public void clearStats() {
        medianCadence = 0.0;
        medianSpeed = 0.0;
        coachingEligible = false;
        maxTimeInState = 0L;
        timeInState = 0L;
        percentInRange = 0.0;
        targetRangeMin = 0.0;
        targetRangeMax = 0.0;
        targetRangeSummary = NO_SUMMARY;
        currentState = STATE_WARM_UP;
    }
}
