// Part of the Firebase Cloud Messaging stand-in (firebase-messaging is not served here): its start. The real library is
// started by firebase-common's FirebaseInitProvider through FirebaseApp, which needs the google-services settings that
// this app does not ship, so the stand-in starts itself when the process starts.
package com.google.firebase.messaging;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** Starts messaging when the app's process starts (the manifest names it): it issues its token. */
public class FirebaseMessagingInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FirebaseMessaging.start(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
