package com.fennora.gear.bridge;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;

import org.json.JSONException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Carries {@link Message}s between a phone accessory agent and the Gear app. The agent forwards its
 * authentication results and connected sockets here; the bridge decides on connections through the
 * listener, writes outgoing messages to the socket and hands incoming ones to the listener on the main
 * thread.
 */
public class UacfGearBridge {

    /** Authentication result code of the accessory framework for a successful authentication. */
    private static final int AUTHENTICATION_SUCCESS = 0;

    public enum ErrorCode {
        /** The peer failed authentication or presented a key the listener does not accept. */
        AUTHENTICATION_FAILED,
        /** The socket reported an error. */
        SOCKET_ERROR,
        /** The connection to the peer was lost. */
        CONNECTION_LOST,
        /** Received data was not a message. */
        INVALID_MESSAGE,
        /** Writing a message to the socket failed. */
        SEND_FAILED
    }

    public interface BridgeBaseListener {

        void onMessageReceived(Message message);

        /**
         * The message could not be sent: no peer is connected, or the write failed.
         */
        void onMessageSendFailed(Message message);

        void onError(ErrorCode errorCode, Exception exception);

        /**
         * Whether the Base64 form of the peer's authentication key belongs to a trusted Gear app.
         */
        boolean isPeerKeyValid(String key);

        void acceptConnectionRequest(SAPeerAgent peerAgent);

        void rejectConnectionRequest(SAPeerAgent peerAgent);
    }

    private final Handler mainHandler;
    private final BridgeBaseListener listener;
    private volatile UacfPeerSocket socket;

    public UacfGearBridge(@NonNull Context context, @NonNull BridgeBaseListener listener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.listener = listener;
    }

    /**
     * A connection is accepted only after a successful authentication with a key the listener trusts;
     * every other peer is rejected.
     */
    public void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken token, int result) {
        if (result == AUTHENTICATION_SUCCESS && token != null && token.getKey() != null
                && listener.isPeerKeyValid(Base64.encodeToString(token.getKey(), Base64.NO_WRAP))) {
            listener.acceptConnectionRequest(peerAgent);
        } else {
            listener.rejectConnectionRequest(peerAgent);
            listener.onError(ErrorCode.AUTHENTICATION_FAILED,
                    new SecurityException("Gear peer authentication failed, result=" + result));
        }
    }

    /**
     * Takes over the socket of a new connection; a previous socket is closed first.
     */
    public void setupSocket(SASocket saSocket) {
        if (!(saSocket instanceof UacfPeerSocket)) {
            listener.onError(ErrorCode.SOCKET_ERROR, new IllegalArgumentException(
                    "Expected a " + UacfPeerSocket.class.getName() + " but got " + saSocket));
            return;
        }
        UacfPeerSocket previous = socket;
        if (previous != null && previous != saSocket) {
            previous.setListener(null);
            previous.close();
        }
        final UacfPeerSocket peerSocket = (UacfPeerSocket) saSocket;
        peerSocket.setListener(new UacfPeerSocket.Listener() {
            @Override
            public void onReceive(byte[] data) {
                receive(data);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                postError(ErrorCode.SOCKET_ERROR,
                        new IOException("Gear socket error " + errorCode + ": " + errorMessage));
            }

            @Override
            public void onConnectionLost(int reason) {
                if (socket == peerSocket) {
                    socket = null;
                }
                peerSocket.setListener(null);
                postError(ErrorCode.CONNECTION_LOST, new IOException("Gear connection lost, reason=" + reason));
            }
        });
        socket = peerSocket;
    }

    public boolean isConnected() {
        UacfPeerSocket current = socket;
        return current != null && current.isConnected();
    }

    public void sendMessage(Message message) {
        UacfPeerSocket current = socket;
        if (current == null || !current.isConnected()) {
            listener.onMessageSendFailed(message);
            return;
        }
        try {
            current.send(UacfPeerSocket.CHANNEL_ID, message.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            listener.onMessageSendFailed(message);
            listener.onError(ErrorCode.SEND_FAILED, e);
        }
    }

    private void receive(byte[] data) {
        final Message message;
        try {
            message = Message.fromJson(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            postError(ErrorCode.INVALID_MESSAGE, e);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageReceived(message);
            }
        });
    }

    private void postError(final ErrorCode errorCode, final Exception exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(errorCode, exception);
            }
        });
    }
}
