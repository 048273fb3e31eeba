/*
 * Runs JalriNo link requests for one screen and reports them to a single listener. Every outcome
 * is posted to the main thread through uiHandler, and each request is bracketed by
 * onNetworkConnectionStart and onNetworkConnectionEnd. setHelperListener must be called before
 * connect or disconnect, because both call the listener straight away.
 */
package com.velvadex.android.mfp.mfp;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MfpApiManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeImpl;

import javax.inject.Inject;

/**
 * Connects and disconnects the JalriNo link for a screen, telling its listener (on the main
 * thread) when a request starts, ends, succeeds or fails.
 */
public class MfpHelper {

    public interface MfpHelperListener {
        void onConnect();

        void onDisconnect();

        void onVerify();

        void onError(String message);

        void onCancel();

        void onNetworkConnectionStart();

        void onNetworkConnectionEnd();
    }

    private final MfpApiManager mfpApiManager;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when each posted result runs, so a listener set after a request starts receives that
     * request's outcome.
     */
    private MfpHelperListener listener;
    /**
     * Raised by cancelRequests, so a disconnect still running when it is called reports nothing.
     */
    private int requestId;

    @Inject
    public MfpHelper(MfpApiManager mfpApiManager) {
        this.mfpApiManager = mfpApiManager;
    }

    public void setHelperListener(MfpHelperListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return mfpApiManager.hasAccessToken();
    }

    /**
     * Starts the authorization in the JalriNo app; its result comes back through
     * handleActivityResult.
     */
    public void connect(Activity activity) {
        // Called on the caller's thread before authorize, unlike the end and result callbacks,
        // which are posted.
        listener.onNetworkConnectionStart();
        mfpApiManager.authorize(activity, new RemoteConnectionTypeImpl(), new MfpApiManager.AuthorizeListener() {
            @Override
            public void onCompleted(final RemoteConnectionInternal connection, final Throwable error) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNetworkConnectionEnd();
                        // A non-null error wins: onError gets its message and onConnect is not
                        // called.
                        if (error != null) {
                            listener.onError(error.getMessage());
                        } else {
                            listener.onConnect();
                        }
                    }
                });
            }

            @Override
            public void onCanceled() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // End is reported before cancel, matching the order of the completed path.
                        listener.onNetworkConnectionEnd();
                        listener.onCancel();
                    }
                });
            }
        });
    }

    /**
     * Removes the link; the network work runs on a background thread.
     */
    public void disconnect() {
        // Snapshot of requestId taken on the caller's thread. Example: disconnect captures 0, then
        // cancelRequests raises requestId to 1. When the thread finishes, 0 != 1, so neither
        // onNetworkConnectionEnd nor onDisconnect is called.
        final int id = requestId;
        listener.onNetworkConnectionStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Returns nothing, so the listener is told onDisconnect once it returns, with no
                // error path.
                mfpApiManager.disconnect();
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id == requestId) {
                            listener.onNetworkConnectionEnd();
                            listener.onDisconnect();
                        }
                    }
                });
            }
        }).start();
    }

    public void cancelRequests() {
        // Only disconnect compares against this counter. Callbacks from connect are still
        // delivered after this is called.
        requestId++;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return mfpApiManager.onActivityResult(requestCode, resultCode, data);
    }
}
