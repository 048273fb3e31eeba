package com.jalrino.android.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Connects this app to the user's JalriNo account. Authorization runs in the JalriNo app, which
 * returns the tokens to {@link #authorizeCallback}.
 */
public class JalriNo {
    public static final String ACTION_AUTHORIZE = "com.jalrino.android.AUTHORIZE";
    public static final String EXTRA_CLIENT_ID = "client_id";
    public static final String EXTRA_SCOPE = "scope";
    public static final String EXTRA_RESPONSE_TYPE = "response_type";

    private final String clientId;
    private int pendingRequestCode = -1;
    private MfpAuthListener pendingListener;

    public JalriNo(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Opens the JalriNo app for the user to grant access; the result arrives through the
     * activity's onActivityResult, which must pass it to {@link #authorizeCallback}.
     */
    public void authorize(Activity activity, int requestCode, Scope scope, ResponseType responseType, MfpAuthListener listener) {
        Intent intent = new Intent(ACTION_AUTHORIZE)
                .putExtra(EXTRA_CLIENT_ID, clientId)
                .putExtra(EXTRA_SCOPE, scope.getValue())
                .putExtra(EXTRA_RESPONSE_TYPE, responseType.getValue());
        pendingRequestCode = requestCode;
        pendingListener = listener;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            pendingListener = null;
            pendingRequestCode = -1;
            if (listener != null) {
                listener.onMfpError(new MfpAuthError("The JalriNo app is not installed"));
            }
        }
    }

    /**
     * Hands an activity result to the listener of the pending authorization; other results are
     * ignored.
     */
    public void authorizeCallback(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequestCode || pendingListener == null) {
            return;
        }
        MfpAuthListener listener = pendingListener;
        pendingListener = null;
        pendingRequestCode = -1;
        Bundle extras = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel(extras);
        } else if (extras.containsKey("error")) {
            listener.onMfpError(new MfpAuthError(extras.getString("error")));
        } else {
            listener.onComplete(extras);
        }
    }
}
