// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Google's firebase-messaging, not served by any registry here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service; messages reach it only through a direct call of onMessageReceived. */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
