package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * How the user said they use their connected shoe (for example as a runner or as a coach), kept
 * for the analytics of the shoe screens.
 */
@Singleton
public class ConnectedShoeUserTypeStorage {
    private static final String PREFS_NAME = "ConnectedShoeUserTypeStorage";
    private static final String CONNECTED_SHOE_USER_TYPE = "connectedShoeUserType";
    /**
     * Reported while the user has not said.
     */
    static final String UNKNOWN_USER_TYPE = "unknown";

    private final SharedPreferences prefs;

    @Inject
    public ConnectedShoeUserTypeStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public String getConnectedShoeUserType() {
        return prefs.getString(CONNECTED_SHOE_USER_TYPE, UNKNOWN_USER_TYPE);
    }

    public void setConnectedShoeUserType(@NonNull String connectedShoeUserType) {
        prefs.edit().putString(CONNECTED_SHOE_USER_TYPE, connectedShoeUserType).apply();
    }
}
