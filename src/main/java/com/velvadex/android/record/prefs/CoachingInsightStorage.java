package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The form coaching insight of the user's last analysed run, shown as a tip before the next one.
 */
@Singleton
public class CoachingInsightStorage {
    private static final String PREFS_NAME = "CoachingInsightStorage";
    private static final String LAST_INSIGHT_WORKOUT_ID = "lastInsightWorkoutId";
    private static final String LAST_INSIGHT_DATE = "lastInsightDate";
    private static final String LAST_INSIGHT_PACE = "lastInsightPace";
    private static final String LAST_INSIGHT_PERCENT_IN_RANGE = "lastInsightPercentInRange";
    private static final String LAST_INSIGHT_TEXT = "lastInsightText";
    private static final String LOADING_INSIGHT = "loadingInsight";
    private static final String ANALYTICS_STATE = "analyticsState";

    private final SharedPreferences prefs;

    @Inject
    public CoachingInsightStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An insight is stored once a workout and its insight text were saved.
     */
    public boolean hasInsight() {
        return !getLastInsightWorkoutId().isEmpty() && !getLastInsightText().isEmpty();
    }

    /**
     * Empty when no insight was stored.
     */
    public String getLastInsightWorkoutId() {
        return prefs.getString(LAST_INSIGHT_WORKOUT_ID, "");
    }

    public void setLastInsightWorkoutId(String workoutId) {
        prefs.edit().putString(LAST_INSIGHT_WORKOUT_ID, workoutId).apply();
    }

    /**
     * When the workout was last updated, in epoch milliseconds.
     */
    public long getLastInsightDate() {
        return prefs.getLong(LAST_INSIGHT_DATE, 0L);
    }

    public void setLastInsightDate(long date) {
        prefs.edit().putLong(LAST_INSIGHT_DATE, date).apply();
    }

    /**
     * Average pace in seconds per meter.
     */
    public double getLastInsightPace() {
        return Double.longBitsToDouble(prefs.getLong(LAST_INSIGHT_PACE, Double.doubleToLongBits(0.0)));
    }

    public void setLastInsightPace(double pace) {
        prefs.edit().putLong(LAST_INSIGHT_PACE, Double.doubleToLongBits(pace)).apply();
    }

    public float getLastInsightPercentInRange() {
        return prefs.getFloat(LAST_INSIGHT_PERCENT_IN_RANGE, 0f);
    }

    public void setLastInsightPercentInRange(float percentInRange) {
        prefs.edit().putFloat(LAST_INSIGHT_PERCENT_IN_RANGE, percentInRange).apply();
    }

    public String getLastInsightText() {
        return prefs.getString(LAST_INSIGHT_TEXT, "");
    }

    public void setLastInsightText(String text) {
        prefs.edit().putString(LAST_INSIGHT_TEXT, text).apply();
    }

    /**
     * The insight of the workout just saved is still being fetched.
     */
    public boolean getLoadingInsight() {
        return prefs.getBoolean(LOADING_INSIGHT, false);
    }

    public void setLoadingInsight(boolean loadingInsight) {
        prefs.edit().putBoolean(LOADING_INSIGHT, loadingInsight).apply();
    }

    /**
     * What analytics reports about the insight ("viewed", "ineligible", ...); empty when unknown.
     */
    public String getAnalyticsState() {
        return prefs.getString(ANALYTICS_STATE, "");
    }

    public void setAnalyticsState(String analyticsState) {
        prefs.edit().putString(ANALYTICS_STATE, analyticsState).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
