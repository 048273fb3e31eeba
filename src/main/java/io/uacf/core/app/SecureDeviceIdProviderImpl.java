/*
 * Hands out one random UUID per installation and stores it in private shared preferences. The UUID
 * is created on the first request and read back on every later one.
 */
package io.uacf.core.app;

import android.content.Context;
import android.content.SharedPreferences;

import io.uacf.core.interfaces.UacfDeviceIdProvider;

import java.util.UUID;

/**
 * Keeps a random id, made once per installation, in the app's private preferences.
 */
public class SecureDeviceIdProviderImpl implements UacfDeviceIdProvider {
    private static final String PREFS_NAME = "uacf_device_id";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Context context;

    public SecureDeviceIdProviderImpl(Context context) {
        // Uses the given context itself when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized String get() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the id, so later reads in this process return it.
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
