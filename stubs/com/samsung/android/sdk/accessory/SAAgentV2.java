// Stand-in for com.samsung.android.sdk.accessory.SAAgentV2 (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An accessory agent on a phone without Samsung's accessory framework: requesting an agent fails on the main thread,
 * and no peer ever connects.
 */
public abstract class SAAgentV2 {

    public static final int ERROR_SDK_NOT_INITIALIZED = 2049;
    public static final int ERROR_PERMISSION_DENIED = 2048;

    public interface RequestAgentCallback {
        void onAgentAvailable(SAAgentV2 agent);

        void onError(int errorCode, String message);
    }

    private final String name;
    private final Context context;
    private final Class<? extends SASocket> socketClass;
    private boolean released;

    protected SAAgentV2(String name, Context context, Class<? extends SASocket> socketClass) {
        this.name = name;
        this.context = context;
        this.socketClass = socketClass;
    }

    public static void requestAgent(Context context, String agentClassName, RequestAgentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_SDK_NOT_INITIALIZED,
                "Samsung accessory framework is not installed"));
    }

    protected Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public void releaseAgent() {
        released = true;
    }

    protected boolean isReleased() {
        return released;
    }

    protected void findPeerAgents() {
    }

    protected void authenticatePeerAgent(SAPeerAgent peerAgent) {
    }

    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
    }

    protected void rejectServiceConnectionRequest(SAPeerAgent peerAgent) {
    }

    protected void requestServiceConnection(SAPeerAgent peerAgent) {
    }

    protected void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken token, int error) {
    }

    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
    }

    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {
    }

    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
    }
}
