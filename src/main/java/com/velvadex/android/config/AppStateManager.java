package com.velvadex.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Keeps whether the app is in the foreground, in shared preferences so it outlives the process.
 */
public class AppStateManager {

    private static final String PREF_NAME = "app_state";
    private static final String KEY_IN_FOREGROUND = "app_in_foreground";
    private static final String KEY_STATE_CHANGED_AT = "app_state_changed_at";

    private final SharedPreferences preferences;

    @Inject
    public AppStateManager(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isAppInForeground() {
        return preferences.getBoolean(KEY_IN_FOREGROUND, false);
    }

    public void setAppInForeground() {
        preferences.edit()
                .putBoolean(KEY_IN_FOREGROUND, true)
                .putLong(KEY_STATE_CHANGED_AT, System.currentTimeMillis())
                .apply();
    }

    /**
     * @param writeNow true to write before returning (the process is about to end, e.g. on a crash),
     *                 false to write in the background.
     */
    public void setAppInBackground(boolean writeNow) {
        SharedPreferences.Editor editor = preferences.edit()
                .putBoolean(KEY_IN_FOREGROUND, false)
                .putLong(KEY_STATE_CHANGED_AT, System.currentTimeMillis());
        if (writeNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
