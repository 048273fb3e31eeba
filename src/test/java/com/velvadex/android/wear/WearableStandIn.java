/*
 * Stands in for the static client getters of Wearable under Robolectric, so that each client
 * records which of two nodes its caller belongs to and sends to the other node. Static state links
 * all the calls. pair fills the map from node to listener class and forgets any started services,
 * and every later send, put or capability query checks that map. pair must therefore run first:
 * without it messages fail, puts reach no one and no node is found. Deliveries are posted to the
 * main looper, so a listener sees them only once that looper runs the task. The first delivery to
 * a node builds its listener service, which then serves every later delivery until pair runs
 * again.
 */
package com.velvadex.android.wear;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the Wearable data layer of Google Play services (a phone paired with a watch), for the phone app and
 * the watch app running in one process: the phone is one node, the watch the other. A client belongs to the node of
 * the program whose context asked for it (the watch app's application is {@code com.velvadex.android.BaseApplication});
 * messages and data items it sends reach the listener service of the other node ({@link #pair}) on the main looper,
 * as Play services delivers them. Each node's services keep running between deliveries, as the system keeps them.
 */
@Implements(Wearable.class)
public class WearableStandIn {

    /**
     * Node ids double as display names and as keys of the static maps, so a sendMessage target
     * must be one of these two strings.
     */
    public static final String PHONE = "phone";
    public static final String WATCH = "watch";

    /**
     * Listener class for each node, written only by pair; every client treats a node missing here
     * as not connected.
     */
    private static final Map<String, Class<? extends WearableListenerService>> listeners = new HashMap<>();
    /**
     * Service instance for each node, built by listenerOf at the first delivery and reused
     * afterwards, so state a service keeps between deliveries carries over; pair empties it.
     */
    private static final Map<String, WearableListenerService> running = new HashMap<>();
    /**
     * One counter for message request ids across all clients; pair does not reset it, so ids keep
     * rising from 1 over every send since the class loaded.
     */
    private static final AtomicInteger requestIds = new AtomicInteger();
    /**
     * Application current when pair ran; listenerOf swaps it in so both nodes' services are built
     * under it.
     */
    private static Application phoneApplication;

    /** The listener service of each node; a node without one is not connected. */
    public static void pair(Class<? extends WearableListenerService> phoneListener,
            Class<? extends WearableListenerService> watchListener) {
        // Clearing the started services along with the classes makes a new pairing build fresh
        // services instead of reusing ones created under an earlier pair call.
        listeners.clear();
        running.clear();
        phoneApplication = RuntimeEnvironment.getApplication();
        listeners.put(PHONE, phoneListener);
        listeners.put(WATCH, watchListener);
    }

    /**
     * Each call makes a new client whose node is fixed from the context when it is created; the
     * data and capability getters below follow the same rule.
     */
    @Implementation
    protected static MessageClient getMessageClient(Context context) {
        return new StandInMessageClient(context, nodeOf(context));
    }

    @Implementation
    protected static DataClient getDataClient(Context context) {
        return new StandInDataClient(context, nodeOf(context));
    }

    @Implementation
    protected static CapabilityClient getCapabilityClient(Context context) {
        return new StandInCapabilityClient(context, nodeOf(context));
    }

    private static String nodeOf(Context context) {
        // Only the application class decides the node: an application context that is a
        // BaseApplication, or a subclass of it, makes the watch; any other, including a plain test
        // Application, makes the phone.
        return context.getApplicationContext() instanceof com.velvadex.android.BaseApplication ? WATCH : PHONE;
    }

    private static String otherNode(String node) {
        // Any id other than PHONE maps to PHONE, so an unknown node's counterpart is the phone.
        return PHONE.equals(node) ? WATCH : PHONE;
    }

    /**
     * The listener service of a node, created the first time something reaches it, in the phone app that Robolectric
     * runs (the watch app's activity is the only part attached to the watch's application).
     */
    private static WearableListenerService listenerOf(String node) {
        WearableListenerService service = running.get(node);
        // A service is built only for a node that has a registered listener class; otherwise this
        // returns whatever running holds for it, which is null.
        if (service == null && listeners.containsKey(node)) {
            // The global application is swapped for the phone's during the build so that the
            // service is tied to the phone app; finally restores it even if creation throws, so
            // later code does not run under the wrong application.
            Application current = RuntimeEnvironment.application;
            RuntimeEnvironment.application = phoneApplication;
            try {
                // create() runs the service's onCreate before it is cached, so it is set up before
                // its first event handler is called.
                service = Robolectric.buildService(listeners.get(node)).create().get();
            } finally {
                RuntimeEnvironment.application = current;
            }
            running.put(node, service);
        }
        return service;
    }

    private static void deliver(Runnable delivery) {
        // Posting instead of calling directly means the sender's Task is already complete before
        // the listener runs, and the listener runs only when the test lets the main looper process
        // queued work.
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    /**
     * Node reported by capability queries: its id equals its display name and it always reports
     * nearby, so code that prefers a nearby node accepts it.
     */
    private static final class StandInNode implements Node {
        private final String id;

        StandInNode(String id) {
            this.id = id;
        }

        @Override
        public String getDisplayName() {
            return id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isNearby() {
            return true;
        }
    }

    static final class StandInMessageClient extends MessageClient {
        private final String node;

        StandInMessageClient(Context context, String node) {
            super(context, GoogleApi.Settings.DEFAULT_SETTINGS);
            this.node = node;
        }

        @Override
        public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
            // Rejects a target that is not paired and the sender's own node. For example, the
            // phone sending to "phone" fails even after pair, while sending to "watch" succeeds. A
            // null id also fails, because the map holds no null key. Failure comes back as a
            // failed Task, not a thrown exception.
            if (!listeners.containsKey(nodeId) || nodeId.equals(node)) {
                return Tasks.forException(new IllegalStateException("Node not connected: " + nodeId));
            }
            // The id is taken before delivery, so the Task the sender gets and the event the
            // listener sees carry the same number.
            int requestId = requestIds.incrementAndGet();
            // The event holds the caller's data array itself, so changes made to that array after
            // sending show up at the listener.
            MessageEvent event = new MessageEvent() {
                @Override
                public int getRequestId() {
                    return requestId;
                }

                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public String getSourceNodeId() {
                    return node;
                }

                @Override
                public byte[] getData() {
                    return data;
                }
            };
            // The target's service is looked up only when the posted task runs, so a node's first
            // delivery creates its service on the main looper.
            deliver(() -> listenerOf(nodeId).onMessageReceived(event));
            return Tasks.forResult(requestId);
        }

        @Override
        public Task<Void> addListener(OnMessageReceivedListener listener) {
            // Only sendMessage is supported: this and every other member of this client throw
            // UnsupportedOperationException at once.
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addRpcService(RpcService service, String path) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addRpcService(RpcService service, String path, String nodeId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeRpcService(RpcService service) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<byte[]> sendRequest(String nodeId, String path, byte[] data) {
            throw new UnsupportedOperationException();
        }
    }

    static final class StandInCapabilityClient extends CapabilityClient {
        private final String node;

        StandInCapabilityClient(Context context, String node) {
            super(context, GoogleApi.Settings.DEFAULT_SETTINGS);
            this.node = node;
        }

        /** Each program offers its capabilities on its own node: the other node, when connected, is the one found. */
        @Override
        public Task<CapabilityInfo> getCapability(String name, int filter) {
            // Neither name nor filter selects nodes. Any capability asked for yields the other
            // node if it is paired, or an empty set otherwise. For example, the watch asking for
            // anything after pair gets a set holding the phone.
            Set<Node> nodes = new HashSet<>();
            if (listeners.containsKey(otherNode(node))) {
                nodes.add(new StandInNode(otherNode(node)));
            }
            // The Task is already complete, so callers waiting on it get the answer at once.
            return Tasks.forResult(new CapabilityInfo() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public Set<Node> getNodes() {
                    return nodes;
                }
            });
        }

        @Override
        public Task<Void> addListener(OnCapabilityChangedListener listener, String capability) {
            // Only getCapability is supported; each other member of this client throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addListener(OnCapabilityChangedListener listener, Uri uri, int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addLocalCapability(String capability) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Map<String, CapabilityInfo>> getAllCapabilities(int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeListener(OnCapabilityChangedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeListener(OnCapabilityChangedListener listener, String capability) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> removeLocalCapability(String capability) {
            throw new UnsupportedOperationException();
        }
    }

    static final class StandInDataClient extends DataClient {
        private final String node;

        StandInDataClient(Context context, String node) {
            super(context, GoogleApi.Settings.DEFAULT_SETTINGS);
            this.node = node;
        }

        /** The item is synced to the other node, whose listener hears it as changed. */
        @Override
        public Task<DataItem> putDataItem(PutDataRequest request) {
            // The returned item keeps the request's uri and the data array the request hands back.
            DataItem item = new StandInDataItem(request.getUri(), request.getData());
            // Puts always target the other node. Unlike sendMessage, an unpaired target is no
            // failure: the item is still returned, just never delivered.
            String target = otherNode(node);
            if (listeners.containsKey(target)) {
                // Each put is reported as one TYPE_CHANGED event; freeze returns the same object,
                // so an event the listener keeps stays tied to this item.
                DataEvent event = new DataEvent() {
                    @Override
                    public int getType() {
                        return TYPE_CHANGED;
                    }

                    @Override
                    public DataItem getDataItem() {
                        return item;
                    }

                    @Override
                    public DataEvent freeze() {
                        return this;
                    }

                    @Override
                    public boolean isDataValid() {
                        return true;
                    }
                };
                // Each put gets its own one-event buffer, so two puts cause two onDataChanged
                // calls rather than one batched call.
                deliver(() -> listenerOf(target).onDataChanged(StandInDataEventBuffer.of(event)));
            }
            return Tasks.forResult(item);
        }

        /**
         * Only putDataItem is supported; each other member of this client throws.
         */
        @Override
        public Task<Void> addListener(OnDataChangedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addListener(OnDataChangedListener listener, Uri uri, int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Integer> deleteDataItems(Uri uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Integer> deleteDataItems(Uri uri, int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<DataItem> getDataItem(Uri uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<DataItemBuffer> getDataItems() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<DataItemBuffer> getDataItems(Uri uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<DataItemBuffer> getDataItems(Uri uri, int filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<GetFdForAssetResponse> getFdForAsset(Asset asset) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<GetFdForAssetResponse> getFdForAsset(DataItemAsset asset) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeListener(OnDataChangedListener listener) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable: setData replaces the array on this same item and freeze returns this, so a frozen
     * item still follows later setData calls. It never carries assets.
     */
    private static final class StandInDataItem implements DataItem {
        private final Uri uri;
        private byte[] data;

        StandInDataItem(Uri uri, byte[] data) {
            this.uri = uri;
            this.data = data;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public DataItem setData(byte[] data) {
            this.data = data;
            return this;
        }

        @Override
        public Map<String, DataItemAsset> getAssets() {
            return Collections.emptyMap();
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public DataItem freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }

    /**
     * One changed item, as the listener service iterates it. Made without the buffer's constructor, whose DataHolder
     * Robolectric cannot load (its instrumented constructor fails verification).
     */
    private static final class StandInDataEventBuffer extends DataEventBuffer {
        /**
         * Set only by of; not final because instances are made without running a constructor.
         */
        private DataEvent event;

        private StandInDataEventBuffer() {
            // Not used by of, which makes instances without any constructor; passing null leaves
            // the buffer without a data holder.
            super(null);
        }

        static StandInDataEventBuffer of(DataEvent event) {
            try {
                // Gets sun.misc.Unsafe through reflection and calls allocateInstance, which makes
                // the object without running any constructor, so fields inherited from
                // DataEventBuffer keep their default values. Any reflective failure is rethrown as
                // IllegalStateException.
                Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                unsafeField.setAccessible(true);
                Object unsafe = unsafeField.get(null);
                StandInDataEventBuffer buffer = (StandInDataEventBuffer) unsafe.getClass()
                        .getMethod("allocateInstance", Class.class).invoke(unsafe, StandInDataEventBuffer.class);
                buffer.event = event;
                return buffer;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int getCount() {
            // Count and iterator are overridden to serve the one event held in the field rather
            // than anything inherited from the superclass; the count matches the iterator's single
            // element.
            return 1;
        }

        @Override
        public Iterator<DataEvent> iterator() {
            return Collections.singletonList(event).iterator();
        }

        /**
         * No data holder was made, so releasing the buffer has nothing to free.
         */
        @Override
        public void release() {
        }
    }
}
