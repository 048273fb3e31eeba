package com.velvadex.android.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.config.BaseApplication;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The publisher-provided id sent with ad requests: a random id made once per install and kept in
 * preferences, so frequency capping works without any device identifier.
 */
@Singleton
public class AdvertisingIdManager {

    static final String PREFS_NAME = "AdvertisingId";
    static final String KEY_PUBLISHER_ID = "publisherProvidedId";

    private final SharedPreferences prefs;

    @Inject
    public AdvertisingIdManager(BaseApplication appContext) {
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized String getPublisherProvidedId() {
        String id = prefs.getString(KEY_PUBLISHER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_PUBLISHER_ID, id).apply();
        }
        return id;
    }

    /**
     * Makes a new id, e.g. after the user signs out.
     */
    public synchronized void reset() {
        prefs.edit().remove(KEY_PUBLISHER_ID).apply();
    }
}
