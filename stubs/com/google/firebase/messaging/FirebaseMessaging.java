// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Google's firebase-messaging, not served by any registry here).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;

/**
 * Issues this app instance's push token at start, as the service's auto-init does: a generated token, kept in the
 * app's preferences, and a new one handed to the app's messaging service (the one that takes MESSAGING_EVENT).
 * No message is ever pushed.
 */
public final class FirebaseMessaging {

    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Called by FirebaseInitProvider when the app's process starts. */
    public static void start(Context context) {
        getInstance();
        SharedPreferences store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        if (store.getString(EXTRA_TOKEN, null) != null) {
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.edit().putString(EXTRA_TOKEN, token).apply();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(event, 0);
        if (service != null) {
            context.startService(new Intent(ACTION_NEW_TOKEN).setClassName(context, service.serviceInfo.name)
                    .putExtra(EXTRA_TOKEN, token));
        }
    }
}
