// Stand-in for the watch side of a Samsung accessory connection (the Gear app's peer agent, which the accessory framework reaches over Bluetooth).
package com.samsung.android.sdk.accessory;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch app's peer agent. It asks the phone's accessory framework for a connection to the agent that serves a
 * profile, presenting the key of its app's certificate (null when it has none); once the agent accepts, it sends
 * and receives data on the connection's channels.
 */
public final class WatchPeer {

    /** The connection result while the phone has not answered. */
    public static final int PENDING = -1;

    private final SAPeerAgent peerAgent;
    private final byte[] key;
    private final List<byte[]> received = new ArrayList<>();
    private volatile SASocket socket;
    private volatile int connectionResult = PENDING;

    public WatchPeer(String peerId, String appName, byte[] key) {
        this.peerAgent = new SAPeerAgent(peerId, appName);
        this.peerAgent.watch = this;
        this.key = key == null ? null : key.clone();
    }

    byte[] getKey() {
        return key;
    }

    /**
     * Asks for a connection to the agent that serves {@code profileId} in the phone app's accessory services. The
     * framework starts that agent if it is not running and hands it the request.
     *
     * @throws IOException when the framework is not installed or no agent of the app serves the profile
     */
    public void requestServiceConnection(Context context, String profileId) throws IOException {
        if (!SAAgentV2.isFrameworkInstalled(context)) {
            throw new IOException("Samsung accessory framework is not installed");
        }
        String agentClassName = SAAgentV2.agentClassFor(context, profileId);
        if (agentClassName == null) {
            throw new IOException("No agent of " + context.getPackageName() + " serves " + profileId);
        }
        connectionResult = PENDING;
        SAAgentV2.post(() -> {
            SAAgentV2 agent;
            try {
                agent = SAAgentV2.agent(context, agentClassName);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to start agent " + agentClassName, e);
            }
            agent.onServiceConnectionRequested(peerAgent);
        });
    }

    public int getConnectionResult() {
        return connectionResult;
    }

    public boolean isConnected() {
        return socket != null;
    }

    public void send(int channelId, byte[] data) throws IOException {
        SASocket current = socket;
        if (current == null) {
            throw new IOException("Peer " + peerAgent.getPeerId() + " is not connected");
        }
        current.onReceive(channelId, data.clone());
    }

    /**
     * What the phone sent so far, oldest first.
     */
    public synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }

    public void disconnect() {
        SASocket current = socket;
        socket = null;
        if (current != null) {
            current.connect(null);
            current.onServiceConnectionLost(SASocket.CONNECTION_LOST_PEER_DISCONNECTED);
        }
    }

    void onConnectionResult(int result, SASocket agentSocket) {
        socket = agentSocket;
        connectionResult = result;
    }

    void onConnectionClosed(SASocket agentSocket) {
        if (socket == agentSocket) {
            socket = null;
        }
    }

    synchronized void receive(int channelId, byte[] data) {
        received.add(data);
    }
}
