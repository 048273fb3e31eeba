// Stand-in for com.samsung.android.sdk.accessory.SASocket (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

import java.io.IOException;

/** A socket to a peer agent; the framework connects it to a {@link WatchPeer} when the agent accepts that peer. */
public abstract class SASocket {

    public static final int CONNECTION_LOST_UNKNOWN_REASON = 521;
    public static final int CONNECTION_LOST_PEER_DISCONNECTED = 513;

    private final String name;
    private volatile WatchPeer peer;

    protected SASocket(String name) {
        this.name = name;
    }

    public abstract void onReceive(int channelId, byte[] data);

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    protected abstract void onServiceConnectionLost(int reason);

    void connect(WatchPeer peer) {
        this.peer = peer;
    }

    public void send(int channelId, byte[] data) throws IOException {
        WatchPeer current = peer;
        if (current == null) {
            throw new IOException("Socket " + name + " is not connected");
        }
        current.receive(channelId, data.clone());
    }

    public boolean isConnected() {
        return peer != null;
    }

    public void close() {
        WatchPeer current = peer;
        peer = null;
        if (current != null) {
            current.onConnectionClosed(this);
        }
    }
}
