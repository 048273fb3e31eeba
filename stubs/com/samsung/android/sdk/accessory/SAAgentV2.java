// Stand-in for com.samsung.android.sdk.accessory.SAAgentV2 (Samsung Accessory SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * An accessory agent and the phone's accessory framework behind it. The framework is there when its package
 * ({@link #FRAMEWORK_PACKAGE}) is installed. It knows the app's agents from the accessory services file that the
 * manifest's {@code AccessoryServicesLocation} meta-data names (one {@code serviceProfile} per agent, its
 * {@code serviceImpl} the agent class), creates an agent with its (Context) constructor when it is first requested
 * or a {@link WatchPeer} asks to connect to its profile, authenticates peers with the key their watch app presents,
 * and joins an accepted peer and the agent by a socket of the agent's socket class. Callbacks run on the main looper.
 */
public abstract class SAAgentV2 {

    public static final String FRAMEWORK_PACKAGE = "com.samsung.accessory";
    public static final String SERVICES_LOCATION = "AccessoryServicesLocation";

    public static final int AUTHENTICATION_SUCCESS = 0;
    public static final int AUTHENTICATION_FAILURE_TOKEN_NOT_GENERATED = 0x609;
    public static final int CONNECTION_SUCCESS = 0;
    public static final int CONNECTION_FAILURE_PEERAGENT_REJECTED = 0x407;
    public static final int CONNECTION_FAILURE_INVALID_PEERAGENT = 0x409;
    public static final int ERROR_SDK_NOT_INITIALIZED = 2049;
    public static final int ERROR_PERMISSION_DENIED = 2048;
    public static final int ERROR_CLASS_NOT_FOUND = 0xa01;

    public interface RequestAgentCallback {
        void onAgentAvailable(SAAgentV2 agent);

        void onError(int errorCode, String message);
    }

    private static final Map<String, SAAgentV2> AGENTS = new HashMap<>();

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
        post(() -> {
            if (!isFrameworkInstalled(context)) {
                callback.onError(ERROR_SDK_NOT_INITIALIZED, "Samsung accessory framework is not installed");
                return;
            }
            SAAgentV2 agent;
            try {
                agent = agent(context, agentClassName);
            } catch (ReflectiveOperationException e) {
                callback.onError(ERROR_CLASS_NOT_FOUND, "Unable to create agent " + agentClassName + ": " + e);
                return;
            }
            callback.onAgentAvailable(agent);
        });
    }

    static boolean isFrameworkInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(FRAMEWORK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static synchronized SAAgentV2 agent(Context context, String agentClassName) throws ReflectiveOperationException {
        SAAgentV2 agent = AGENTS.get(agentClassName);
        if (agent == null) {
            Class<?> agentClass = Class.forName(agentClassName, true, context.getClassLoader());
            try {
                agent = (SAAgentV2) agentClass.getConstructor(Context.class).newInstance(context.getApplicationContext());
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            }
            AGENTS.put(agentClassName, agent);
        }
        return agent;
    }

    /**
     * The agent class that serves the given profile id in the app's accessory services file, or null.
     */
    static String agentClassFor(Context context, String profileId) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            int location = info.metaData == null ? 0 : info.metaData.getInt(SERVICES_LOCATION);
            if (location == 0) {
                return null;
            }
            try (XmlResourceParser parser = context.getResources().getXml(location)) {
                for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlResourceParser.START_TAG && "serviceProfile".equals(parser.getName())
                            && profileId.equals(parser.getAttributeValue(null, "id"))) {
                        return parser.getAttributeValue(null, "serviceImpl");
                    }
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read the accessory services of " + context.getPackageName(), e);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public void releaseAgent() {
        released = true;
        synchronized (SAAgentV2.class) {
            AGENTS.values().remove(this);
        }
    }

    protected boolean isReleased() {
        return released;
    }

    protected void findPeerAgents() {
        post(() -> onFindPeerAgentsResponse(new SAPeerAgent[0], 0));
    }

    /**
     * Answers with a token that holds the key the peer's watch app presents; a peer without a key gets no token.
     */
    protected void authenticatePeerAgent(SAPeerAgent peerAgent) {
        byte[] key = peerAgent.watch == null ? null : peerAgent.watch.getKey();
        post(() -> {
            if (key == null) {
                onAuthenticationResponse(peerAgent, null, AUTHENTICATION_FAILURE_TOKEN_NOT_GENERATED);
            } else {
                onAuthenticationResponse(peerAgent, new SAAuthenticationToken(SAAuthenticationToken.AUTHENTICATION_TYPE_CERTIFICATE_X509, key.clone()),
                        AUTHENTICATION_SUCCESS);
            }
        });
    }

    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
        WatchPeer watch = peerAgent.watch;
        SASocket socket;
        try {
            socket = socketClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create socket " + socketClass.getName(), e);
        }
        if (watch == null) {
            post(() -> onServiceConnectionResponse(peerAgent, null, CONNECTION_FAILURE_INVALID_PEERAGENT));
            return;
        }
        socket.connect(watch);
        post(() -> {
            watch.onConnectionResult(CONNECTION_SUCCESS, socket);
            onServiceConnectionResponse(peerAgent, socket, CONNECTION_SUCCESS);
        });
    }

    protected void rejectServiceConnectionRequest(SAPeerAgent peerAgent) {
        WatchPeer watch = peerAgent.watch;
        if (watch != null) {
            post(() -> watch.onConnectionResult(CONNECTION_FAILURE_PEERAGENT_REJECTED, null));
        }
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
