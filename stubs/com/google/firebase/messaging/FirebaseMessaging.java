// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Google's firebase-messaging, not served by any registry here).
package com.google.firebase.messaging;

/** There is no push service here: no token is ever issued. */
public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
