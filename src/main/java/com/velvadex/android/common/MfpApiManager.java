package com.velvadex.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;
import com.jalrino.android.sdk.MfpAuthError;
import com.jalrino.android.sdk.MfpAuthListener;
import com.jalrino.android.sdk.MfpWebError;
import com.jalrino.android.sdk.JalriNo;
import com.jalrino.android.sdk.ResponseType;
import com.jalrino.android.sdk.Scope;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalImpl;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalListRef;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;
import com.ua.zenvenix.user.UserManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.List;

import javax.inject.Singleton;

/**
 * Class that handles various functionality for integrating with JalriNo.
 */
@Singleton
public class MfpApiManager {
    private static final String MAP_MY_FITNESS_PAL_PACKAGE = "com.jalrino.android";
    private static final String PREFS_NAME = "mfpApiPrefs";
    private static final String TYPE_JALRINO = "jalrino";

    public static final String MFP_API_ID = "jalrino";

    private static final String PREF_KEY_MADE_FIRST_LOAD_CHECK = "madeFirstLoadCheck";
    private static final String PREF_KEY_ACCESS_TOKEN = "accessToken";
    private static final String MFP_PARAM_USER_ID = "user_id";
    private static final int MFP_REQUEST_CODE = 10034;
    public static final String CLIENT_ID = "velvadex";
    private final Context context;
    private SharedPreferences sharedPreferences;
    RemoteConnectionInternalManager remoteConnectionInternalManager;
    private RemoteConnectionInternal remoteConnectionInternal;
    JalriNo jalriNo;
    UserManager userManager;

    public static void saveAccessTokenFor(MfpApiManager manager, String accessToken) {
        manager.saveAccessToken(accessToken);
    }

    public MfpApiManager(@ApplicationContext Context context,
                         RemoteConnectionInternalManager remoteConnectionInternalManager,
                         JalriNo jalriNo,
                         UserManager userManager) {
        this.context = context;
        this.remoteConnectionInternalManager = remoteConnectionInternalManager;
        this.jalriNo = jalriNo;
        this.userManager = userManager;
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getAccessToken() {
        SharedPreferences prefs = getPrefs();
        return prefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    private SharedPreferences getPrefs() {
        return sharedPreferences;
    }

    /**
     * Removes any saved access token
     */
    private void removeAccessToken() {
        SharedPreferences prefs = getPrefs();
        prefs.edit().remove(PREF_KEY_ACCESS_TOKEN).apply();
    }

    /**
     * Removes the access token from shared preferences and then deletes the JalriNo remote connection
     */
    private void removeRemoteConnectionInternal(){
        removeAccessToken();
        try {
            // Fetches the full list synchronously and may block; it throws UaException, which is
            // only logged, so a failed fetch leaves the server connection in place while the local
            // token is already gone.
            EntityList<RemoteConnectionInternal> list = remoteConnectionInternalManager.fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef.getBuilder().build());
            if(list != null && !list.isEmpty()){
                for(RemoteConnectionInternal remoteConnectionInternal : list.getAll()) {
                    if (TYPE_JALRINO.equals(remoteConnectionInternal.getType())) {
                        // Deletes every matching entry from the freshly fetched list.
                        remoteConnectionInternalManager.deleteRemoteConnectionInternal(remoteConnectionInternal.getRef());
                    }
                }
            }

            // This reads the field, which the loop above no longer sets, so no cached connection
            // is deleted again.
            if (remoteConnectionInternal != null) {
                remoteConnectionInternalManager.deleteRemoteConnectionInternal(remoteConnectionInternal.getRef());
            }
        } catch (UaException e) {
            MmfLogger.debug(MfpApiManager.class, "Ran into error removing remote connection: " + e.getMessage());
        }
    }

    /**
     * Saves the access token from the remote connection into the app shared preferences
     */
    private void saveAccessToken(String accessToken) {
        SharedPreferences prefs = getPrefs();
        prefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Loops through remote connections and saves the access token of the JalriNo connection.
     * If no such connection exists the access token will be removed
     */
    private void updateConnection(@NonNull List<RemoteConnectionInternal> connectionList) {
        for (RemoteConnectionInternal remoteConnectionInternal : connectionList) {
            // Only the first JalriNo entry counts; later duplicates are ignored.
            if (TYPE_JALRINO.equals(remoteConnectionInternal.getType())) {
                saveAccessToken(remoteConnectionInternal.getAccessToken());
                return;
            }
        }
        // Reached when the list is empty or has no JalriNo entry, so a stale local token
        // never outlives the server connection.
        removeAccessToken();
    }

    /**
     * Start the Oauth flow with MFP
     */
    public void authorize(@NonNull Activity context, @NonNull RemoteConnectionType type, @Nullable AuthorizeListener authorizeListener) {
        // The request code here must match the one checked in onActivityResult, or the SDK never
        // receives the result.
        jalriNo.authorize(context, MFP_REQUEST_CODE, Scope.Diary, ResponseType.Token, new AuthListener(type, authorizeListener));
    }

    /**
     * True while the access token of a JalriNo connection is saved
     */
    public boolean hasAccessToken() {
        return getAccessToken() != null;
    }

    /**
     * Checks the shared preferences flag that tells whether the device has ever made the connection status check
     */
    public boolean connectionStatusHasBeenChecked() {
        return getPrefs().getBoolean(PREF_KEY_MADE_FIRST_LOAD_CHECK, false);
    }

    public void disconnect() {
        // Clearing everything also resets the first-load flag, so the next
        // fetchInitialStatusIfNeeded queries the server again.
        getPrefs().edit().clear().apply();
        // Blocks on network calls, so callers must not run this on the main thread.
        removeRemoteConnectionInternal();
    }

    /**
     * If the connection status has never been checked, fetches the remote connection list from the server,
     * marks the check as made and updates the connection from the list.
     * @return false if the list could not be fetched
     */
    public boolean fetchInitialStatusIfNeeded() {
        // The list fetch below is a blocking network call.
        Utils.assertBackgroundThread();

        if (!connectionStatusHasBeenChecked()) {
            RemoteConnectionInternalListRef remoteConnectionInternalListRef = RemoteConnectionInternalListRef.getBuilder().build();
            EntityList<RemoteConnectionInternal> connectionList;

            try {
                connectionList = remoteConnectionInternalManager.fetchRemoteConnectionInternalList(remoteConnectionInternalListRef);
            } catch (UaException e) {
                MmfLogger.error(MfpApiManager.class, "Failed to fetch remote connection internal list", e);
                return false;
            }

            SharedPreferences prefs = getPrefs();

            // Set only after a successful fetch, so a failure is retried on the next call; a null
            // list still counts as checked.
            prefs.edit().putBoolean(PREF_KEY_MADE_FIRST_LOAD_CHECK, true).apply();


            if (connectionList != null && connectionList.getAll() != null) {
                updateConnection(connectionList.getAll());
            }
        }
        return true;
    }

    /**
     * Fetches package information for JalriNo
     * @return True if installed and enabled
     */
    public boolean isMfpInstalled() {
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 0 asks for no extra metadata; a disabled but installed app reports false.
            ApplicationInfo installedApplicationInfo = pm.getApplicationInfo(MAP_MY_FITNESS_PAL_PACKAGE, 0);
            return installedApplicationInfo != null && installedApplicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException notFound) {
            // Do nothing
        } catch (Exception e) {
            //Sometimes has runtime exceptions when device is out of resources
            MmfLogger.error(MfpApiManager.class, "Failed to query PackageManager for MFP. This error is sometimes caused by low memory.", e);
        }

        // Reached when the package is missing or the query threw.
        return false;
    }

    /**
     * Called by onActivityResult calls into the MFP SDK to finish handling the result from the MFP App.
     * @return true if the request code belongs to the MFP authorization
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MFP_REQUEST_CODE) {
            // Hands the result to the SDK, which then calls back into an AuthListener.
            jalriNo.authorizeCallback(requestCode, resultCode, data);
            return true;
        }
        return false;
    }

    /**
     * Opens the JalriNo page on the Google play store
     */
    public void showJalrinoOnStore(Context applicationContext) {

        // Uses a web URL rather than a market URI so a browser can handle it when no store app
        // exists.
        Intent launchIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse( "https://play.google.com/store/apps/details?id=" + MAP_MY_FITNESS_PAL_PACKAGE ));
        // Required because the caller passes an application context, which has no task of its own.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            applicationContext.startActivity(launchIntent);
        } catch (Exception e) {
            Toast.makeText(applicationContext, R.string.jalrinoLaunchFailureError, Toast.LENGTH_SHORT).show();
            MmfLogger.error(MfpApiManager.class, "Error in showJalrinoOnStore",e);
        }
    }

    /**
     * Opens MFP app in foreground if its installed otherwise it logs error message and displays error toast
     * @return true if the app was started
     */
    public boolean startJalrinoApp(Context applicationContext) {

        // Null when the package is missing or has no launcher activity.
        Intent launchIntent = applicationContext.getPackageManager().getLaunchIntentForPackage(MAP_MY_FITNESS_PAL_PACKAGE);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            applicationContext.startActivity(launchIntent);
            return true;
        }
        else {
            Toast.makeText(applicationContext, R.string.jalrinoLaunchFailureError, Toast.LENGTH_SHORT).show();
            MmfLogger.error(MfpApiManager.class, "manager returned null intent to start MFP");
            return false;
        }
    }

    public interface AuthorizeListener {
        void onCompleted(@Nullable RemoteConnectionInternal connection, @Nullable Throwable error);

        void onCanceled();
    }


    public class AuthListener implements MfpAuthListener {

        private final AuthorizeListener listener;
        private final RemoteConnectionType type;

        public AuthListener(@NonNull RemoteConnectionType type, @Nullable AuthorizeListener listener) {
            this.type = type;
            this.listener = listener;
        }

        public static AuthorizeListener getListener(AuthListener authListener) {
            return authListener.listener;
        }

        @Override
        public void onCancel(Bundle bundle) {
            if(listener != null){
                listener.onCanceled();
            }
        }

        @Override
        public void onComplete(Bundle bundle) {
            // The token keys are fixed by the MFP SDK result bundle; missing keys yield null
            // values, which are stored as is.
            String accessToken = bundle.getString("access_token");
            String refreshToken = bundle.getString("refresh_token");
            String remoteId = bundle.getString(MFP_PARAM_USER_ID);

            RemoteConnectionInternalImpl connection = new RemoteConnectionInternalImpl();
            connection.setAccessToken(accessToken);
            connection.setRefreshToken(refreshToken);
            connection.setRemoteId(remoteId);
            connection.setType(TYPE_JALRINO);
            // Links the new connection to whoever is signed in at callback time, not when
            // authorize was called.
            connection.setUserRef(userManager.getCurrentUserRef());

            // The listener is told the outcome only later, from ConnectionCreateCallback, not
            // here.
            remoteConnectionInternalManager.createRemoteConnectionInternal(connection, new ConnectionCreateCallback());
        }

        @Override
        public void onError(MfpWebError error) {
            if(listener != null){
                // The cast picks the overload taking a connection and a Throwable.
                listener.onCompleted((RemoteConnectionInternal)null, error);
            }
            MmfLogger.reportError(MfpApiManager.class, "Web error when attempting to connect to MFP", error);

        }

        @Override
        public void onMfpError(MfpAuthError error) {
            if(listener != null){
                listener.onCompleted((RemoteConnectionInternal)null, error);
            }
            MmfLogger.reportError(MfpApiManager.class, "Auth error when attempting to connect to MFP", error);
        }

        public class ConnectionCreateCallback implements CreateCallback<RemoteConnectionInternal> {

            @Override
            public void onCreated(RemoteConnectionInternal connection, UaException e) {
                if (connection != null) {
                    // The token is saved locally before the listener runs, so listener code can
                    // already read it.
                    saveAccessTokenFor(MfpApiManager.this, connection.getAccessToken());
                }

                // Runs on both success and failure; either the connection or the error may be
                // null.
                if(getListener(AuthListener.this) != null){
                    getListener(AuthListener.this).onCompleted(connection, e);
                }
                if(e != null){
                    MmfLogger.error(MfpApiManager.class, "Failed to connect to MFP", e);
                }
            }
        }
    }
}
