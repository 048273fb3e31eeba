// Stand-in for com.samsung.android.sdk.accessory.SASocket (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

import java.io.IOException;

/** A socket to a peer agent; without the accessory framework no socket is ever connected. */
public abstract class SASocket {

    public static final int CONNECTION_LOST_UNKNOWN_REASON = 521;
    public static final int CONNECTION_LOST_PEER_DISCONNECTED = 513;

    private final String name;
    private boolean connected;

    protected SASocket(String name) {
        this.name = name;
    }

    public abstract void onReceive(int channelId, byte[] data);

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    protected abstract void onServiceConnectionLost(int reason);

    public void send(int channelId, byte[] data) throws IOException {
        if (!connected) {
            throw new IOException("Socket " + name + " is not connected");
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void close() {
        connected = false;
    }
}
