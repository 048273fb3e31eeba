/*
 * Samsung accessory agent that links the app to a paired watch through UacfGearBridge and answers
 * the watch's messages. The constructor fills the @Inject fields from the application component
 * and then builds the bridge with this object as its listener. Incoming messages reach
 * onMessageReceived, which routes them first by type and then by name. Each handler replies
 * through sendMessage, usually with a reply built by Message.Builder.respondTo, or opens an app
 * screen. A peer's connection request runs authenticatePeerAgent, and a response code of 0 hands
 * the socket to the bridge. Static helpers request and release an agent and broadcast debug
 * commands.
 */
package com.velvadex.android.remote;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.profile.ProfileEditFragment;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.rollout.RolloutManager;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.fennora.gear.bridge.Message;
import com.fennora.gear.bridge.UacfGearBridge;
import com.fennora.gear.bridge.UacfPeerSocket;
import com.fennora.identity.sdk.model.UacfTokenInfo;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.sdk.model.UacfAuthToken;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungGearMessageService extends SAAgentV2
                                       implements UacfGearBridge.BridgeBaseListener {

    /**
     * Serves as both the agent id passed to the superclass and the broadcast target of debug
     * messages, so the two always stay equal.
     */
    public static final String GEAR_APP_ID = "mapmyrun";

    private static final String TAG = "SamsungGearService";

    /**
     * Package whose presence decides whether sendDebugMessage tries to reach a watch at all.
     */
    private static final String SAMSUNG_ACCESSORY_SERVICE_PACKAGE_NAME = "com.samsung.accessory";

    /**
     * Kept so the broadcast handlers can start screens through HostActivity.
     */
    private Context context;

    /**
     * Owns the socket once setupSocket runs. All outgoing messages go through it via sendMessage.
     */
    private UacfGearBridge gearBridgeBase;

    /**
     * Set by the application component in the constructor. They are package-visible so the members
     * injector and the factory can overwrite them.
     */
    @Inject AuthenticationManager authenticationManager;
    @Inject @ForApplication UserManager userManager;
    @Inject ClientId clientId;

    @Inject
    public SamsungGearMessageService(Context context) {
        // The superclass call must come first. It registers this agent under the app id and names
        // UacfPeerSocket as the socket class the accessory framework creates.
        super(GEAR_APP_ID, context, UacfPeerSocket.class);
        this.context = context;

        // Assumes the application context is a BaseApplication; any other type throws
        // ClassCastException here. The injection happens before the bridge exists, so no message
        // can be handled with unset fields.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        baseApplication.getApplicationComponent().inject(this);

        // Built last, with this object as BridgeBaseListener, so the bridge's callbacks land on an
        // object whose injected fields are already set.
        gearBridgeBase = new UacfGearBridge(context, this);
    }

    /**
     * Asynchronous result of requestSamsungAgent: it receives either the agent instance or the
     * framework's error code and text.
     */
    public interface OnAgentAvailableListener {
        void onAgentAvailable(SamsungGearMessageService service);
        void onAgentError(int code, String message);
    }

    /**
     * Asks the accessory framework for an agent of this class by its name. The returned SAAgentV2
     * is cast back to this class because this class is the one requested. With a null listener,
     * both the result and the error are dropped.
     */
    public static void requestSamsungAgent(Context context, final OnAgentAvailableListener listener) {
        SAAgentV2.requestAgent(context, SamsungGearMessageService.class.getName(), new SAAgentV2.RequestAgentCallback() {
            @Override
            public void onAgentAvailable(SAAgentV2 agent) {
                SamsungGearMessageService samsungGearMessageService = (SamsungGearMessageService) agent;
                if (listener != null) {
                    listener.onAgentAvailable(samsungGearMessageService);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onAgentError(errorCode, message);
                }
            }
        });
    }

    public void releaseSamsungAgent() {
        // Hands the agent back to the framework through SAAgentV2.releaseAgent.
        releaseAgent();
    }

    /**
     * Fire-and-forget debug command. If the accessory package is missing, the method returns
     * without requesting an agent or logging anything. An agent error is only logged.
     */
    public static void sendDebugMessage(final Context context, final String command) {
        PackageManager packageManager = context.getPackageManager();
        if(isSamsungAccessoryServiceInstalled(packageManager)) {
            requestSamsungAgent(context, new OnAgentAvailableListener() {
                @Override
                public void onAgentAvailable(SamsungGearMessageService service) {
                    service.broadcastDebugMessage(command);
                }

                @Override
                public void onAgentError(int code, String message) {
                    UaLog.error("SamsungGearService onAgentError. code=" + code + " message=" + message);
                }
            });
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so the exception
     * becomes false. Flag 0 asks for no extra metadata.
     */
    public static boolean isSamsungAccessoryServiceInstalled(PackageManager packageManager) {
        try {
            packageManager.getApplicationInfo(SAMSUNG_ACCESSORY_SERVICE_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void broadcastDebugMessage(String command) {
        // Broadcast named "debugCommand" whose body holds the text under "command", for example
        // {"command": "x"} for command "x".
        Message message = Message.Builder.broadcast(GEAR_APP_ID)
                .setName("debugCommand")
                .addBodyValue("command", command)
                .build();
        sendMessage(message);
    }

    @Override
    public void onMessageReceived(Message message) {
        MmfLogger.info("SamsungGearService onMessageReceived. message=" + message);

        // The type must not be null, because a switch on a null String throws
        // NullPointerException. Types other than the three shown are only logged.
        String messageType = message.getType();
        switch (messageType) {
            case "request":
                handleMessageRequest(message);
                break;
            case "response":
                handleMessageResponse(message);
                break;
            case "broadcast":
                handleMessageBroadcast(message);
                break;
            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * Dispatches requests by name. An unknown name is logged, and the peer gets no reply.
     */
    protected void handleMessageRequest(Message message) {
        String messageName = message.getName();
        switch (messageName) {
            case "getAuthentication":
                handleAuthMessageRequest(message);
                break;
            case "isUserLoggedIn":
                handleIsUserLoggedInRequest(message);
                break;
            case "getCurrentUser":
                handleCurrentUserRequest(message);
                break;
            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * No response type is handled, so every incoming response falls through to the unknown-message
     * log.
     */
    protected void handleMessageResponse(Message message) {
        handleUnknownMessage(message);
    }

    /**
     * Broadcasts from the watch start navigation. An unknown broadcast name is only logged.
     */
    protected void handleMessageBroadcast(Message message) {
        String messageName = message.getName();
        switch (messageName) {
            case "navigateToLogin":
                handleNavigateToLoginBroadcast();
                break;
            case "navigateToProfile":
                handleNavigateToProfileBroadcast(message);
                break;
            default:
                handleUnknownMessage(message);
                break;
        }
    }

    /**
     * There are three failure outcomes: not signed in or a null token yields "user_not_signed_in",
     * and UacfApiException yields "authentication_failed". The rollout flag picks which identity
     * SDK makes the token, and both branches send the same four body keys. Every path assigns
     * response before the single sendMessage call.
     */
    protected void handleAuthMessageRequest(Message message) {
        Message response;
        if (authenticationManager.isAuthenticated()) {
            try {
                if (RolloutManager.shouldUseNewIdentitySdk()) {
                    UacfAuthToken authToken = authenticationManager.createAuthForRemoteFromNewSdk();
                    if (authToken != null) {
                        response = Message.Builder.respondTo(message)
                                .addBodyValue("client_id",
                                        clientId.getClientId())
                                .addBodyValue("client_secret",
                                        clientId.getClientSecret())
                                .addBodyValue("access_token",
                                        authToken.getAccessToken())
                                .addBodyValue("refresh_token",
                                        authToken.getRefreshToken()
                                )
                                .build();
                    } else {
                        MmfLogger.info(
                                "SamsungGearService getAuthentication failed on createAuthForRemote. user_not_signed_in");
                        response = createErrorResponse(message,
                                "user_not_signed_in")
                                .build();
                    }
                } else {
                    UacfTokenInfo tokenInfo = authenticationManager.createAuthForRemote();
                    if (tokenInfo != null) {
                        response = Message.Builder.respondTo(message)
                                .addBodyValue("client_id",
                                        clientId.getClientId())
                                .addBodyValue("client_secret",
                                        clientId.getClientSecret())
                                .addBodyValue("access_token",
                                        tokenInfo.getAccessToken())
                                .addBodyValue("refresh_token",
                                        tokenInfo.getRefreshToken()
                                )
                                .build();
                    } else {
                        MmfLogger.info(
                                "SamsungGearService getAuthentication failed on createAuthForRemote. user_not_signed_in");
                        response = createErrorResponse(message,
                                "user_not_signed_in")
                                .build();
                    }
                }
            } catch (UacfApiException e) {
                MmfLogger.warn(
                        "SamsungGearService getAuthentication failed on createAuthForRemote. authentication_failed",
                        e);
                response = createErrorResponse(message,
                        "authentication_failed")
                        .build();
            }
        } else {
            MmfLogger.info(
                    "SamsungGearService getAuthentication failed on isAuthenticated. user_not_signed_in");
            response = createErrorResponse(message, "user_not_signed_in")
                    .build();
        }

        sendMessage(response);
    }

    /**
     * Replies with a boolean "loggedIn" that reflects isAuthenticated at the moment of the
     * request.
     */
    protected void handleIsUserLoggedInRequest(Message message) {
        Message response = Message.Builder.respondTo(message)
                .addBodyValue("loggedIn",
                        authenticationManager.isAuthenticated())
                .build();

        sendMessage(response);
    }

    /**
     * Copies the current user's profile fields into a reply. When not signed in, the builder holds
     * the error body instead, and one build-and-send at the end serves both cases.
     */
    protected void handleCurrentUserRequest(Message message) {
        Message.Builder builder;

        if (authenticationManager.isAuthenticated()) {
            User user = userManager.getCurrentUser();
            builder = Message.Builder.respondTo(message)
                    .addBodyValue("last_name", user.getLastName())
                    .addBodyValue("weight", user.getWeight())
                    .addBodyValue("communication", user.getCommunication())
                    .addBodyValue("height", user.getHeight())
                    .addBodyValue("hobbies", user.getHobbies())
                    .addBodyValue("id", user.getId())
                    .addBodyValue("date_joined",
                            user.getDateJoined())
                    .addBodyValue("first_name", user.getFirstName())
                    .addBodyValue("display_name", user.getDisplayName())
                    .addBodyValue("introduction", user.getIntroduction())
                    .addBodyValue("display_measurement_system",
                            user.getDisplayMeasurementSystem())
                    .addBodyValue("last_login", user.getLastLogin())
                    .addBodyValue("goal_statement", user.getGoalStatement());

            // "links" is only available on the UserImpl type, so for other User types the key is
            // left out rather than sent empty.
            if (user instanceof UserImpl) {
                builder.addBodyValue("links", ((UserImpl) user).getLinkMap());
            }

            builder.addBodyValue("email", user.getEmail())
                    .addBodyValue("location", user.getLocation())
                    .addBodyValue("username", user.getUsername())
                    .addBodyValue("sharing", user.getSharing())
                    .addBodyValue("last_initial", user.getLastInitial())
                    .addBodyValue("preferred_language",
                            user.getPreferredLanguage())
                    .addBodyValue("gender", user.getGender())
                    .addBodyValue("time_zone", user.getTimeZone())
                    .addBodyValue("birthdate", user.getBirthdate())
                    .addBodyValue("profile_statement", user.getProfileStatement());
        } else {
            MmfLogger.info(
                    "SamsungGearService getUser failed on isAuthenticated. user_not_signed_in");
            builder = createErrorResponse(message, "user_not_signed_in");
        }

        sendMessage(builder.build());
    }

    protected void handleNavigateToLoginBroadcast() {
        // Opens the host's default home screen and sends nothing back to the watch.
        HostActivity.showDefaultHome(context);
    }

    /**
     * When signed in, opens the profile edit screen built from the current user and its ref.
     * Otherwise it sends an error reply to the broadcast, so a peer receives a response to a
     * message it did not send as a request.
     */
    protected void handleNavigateToProfileBroadcast(Message message) {
        if (authenticationManager.isAuthenticated()) {
            User user = userManager.getCurrentUser();
            Bundle args = ProfileEditFragment.createArgs(user, user.getRef());
            HostActivity.show(context, ProfileEditFragment.class, args, true);
        } else {
            MmfLogger.info(
                    "SamsungGearService unable to handle navigate to profile. user_not_signed_in");
            sendMessage(createErrorResponse(message, "user_not_signed_in")
                    .build());
        }
    }

    protected void handleUnknownMessage(Message message) {
        // Only logs the name. The sender gets no error reply.
        MmfLogger.warn("SamsungGearService unknown message name. abort. name=" + message.getName());
    }

    // UTILS

    private Message.Builder createErrorResponse(Message message, String errorCode) {
        // Builds a reply whose body is {"error": {"code": errorCode}}, for example {"error":
        // {"code": "user_not_signed_in"}}. It returns the builder so callers can build it
        // themselves. A JSONException is rethrown unchecked.
        Message.Builder builder;
        try {
            JSONObject body = new JSONObject();

            JSONObject errorBody = new JSONObject();
            body.put("error", errorBody);

            errorBody.put("code", errorCode);
            builder = Message.Builder.respondTo(message)
                    .setBody(body);
        } catch (JSONException e) {
            throw new RuntimeException("SamsungGearService failed to create response body.", e);
        }
        return builder;
    }

    protected void sendMessage(Message message) {
        // Every outgoing reply and broadcast passes through here. Because it is protected, a
        // subclass can override it to capture or redirect traffic.
        gearBridgeBase.sendMessage(message);
        // Only the name is logged; the body may carry tokens and the client secret
        MmfLogger.debug("SamsungGearService sendMessage. name=" + message.getName());
    }

    // SAGE CALLBACKS

    @Override
    protected void onAuthenticationResponse(SAPeerAgent agent, SAAuthenticationToken token, int i) {
        // The outcome of authenticatePeerAgent is passed unchanged to the bridge.
        gearBridgeBase.onAuthenticationResponse(agent, token, i);
    }

    @Override
    public void onMessageSendFailed(Message message) {
        // A failed send is logged by name only. Nothing is retried, and the caller is not told.
        MmfLogger.error("SamsungGearService onMessageSendFailed. name=" + message.getName());
    }

    @Override
    public void onError(UacfGearBridge.ErrorCode errorCode, Exception exception) {
        // Errors reported by the bridge are logged with their exception and not otherwise acted
        // on.
        MmfLogger.error("SamsungGearService onMessageSendFailed. errorCode=" + errorCode, exception);
    }

    @Override
    public boolean isPeerKeyValid(String key) {
        // A peer is valid only if its key matches this constant exactly. Any other string,
        // including one that differs only in whitespace, is rejected.
        return key.equals("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAimUFo9XmO1ri"
                + "+PKwe5Z/5aY0Ogh/4wjETgp8NuqAnqQQ4kLT1PXr+1AhaWSWLcXPlDW0bB8YZ"
                + "+YP+xru/XMI8VcWEQQBBXHEoOQ/kByaia31ErgiFqhg1DWpTRpw0uZEzsl4Wq"
                + "SGCMA0GBsyiZEdsTNgp9wpyIWIyZTt0DvsLsxY3fMpAFl5LNIMiSqwJQzsGMl"
                + "ykWJXm/W0YGO6M0jvbLJg0UfLzRe2nycn/4ceEkZ18p2ELSpVf+9XRR5QLAnI"
                + "vN8NaupvSTUHD2nedyx0bqJ/ZcEWyygnMh0JknAEvKyt3VLGeOOKC3qdmQsu8"
                + "pYjuqKLbXPkKrIiIPbIgQjzNwIDAQAB");
    }

    @Override
    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
        // A null peer is ignored, so no authentication starts and no connection follows.
        if (peerAgent != null) {
            authenticatePeerAgent(peerAgent);
        }
    }

    @Override
    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket saSocket, int i) {
        // Only result code 0 wires the socket into the bridge. Any other code leaves the bridge
        // with no socket for this peer.
        if (i == 0) {
            gearBridgeBase.setupSocket(saSocket);
        }
    }

    /**
     * Allows this service's connection with the peer agent.
     */
    @Override
    public void acceptConnectionRequest(SAPeerAgent peerAgent) {
        super.acceptServiceConnectionRequest(peerAgent);
    }

    /**
     * Rejects this service's connection with the peer agent.
     */
    @Override
    public void rejectConnectionRequest(SAPeerAgent peerAgent) {
        super.rejectServiceConnectionRequest(peerAgent);
    }

}
