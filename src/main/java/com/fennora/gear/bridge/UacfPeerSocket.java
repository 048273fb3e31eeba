package com.fennora.gear.bridge;

import com.samsung.android.sdk.accessory.SASocket;

/**
 * The accessory socket of the Gear bridge. The accessory framework creates it by class, with the
 * public no-argument constructor, and hands it to the agent once a peer connects; the bridge then
 * listens to it.
 */
public class UacfPeerSocket extends SASocket {

    /**
     * The service channel of the Gear app's accessory profile; every message goes over it.
     */
    public static final int CHANNEL_ID = 104;

    interface Listener {

        void onReceive(byte[] data);

        void onError(String errorMessage, int errorCode);

        void onConnectionLost(int reason);
    }

    private volatile Listener listener;

    public UacfPeerSocket() {
        super(UacfPeerSocket.class.getName());
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(int channelId, byte[] data) {
        Listener current = listener;
        // Data arriving before the bridge listens, or on another channel, is dropped.
        if (current == null || channelId != CHANNEL_ID) {
            return;
        }
        current.onReceive(data);
    }

    @Override
    public void onError(int channelId, String errorMessage, int errorCode) {
        Listener current = listener;
        if (current != null) {
            current.onError(errorMessage, errorCode);
        }
    }

    @Override
    protected void onServiceConnectionLost(int reason) {
        Listener current = listener;
        if (current != null) {
            current.onConnectionLost(reason);
        }
    }
}
