/*
 * A lazily created singleton thread for network work, plus a static connectivity check.
 * getInstance creates and starts the thread on first use. releaseInstance drops the reference, so
 * the next getInstance call creates and starts a fresh thread. The execute overloads wrap a single
 * request in a request chain, call the chain's executeRequest and return the chain.
 */
package com.velvadex.android.thread;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvadex.android.api.ApiRequest;

public class NetworkThread extends BackgroundThread {

    // ---------------------------------
    // Statics and Instances

    private static volatile NetworkThread instance = null;

    /**
     * Double-checked locking. The volatile field publishes the started thread to other threads,
     * and the local copy avoids a second volatile read on the fast path.
     */
    public static NetworkThread getInstance() {
        NetworkThread result = instance;
        if (result == null) {
            synchronized (NetworkThread.class) {
                if (instance == null) {
                    NetworkThread thread = new NetworkThread();
                    // The thread is started before it is published, so callers never get an
                    // unstarted instance.
                    thread.start();
                    instance = thread;
                }
                result = instance;
            }
        }
        return result;
    }
    public static void releaseInstance() {
        if (instance != null) {
            synchronized (NetworkThread.class) {
                // Only the reference is cleared; nothing here stops the old thread.
                instance = null;
            }
        }
    }

    /**
     * For testing only.
     */
    @Deprecated
    public static synchronized void setTestInstance(NetworkThread instance) {
        NetworkThread.releaseInstance();
        // The given thread is stored as is and is not started here.
        NetworkThread.instance = instance;
    }

    // ---------------------------------
    // Network Methods

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Online means an active network exists and is connected; a network that is still
        // connecting counts as offline.
        return (netInfo != null && netInfo.isConnected());
    }

    //---------------------------
    // Constructors

    public NetworkThread() {
        super();
    }

    /**
     * Execute an MMFAPIRequest instance in the NetworkThread.
     *
     * @param context
     * @param request
     * @return
     */
    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request, ApiRequest.OnCompleteListener onComplete, ApiRequest.OnCancelledListener onCancelled) {
        // hidden defaults to false.
        return execute(context, request, onComplete, onCancelled, false);
    }

    /**
     * Execute an MMFAPIRequest instance in the NetworkThread.
     *
     * @param context
     * @param request
     * @param hidden
     * @return
     */
    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request, ApiRequest.OnCompleteListener onComplete, ApiRequest.OnCancelledListener onCancelled, boolean hidden) {
        ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain(request);
        return execute(context, chain, onComplete, onCancelled, hidden);
    }

    /**
     * Execute an MMFAPIRequestChain instance in the NetworkThread.
     *
     * @param context
     * @param chain
     * @param onComplete
     * @param onCancelled
     * @param hidden
     * @return
     */
    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequestChain chain, ApiRequest.OnCompleteListener onComplete, ApiRequest.OnCancelledListener onCancelled, boolean hidden) {
        // executeRequest is called directly on the caller's thread; this method does not post
        // anything to this thread's queue.
        chain.executeRequest(context, onComplete, onCancelled, hidden);
        return chain;
    }

    @Override
    public void run() {
        super.run();
    }

}
