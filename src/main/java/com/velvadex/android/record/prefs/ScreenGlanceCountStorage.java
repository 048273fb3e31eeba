package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * How often the user looked at each record screen (full workout stats, form coaching gauge, map)
 * during the workout being recorded. Kept in preferences so the counts outlive the process until
 * the next workout starts.
 */
@Singleton
public class ScreenGlanceCountStorage {
    private static final String PREFS_NAME = "ScreenGlanceCountStorage";
    private static final String WORKOUT_STAT_GLANCES = "workoutStatGlances";
    private static final String FORM_COACHING_GLANCES = "formCoachingGlances";
    private static final String MAP_GLANCES = "mapGlances";

    private final SharedPreferences prefs;

    @Inject
    public ScreenGlanceCountStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getWorkoutStatGlances() {
        return prefs.getInt(WORKOUT_STAT_GLANCES, 0);
    }

    public int getFormCoachingGlances() {
        return prefs.getInt(FORM_COACHING_GLANCES, 0);
    }

    public int getMapGlances() {
        return prefs.getInt(MAP_GLANCES, 0);
    }

    public void addWorkoutStatsGlance() {
        increment(WORKOUT_STAT_GLANCES);
    }

    public void addFormCoachingGlance() {
        increment(FORM_COACHING_GLANCES);
    }

    public void addMapGlance() {
        increment(MAP_GLANCES);
    }

    /**
     * Sets every count back to zero, at the start of a workout.
     */
    public void reset() {
        prefs.edit()
                .putInt(WORKOUT_STAT_GLANCES, 0)
                .putInt(FORM_COACHING_GLANCES, 0)
                .putInt(MAP_GLANCES, 0)
                .apply();
    }

    private void increment(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
