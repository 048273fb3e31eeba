package com.velvadex.android.common;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Remembers which feed tab the user was on, so the feed opens on it next time.
 */
@Singleton
public class ActivityFeedStorage {
    private static final String PREFS_NAME = "ActivityFeedStorage";
    private static final String KEY_STICKY_TAB = "stickyTab";

    private final SharedPreferences prefs;

    @Inject
    public ActivityFeedStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first tab (0) until a tab was stored.
     */
    public int getStickyTab() {
        return prefs.getInt(KEY_STICKY_TAB, 0);
    }

    public void setStickyTab(int stickyTab) {
        prefs.edit().putInt(KEY_STICKY_TAB, stickyTab).apply();
    }
}
