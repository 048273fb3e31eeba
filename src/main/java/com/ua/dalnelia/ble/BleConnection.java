/*
 * Manages one Bluetooth LE device link: it wraps a GattWrapper, drives a ConnectionStateMachine
 * from GATT state events, runs reads, writes and notification setups one at a time through an
 * ActionQueue, builds features after service discovery and reports status to registered
 * DeviceCallbacks. Most work is posted to the callback executor, and connect timeouts run on a
 * private single-thread scheduler. A normal connect runs connect or createGatt, then
 * onConnectionStateChange with a connected state, then internalDiscoverFeatures,
 * onServicesDiscovered and finishedPostConnectionValidation, and only that last step marks the
 * link connected and notifies callbacks. Until a newly created GATT reports its first state
 * change, gattOpened stays false under gattLock, and close and disconnect are deferred and
 * replayed from that first event.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.VisibleForTesting;

import com.ua.dalnelia.Action;
import com.ua.dalnelia.ActionQueue;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionStateMachine;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionCallback;
import com.ua.dalnelia.DeviceFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.TimedEventController;
import com.ua.dalnelia.ble.action.BleAction;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.cache.BleCharacteristicCache;
import com.ua.dalnelia.ble.exception.DeviceCallbackExceptionUtil;
import com.ua.dalnelia.ble.feature.battery.BatteryServiceFeatureImpl;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.ble.feature.heartrate.HeartRateFeatureImpl;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedCadenceFeature;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.core.features.FeatureFactory;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.alvanex.tags.UaLogTags;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.device.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class represents a connected device object.
 * 
 * @see Device
 */
public class BleConnection implements DeviceConnection, ActionQueue.Callbacks, GattWrapperCallback {

    private static final String TAG = "BleConnection";
    /**
     * With a value of 2, the third failed discovery in a row (the counter reaching 3) gives up and
     * disconnects, so at most two retries are made.
     */
    private static final int SERVICE_DISCOVERY_RETRY_COUNT = 2;
    /**
     * Milliseconds slept on an executor thread before each discovery retry.
     */
    private static final long SERVICE_DISCOVERY_RETRY_WAIT = 100;

    /**
     * Holds the last successful read value per characteristic UUID, used by reads that prefer
     * CACHE, and emptied by clearFeatureCaches when the link drops.
     */
    private BleCharacteristicCache bleCharacteristicCache;
    private final BleDevice mDevice;
    private final Context mContext;
    /**
     * Maps each raw GATT newState to the status switched on in onConnectionStateChange, and
     * decides the autoConnect flag when a GATT is created.
     */
    private ConnectionStateMachine stateMachine;
    /**
     * Reset to false when a GATT is created and set true on its first state change; while false,
     * connect returns early and close or disconnect are only recorded.
     */
    private boolean gattOpened;
    /**
     * One-shot request flags set while gattOpened is false, replayed and cleared on the first
     * state change.
     */
    private boolean gattCloseRequested;
    private boolean gattDisconnectRequested;

    /**
     * Rebuilt on every discovery attempt and emptied by close; null until the first discovery.
     */
    protected List<DeviceFeature> mFeatures;

    /**
     * UUID, List<DeviceConnectionCallback>
     * 
     * Tracks, per characteristic, the callbacks that have requested
     * notifications or indications for it.
     */
    private ConcurrentHashMap<UUID, List<DeviceConnectionCallback>> notificationMap;
    /**
     * Runs one action at a time: onNextActionReady issues the GATT request, and the matching GATT
     * result callback completes the current action.
     */
    private ActionQueue actionQueue;
    /**
     * Filled from discovered services; null before the first successful discovery, so
     * getCharacteristic returns null and every action fails to start until then.
     */
    private ConcurrentHashMap<UUID, BluetoothGattCharacteristic> characteristicMap;

    /**
     * Time in milliseconds of the first self-disconnect since the last reconnect, or 0 when none
     * is pending; guarded by autoDisconnectLock.
     */
    private long autoDisconnect;
    /**
     * Pending connect-timeout tasks, guarded by connectLock; scheduleConnectionTimeout keeps at
     * most one by cancelling the others first.
     */
    private List<Future> connectFutures;
    private final Object connectLock = new Object();
    private final Object autoDisconnectLock = new Object();
    /**
     * One-shot flag consumed by the next disconnected event, which posts a GATT refresh.
     */
    private boolean refreshGattOnDisconnect;

    /**
     * Most recent connection status value
     */
    protected int lastConnectionStatus = BluetoothGatt.GATT_SUCCESS;

    /**
     * Most recent services discovered status value
     */
    protected int lastServiceDiscoveredStatus = BluetoothGatt.GATT_SUCCESS;

    /**
     * Last RSSI from onReadRemoteRssi; the status of that read is not checked.
     */
    private int mRssi = 0;
    /**
     * Set by close and never cleared here, so a closed connection reports closed for good.
     */
    private boolean connectionClosed = false;
    /**
     * State reported to callbacks, using the BluetoothGatt state numbers: 0 disconnected, 1
     * connecting, 2 connected, 3 disconnecting.
     */
    private int currentConnectionState = 0;
    private Object currentConnectionStateLock = new Object();
    protected GattWrapper mGatt;
    /**
     * Receives GATT work as well as every callback delivery, so the order of posted tasks decides
     * the order of effects.
     */
    private final Executor mCallbackExecutor;
    /**
     * Keyed by toString, so two callbacks with equal toString values replace each other and
     * re-adding the same callback changes nothing.
     */
    private ConcurrentHashMap<String, DeviceCallback> mCallbacks;
    /**
     * Single thread used only to fire connect timeouts; shut down in close.
     */
    private ScheduledExecutorService mTimeoutExecutor;
    /**
     * Guards gattOpened, the deferred request flags and GATT create, close and disconnect calls.
     */
    private Object gattLock = new Object();
    /**
     * Registered for adapter state changes in the constructor and set to null once close
     * unregisters it.
     */
    private BleBroadcastReceiver bleBroadcastReceiver;
    /**
     * Count of failed discoveries in a row, reset on success or after giving up.
     */
    private int serviceDiscoveryRetries = 0;

    /**
     * In general, this should not be called by the consumer app.
     *
     * @param device GATT client
     * @param context context that may be used to get gatt instance
     * @param callback callback to deliver events
     * @param executor executor to deliver the callbacks
     * 
     * @exception IllegalArgumentException if device, context or executor are null
     */
    protected BleConnection(final BleDevice device, final Context context, 
        final DeviceCallback callback, final Executor executor) {
        // Uses the default connect strategy and a GattWrapper built from the same device and
        // context.
        this(device, context, ConnectStrategy.DEFAULT, callback, executor, new AndroidGattWrapper(device, context));
    }

    /**
     * In general, this should not be called by the consumer app.
     *
     * @param device GATT client
     * @param context context that may be used to get gatt instance
     * @param connectStrategy connect strategy for this device
     * @param callback callback to deliver events
     * @param executor executor to deliver the callbacks
     *
     * @exception IllegalArgumentException if device, context or executor are null
     */
    protected BleConnection(final BleDevice device, final Context context,
                            final ConnectStrategy connectStrategy, final DeviceCallback callback,
                            final Executor executor) {
        // Same as the constructor above, with a caller-chosen strategy.
        this(device, context, connectStrategy, callback, executor, new AndroidGattWrapper(device, context));
    }

    /**
     * Checks every required argument, registers this object as the wrapper's callback and
     * registers the adapter receiver, so each instance must be closed to drop that registration; a
     * null callback is allowed and simply not stored.
     */
    protected BleConnection(final BleDevice device, final Context context, final ConnectStrategy connectStrategy, 
        final DeviceCallback callback, final Executor executor, GattWrapper gatt) {
        if (device == null) {
            throw new IllegalArgumentException("device is null");
        }
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (executor == null) {
            throw new IllegalArgumentException("callbackExecutor is null");
        }
        if (gatt == null) {
            throw new IllegalArgumentException("GattWrapper is null");
        }
        mGatt = gatt;
        mGatt.registerCallback(this);
        mContext = context;
        mDevice = device;
        mCallbacks = new ConcurrentHashMap<>();
        if (callback != null) {
            mCallbacks.put(callback.toString(), callback);
        }
        bleCharacteristicCache = new BleCharacteristicCache();
        mCallbackExecutor = executor;
        actionQueue = new ActionQueue(this);
        // One thread is enough because only one timeout is kept pending at a time.
        mTimeoutExecutor = new ScheduledThreadPoolExecutor(1);
        connectFutures = new ArrayList<>();
        stateMachine = new ConnectionStateMachine(connectStrategy);

        bleBroadcastReceiver = new BleBroadcastReceiver();
        // close unregisters through getApplicationContext as well, so both calls use the same
        // context object.
        context.getApplicationContext().registerReceiver(bleBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /**
     * Constructor used for testing. Allows the injection of the action queue
     */
    protected BleConnection(final BleDevice device, final Context context,
                            final ConnectStrategy connectStrategy,
                            final DeviceCallback callback,
                            final Executor executor,
                            final ActionQueue actionQueue) {
        // The delegated constructor builds its own queue bound to this object; that queue is
        // discarded and replaced by the injected one.
        this(device, context, connectStrategy, callback, executor);
        this.actionQueue = actionQueue;
    }

    public String getAddress() {
        // Falls back to an empty string so log calls never format a null address.
        return mDevice != null ? mDevice.getAddress() : "";
    }

    @Override
    public void addCallback(final DeviceCallback callback) {
        DeviceLog.debug("%s %s addCallback %s", TAG, getAddress(), callback);
        if (callback != null) {
            // A callback whose toString matches a stored one replaces it.
            mCallbacks.put(callback.toString(), callback);
        } else {
            DeviceLog.error("Failed to add callback since it's null");
        }
    }

    /**
     * Marks the connection closed and drops the receiver right away on the caller's thread, while
     * GATT teardown and callback clearing run later on the executor.
     */
    @Override
    public void close() {
        connectionClosed = true;
        if (bleBroadcastReceiver != null) {
            try {
                mContext.getApplicationContext().unregisterReceiver(bleBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                DeviceLog.warn(Arrays.asList(UaLogTags.CONNECTION, UaLogTags.BLUETOOTH),
                               TAG, e, "failed to unregister receiver");
            } finally {
                bleBroadcastReceiver = null;
            }
        }
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info("%s %s close", TAG, getAddress());
                // The pending timeout is cancelled before the scheduler is stopped, so no timeout
                // fires after close.
                cancelConnectionTimeout();
                mTimeoutExecutor.shutdownNow();
                synchronized (gattLock) {
                    if (mGatt.isNotNull()) {
                        if (gattOpened) {
                            // A failing close is logged and teardown still goes on, so the wrapper
                            // is always unregistered and killed.
                            try {
                                mGatt.close();
                            } catch (Exception e) {
                                DeviceLog.error("Error when closing gatt.", e);
                            }
                            mGatt.unregisterCallback(BleConnection.this);
                            mGatt.kill();
                            gattOpened = false;
                        } else {
                            // The GATT has not reported its first state, so
                            // onConnectionStateChange will run close again once it does.
                            gattCloseRequested = true;
                        }
                    }
                }
                // After this nothing is left to receive notifyCallbacks, and each BleFeature loses
                // its callback.
                clearFeatureCallbacks();
                mCallbacks.clear();
            }
        });
    }

    @Override
    public void connect() {
        // A timeout of 0 means no timer, since scheduleConnectionTimeout ignores values of 0 or
        // below.
        connect(0);
    }

    @Override
    public void connect(final long connectionTimeout) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info(Collections.singletonList(UaLogTags.BLUETOOTH),
                               TAG, "%s connect", getAddress());
                // With the adapter off, every callback receives status 78 and state 0 and nothing
                // else happens.
                if (!isBluetoothEnabled()) {
                    DeviceLog.error(Collections.singletonList(UaLogTags.BLUETOOTH),
                                    TAG, "Bluetooth is not enabled, Cannot connect");
                    notifyCallbacks(78, 0);
                    return;
                }
                synchronized (gattLock) {
                    // A GATT object exists but has not reported its first state, so this call
                    // neither connects nor schedules a timeout.
                    if (!gattOpened && mGatt.isNotNull()) {
                        DeviceLog.info("Gatt not yet opened.");
                        return;
                    }
                }
                if (mGatt.isNotNull()) {
                    // An existing GATT is reused: the state machine moves to connecting and the
                    // timeout starts only after the wrapper accepts the connect.
                    if (mGatt.connect()) {
                        stateMachine.updateState(BluetoothGatt.STATE_CONNECTING);
                        scheduleConnectionTimeout(connectionTimeout);
                    } else {
                        DeviceLog.error("Failed to connect.");
                        // A rejected connect is reported as status 78 with state 0.
                        setCurrentConnectionState(0);
                        notifyCallbacks(78, getCurrentConnectionState());
                    }
                } else {
                    DeviceLog.info("%s: trying to connect but mGatt is null", TAG);
                    // With no GATT, createGatt makes one and schedules the timeout itself.
                    createGatt(mContext, connectionTimeout);
                }
            }
        });
    }

    @Override
    public Device getDevice() {
        return mDevice;
    }

    public int getCurrentConnectionState() {
        synchronized (currentConnectionStateLock) {
            return currentConnectionState;
        }
    }

    @Override
    public boolean isClosed() {
        return connectionClosed;
    }

    @Override
    public boolean isConnected() {
        // State 2 is set only in finishedPostConnectionValidation, so the link counts as connected
        // only once discovery and validation are done, not at the raw connected event.
        return getCurrentConnectionState() == 2;
    }

    @Override
    public void refreshCachesOnDisconnect() {
        DeviceLog.debug("%s %s refreshCachesOnDisconnect", TAG, getAddress());
        // Read and cleared in the disconnected branch of onConnectionStateChange.
        refreshGattOnDisconnect = true;
    }

    @Override
    public boolean removeCallback(final DeviceCallback callback) {
        DeviceLog.debug("%s %s removeCallback %s", TAG, getAddress(), callback);
        if (callback != null) {
            // Removal goes by toString, so any callback with the same string removes the stored
            // one.
            return mCallbacks.remove(callback.toString()) != null;
        } else {
            DeviceLog.error("Failed to remove callback since it's null");
        }
        return false;
    }

    /**
     * Creates a new Gatt instance and schedules the connection timeout.
     * 
     * @param context               The android context passed into connect.
     * @param connectionTimeout     The timeout allocated to a connection timeout.
     *                              (from the UI Thread's connect call)
     */
    protected void createGatt(final Context context, final long connectionTimeout) {
        boolean autoConnect = stateMachine.shouldAutoConnectGatt();
        DeviceLog.debug("%s %s Creating new Gatt autoConnect: %s", TAG, getAddress(), autoConnect);
        stateMachine.updateState(BluetoothGatt.STATE_CONNECTING);
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (gattLock) {
                    // Cleared before create so that connect, close and disconnect defer until this
                    // new GATT reports its first state.
                    gattOpened = false;
                    boolean gattCreated = mGatt.create(autoConnect);
                    // Only when create fails, no GATT object exists and Bluetooth is off is the
                    // disabled path taken, which reports status 78 and closes the connection.
                    if (gattCreated || mGatt.isNotNull() || isBluetoothEnabled()) {
                        scheduleConnectionTimeout(connectionTimeout);
                    } else {
                        sendBluetoothDisabled();
                    }
                }
            }
        });
    }

    /**
     * Tears down the current GATT and builds a new one with no connect timeout; createGatt posts
     * once more, so other tasks queued in between run before the new GATT is created.
     */
    protected void reconnect() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                clearGatt();
                createGatt(mContext, 0);
            }
        });
    }

    /**
     * Each callback gets its own task, and status is turned into an exception by
     * DeviceCallbackExceptionUtil inside that task; callbacks added during the loop may or may not
     * be reached.
     */
    private void notifyCallbacks(final int status, final int newState) {
        for (final DeviceCallback callback : mCallbacks.values()) {
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DeviceCallbackException exception =
                        DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                    callback.onStatusChanged(BleConnection.this, newState, exception);
                }
            });
        }
    }

    /**
     * Uses cancel(true), so a timer task already running is interrupted, and the list is emptied
     * under connectLock.
     */
    void cancelConnectionTimeout() {
        synchronized (connectLock) {
            for (Future connectFuture : connectFutures) {
                connectFuture.cancel(true);
            }
            connectFutures.clear();
        }
    }

    /**
     * A timeout of 0 or below leaves any timer already pending untouched; a positive value cancels
     * it first, so only the newest timer stays.
     */
    void scheduleConnectionTimeout(final long connectTimeout) {
        if (connectTimeout > 0) {
            cancelConnectionTimeout();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The timer thread only posts, so the connected check and disconnect run in
                    // order with other executor work.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            DeviceLog.debug("Connection Timeout Triggered");
                            // For example, with connect(5000) the task runs 5000 ms later and, if
                            // state is still not 2, disconnects and reports status 77 with state
                            // 0.
                            if (!isConnected()) {
                                disconnect();
                                setCurrentConnectionState(0);
                                notifyCallbacks(77, getCurrentConnectionState());
                            }
                        }
                    });
                }
            };
            DeviceLog.debug("Scheduling timeout");
            synchronized (connectLock) {
                Future future = mTimeoutExecutor.schedule(
                    runnable, connectTimeout, TimeUnit.MILLISECONDS);
                connectFutures.add(future);
            }
        }
    }

    private void setCurrentConnectionState(int currentConnectionState) {
        synchronized (currentConnectionStateLock) {
            this.currentConnectionState = currentConnectionState;
        }
    }

    @Override
    public void disconnect() {
        // Only posts the work; callbacks are not notified here but through the state change that
        // follows from the GATT.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info(
                    Collections.singletonList(UaLogTags.BLUETOOTH),
                    TAG,
                    "%s disconnect",
                    getAddress());
                cancelConnectionTimeout();
                synchronized (gattLock) {
                    if (mGatt.isNotNull()) {
                        // State 3 and the machine's disconnecting state are set before the GATT
                        // call, and only when a GATT exists.
                        setCurrentConnectionState(3);
                        stateMachine.updateState(BluetoothGatt.STATE_DISCONNECTING);
                        if (gattOpened) {
                            mGatt.disconnect();
                        } else {
                            // The GATT has not reported its first state yet, so
                            // onConnectionStateChange replays this disconnect later.
                            gattDisconnectRequested = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a new list on each call, so callers may change it freely; subclasses can override it
     * to add tags.
     */
    protected List<LogTags> getConnectionLogTags() {
        List<LogTags> tags = new ArrayList<>();
        tags.add(UaLogTags.BLUETOOTH);
        tags.add(UaLogTags.CONNECTION);
        return tags;
    }

    @Override
    public void onActionFailed(Action action) {
        DeviceLog.error(Collections.singletonList(UaLogTags.BLUETOOTH),
            TAG, "%s Failed Action", action == null ? "null" : action.getName());
        if (action instanceof BleAction) {
            notifyFailure((BleAction) action);
        }
    }

    @Override
    public void onCharacteristicChanged(UUID characteristic, byte[] data) {
        if (characteristic == null) {
            DeviceLog.warn(TAG + "- onCharacteristicChanged: characteristic was null");
            return;
        }
        List<DeviceConnectionCallback> callbacks = getCallbacks(characteristic);
        if (callbacks != null) {
            for (DeviceConnectionCallback callback : callbacks) {
                callback.onChanged(characteristic, data);
            }
        }
    }

    @Override
    public void onCharacteristicRead(
        final UUID characteristic, byte[] data, int status) {
        // The result is matched to whichever action is current, since the queue runs a single
        // action at a time.
        Action currentAction = actionQueue.getCurrentAction();
        if (currentAction instanceof BleAction) {
            BleAction action = (BleAction) currentAction;
            // The action is completed before its callback runs, keyed by the characteristic UUID
            // string.
            actionQueue.completeCurrentAction(action.getName(), characteristic.toString());
            // The data is cached only when status is success, so a later read with CACHE
            // preference can return it.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleCharacteristicCache.cacheData(characteristic, data);
            }
            BleReadOperation operation = (BleReadOperation) action;
            // A reply that reached this method always came from the device, even if the read had
            // preferred CACHE.
            operation.setResponseSource(DeviceReadSource.DEVICE);
            action.getCallback().onRead(characteristic, data, status, operation.getResponseSource());
        }
    }

    @Override
    public void onCharacteristicWrite(
        final UUID characteristic, byte[] data, int status) {
        // Follows the same pattern as onCharacteristicRead: complete the current action first,
        // then pass the result to its callback.
        Action currentAction = actionQueue.getCurrentAction();
        if (currentAction instanceof BleAction) {
            final BleAction action = (BleAction) currentAction;
            actionQueue.completeCurrentAction(action.getName(), characteristic.toString());
            action.getCallback().onWrite(characteristic, data, status);
        }
    }

    @Override
    public void onConnectionStateChange(int status, int newState) {
        DeviceLog.info(BleConnectionLogUtil.getLog(mDevice.getBluetoothDevice(), newState, status));
        lastConnectionStatus = status;
        synchronized (gattLock) {
            if (!gattOpened) {
                // Only the first event after a GATT is created gets here; it flips gattOpened and
                // replays any deferred request.
                gattOpened = true;
                if (gattDisconnectRequested) {
                    // disconnect and close only post work, so they run after this method returns.
                    disconnect();
                }
                if (gattCloseRequested) {
                    close();
                }
                // When a deferred request was replayed, the event itself is dropped, so no state
                // branch runs for it.
                if (gattDisconnectRequested || gattCloseRequested) {
                    // reset the values, only close/disconnect once.
                    gattDisconnectRequested = false;
                    gattCloseRequested = false;
                    return;
                }
            }
        }

        // A messageId of 0 means nothing is logged after the switch; only the default branch keeps
        // it at 0.
        int messageId = 0;
        // The previous state is captured before the update so that branches can tell a real change
        // from a repeat.
        int previousConnectionState = stateMachine.getState();
        int connectionStatus = stateMachine.updateState(newState);
        switch (connectionStatus) {
            case 0:
                messageId = R.string.log_device_disconnected;

                // A drop clears the timer, the queued actions, the GATT, the read cache and the
                // notification map, in that order.
                cancelConnectionTimeout();

                // Refresh GATT after disconnect
                if (refreshGattOnDisconnect) {
                    refreshGattOnDisconnect = false;
                    // The refresh is only posted, while clearGatt below runs right away.
                    refreshGatt();
                }

                actionQueue.clearActions();

                clearGatt();
                clearFeatureCaches();

                setCurrentConnectionState(0);

                if (!isBluetoothEnabled()) {
                    // With the adapter off, the reported status is replaced by 78 whatever status
                    // the GATT sent.
                    lastConnectionStatus = 78;
                }

                // For example, a previous state of 0 with a result of 0 sends no callback, while 2
                // followed by 0 does.
                if (previousConnectionState != connectionStatus) {
                    // only notify if the state changed
                    notifyCallbacks(lastConnectionStatus, getCurrentConnectionState());
                }
                break;
            case 1:
                messageId = R.string.log_device_connecting;

                // A connecting result with the adapter off is reported as disabled, which also
                // closes the connection.
                if (!isBluetoothEnabled()) {
                    setCurrentConnectionState(0);
                    sendBluetoothDisabled();
                } else {
                    // A connecting result right after being connected counts as a drop: caches are
                    // cleared, the drop time is recorded and state 1 is reported.
                    if (previousConnectionState == 2) {
                        clearFeatureCaches();
                        logSelfDisconnection();
                        setCurrentConnectionState(1);
                        notifyCallbacks(lastConnectionStatus, getCurrentConnectionState());
                    }
                    // Rebuilds the GATT in every case where Bluetooth is on, whether or not a drop
                    // was reported.
                    reconnect();
                }

                break;
            case 2:
                messageId = R.string.log_device_connected;

                // Callbacks are not notified on this raw connected event; they hear of it from
                // finishedPostConnectionValidation after discovery.
                cancelConnectionTimeout();

                logAutoConnection();

                // connected
                internalDiscoverFeatures();
                break;
            case 3:
                messageId = R.string.log_device_disconnecting;

                setCurrentConnectionState(3);
                notifyCallbacks(lastConnectionStatus, getCurrentConnectionState());
                break;
            default:
                // An unknown result resets state to 0 and passes the raw GATT status on.
                DeviceLog.warn("%s %s Unknown State Status: %d State: %d", TAG, getAddress(), status, newState);
                setCurrentConnectionState(0);
                notifyCallbacks(status, getCurrentConnectionState());
                break;
        }

        if (messageId != 0) {
            // A missing device name becomes an empty string in the log message.
            String deviceName = getDevice() != null && getDevice().getName() != null ? getDevice().getName() : "";
            DeviceLog.info(getConnectionLogTags(), TAG, DeviceLog.getString(messageId, deviceName, getAddress()));
        }
    }

    @Override
    public void onDescriptorRead(
        final UUID descriptor,
        final UUID characteristic,
        byte[] value,
        int status) {
        DeviceLog.debug("%s-%s UUID:%s", TAG, "onDescriptorRead", descriptor.toString());
        Action currentAction = actionQueue.getCurrentAction();
        if (currentAction instanceof BleAction) {
            BleAction action = (BleAction) currentAction;
            actionQueue.completeCurrentAction(action.getName(), descriptor.toString());
            action.getCallback().onRead(descriptor, value, status);
        }
    }

    @Override
    public void onMtuChange(int mtu, int status) {
        // no-op
    }

    @Override
    public void onReliableWriteCompleted(int status) {
        // no-op
    }

    /**
     * Can be overridden to provide post connection validation
     */
    public void postConnectionValidation() {}

    @Override
    public void onDescriptorWrite(
        final UUID descriptor, 
        final UUID characteristic, byte[] value, int status) {
        DeviceLog.debug("%s-%s UUID:%s", TAG, "onDescriptorWrite", descriptor.toString());
        Action currentAction = actionQueue.getCurrentAction();
        if (currentAction instanceof BleAction) {
            final BleAction bleAction = (BleAction) currentAction;
            actionQueue.completeCurrentAction(bleAction.getName(), characteristic.toString());
            bleAction.getCallback().onWrite(descriptor, value, status);
        }
    }

    @Override 
    public boolean onNextActionReady(Action action) {
        if (!(action instanceof BleAction)) {
            DeviceLog.warn(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.CONNECTION),
                           TAG, "action was not instance of BleAction: %s", action.getName());
            return false;
        }

        BleAction bleAction = (BleAction) action;
        UUID uuid = bleAction.getCharacteristicUuid();
        // Looked up in the discovery map, so an unknown UUID, or any action before discovery,
        // returns false.
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);

        if (characteristic == null) {
            DeviceLog.error("Cannot Run Action on Null characteristic");
            return false;
        }

        boolean actionSuccess = true;
        if (!mGatt.isNotNull()) {
            DeviceLog.error("Gatt is Null cannot run action");
            return false;
        }

        if (bleAction instanceof BleNotificationOperation) {
            BleNotificationOperation operation = (BleNotificationOperation) bleAction;
            // Enables or disables local delivery first; no descriptor is written if that call
            // fails.
            boolean success = mGatt.setCharacteristicNotification(characteristic, operation.isNotificationsEnabled());
            // A descriptor supplied by the operation is written as given, and no client
            // configuration value is computed for it.
            if (success && operation.getDescriptor() != null) {
                updateNotificationMap(operation);
                actionSuccess = mGatt.writeDescriptor(operation.getDescriptor());
            } else if (success) {
                BluetoothGattCharacteristic notificationCharacteristic = getCharacteristic(operation.getCharacteristicUuid());
                if (notificationCharacteristic == null) {
                    DeviceLog.warn(TAG + "- onNextActionReady: characteristic was null for " + operation.getCharacteristicUuid());
                    actionSuccess = false;
                } else {
                    BluetoothGattDescriptor descriptor = notificationCharacteristic.getDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
                    // Indication takes precedence over notification; with both off the disable
                    // value is written, and with only notifications on ENABLE_NOTIFICATION_VALUE
                    // is written.
                    byte[] value = operation.isIndicationEnabled() ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                            : operation.isNotificationsEnabled() ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                    descriptor.setValue(value);
                    // The notification map is updated before the descriptor write is issued, so it
                    // reflects the request even if that write fails.
                    updateNotificationMap(operation);
                    actionSuccess = mGatt.writeDescriptor(descriptor);
                }
            } else {
                actionSuccess = false;
            }
        } else if (bleAction instanceof BleReadOperation) {
            BleReadOperation operation = (BleReadOperation) bleAction;
            // A CACHE read falls back to the device when no value is cached; a source other than
            // CACHE or DEVICE fails.
            if (operation.getPreferredSource().equals(DeviceReadSource.CACHE)) {
                byte[] data = bleCharacteristicCache.getDataForCharacteristic(uuid);
                if (data == null) {
                    actionSuccess = readFromDevice(bleAction, characteristic);
                } else {
                    // The source is set before posting so the callback sees CACHE.
                    operation.setResponseSource(DeviceReadSource.CACHE);
                    actionSuccess = postCacheResponse(operation, characteristic, data);
                }
            } else if (operation.getPreferredSource().equals(DeviceReadSource.DEVICE)) {
                actionSuccess = readFromDevice(bleAction, characteristic);
            } else {
                actionSuccess = false;
            }
        } else if (bleAction instanceof BleWriteOperation) {
            // The action's value is placed on the shared characteristic object just before it is
            // written.
            characteristic.setValue(bleAction.getValue());
            actionSuccess = mGatt.writeCharacteristic(characteristic);
        } else {
            DeviceLog.error("Unknown action type %s", bleAction.getClass());
            actionSuccess = false;
        }

        if (!actionSuccess) {
            DeviceLog.error("%s Failed to execute action", TAG);
        }
        return actionSuccess;
    }
    
    /**
     * Puts the action's value on the characteristic, then issues the read; the reply arrives
     * through onCharacteristicRead.
     */
    private boolean readFromDevice(BleAction action, BluetoothGattCharacteristic characteristic) {
        characteristic.setValue(action.getValue());
        return mGatt.readCharacteristic(characteristic);
    }
    
    /**
     * Delivers a cached value as if it were a successful read, with GATT_SUCCESS and the CACHE
     * source, and completes the current action on the executor.
     */
    private boolean postCacheResponse(
        final BleReadOperation action,
        final BluetoothGattCharacteristic characteristic,
        final byte[] cachedResult) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (action != null) {
                    actionQueue.completeCurrentAction(action.getName(), characteristic.getUuid().toString());
                    action.getCallback().onRead(characteristic.getUuid(), cachedResult, BluetoothGatt.GATT_SUCCESS, action.getResponseSource());
                }
            }
        });
        // Returns true at once, since only the posting happens now.
        return true;
    }

    /**
     * Posts a refresh of the current GATT, or logs an error if no GATT exists by the time the task
     * runs.
     */
    private void refreshGatt() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mGatt.isNotNull()) {
                    mGatt.refresh();
                } else {
                    DeviceLog.error("%s %s refreshGattOnDisconnect gatt is null", TAG, getAddress());
                }
            }
        });
    }

    /**
     * Returns null for an unknown UUID or before the map exists.
     */
    protected BluetoothGattCharacteristic getCharacteristic(UUID characteristicId) {
        if (characteristicMap != null) {
            return characteristicMap.get(characteristicId);
        }
        DeviceLog.error(TAG + "- getCharacteristic: map was null");
        return null;
    }

    @Override
    public void onReadRemoteRssi(int rssi, int status) {
        DeviceLog.debug("%s-%s", TAG, "onReadRemoteRssi");
        mRssi = rssi;
    }

    /**
     * Defaults to false, so discovery moves straight to finishedPostConnectionValidation;
     * subclasses that return true must override postConnectionValidation.
     */
    protected boolean shouldDoPostConnectValidation() {
        return false;
    }

    @Override
    public final void onServicesDiscovered(int status) {
        DeviceLog.info("%s %s onServicesDiscovered, status %s", TAG, getAddress(), status);
        lastServiceDiscoveredStatus = status;

        if (mFeatures == null) {
            mFeatures = new ArrayList<>();
        } else {
            mFeatures.clear();
        }

        List<BluetoothGattService> services = mGatt.getServices();
        // Success needs both a non-empty service list and GATT_SUCCESS; either failing counts as
        // one failed attempt.
        if (!services.isEmpty() && status == BluetoothGatt.GATT_SUCCESS) {
            populateCharacteristicMap(mGatt.getServices());
            serviceDiscoveryRetries = 0;
        } else {
            DeviceLog.error("%s %s onServicesDiscovered discovered services empty. Status %s", TAG, getAddress(), status);
            // Trace: the first and second failures bring the counter to 1 and 2 and retry, and the
            // third brings it to 3, which exceeds 2, so it is reset and the link is disconnected.
            serviceDiscoveryRetries++;
            if (serviceDiscoveryRetries > SERVICE_DISCOVERY_RETRY_COUNT) {
                serviceDiscoveryRetries = 0;
                triggerDisconnect();
            } else {
                waitAndRetryDiscovery();
            }
            return;
        }
        
        for (BluetoothGattService service : services) {
            // A subclass feature takes precedence over FeatureFactory, and a service that neither
            // supplies is skipped.
            BleFeature feature = createFeature(service);
            if (feature == null) {
                feature = FeatureFactory.getFeature(service, this, mCallbackExecutor);
            }
            if (feature != null) {
                DeviceLog.info("%s-%s: UUID-> %s", TAG, "Services", service.getUuid().toString());
                mFeatures.add(feature);
            }
        }

        // Characteristic-based features are built from every discovered characteristic UUID,
        // across all services.
        List<BleDeviceFeature> defaultFeatures = createFeatures(new HashSet<UUID>(Collections.list(characteristicMap.keys())));
        if (defaultFeatures != null) {
            mFeatures.addAll(defaultFeatures);
        }

        if (shouldDoPostConnectValidation()) {
            postConnectionValidation();
        } else {
            finishedPostConnectionValidation(true);
        }
    }

    @Override
    public List<DeviceFeature> getFeatures() {
        return mFeatures == null ? Collections.<DeviceFeature>emptyList() : mFeatures;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <F extends DeviceFeature> F getFeature(Class<F> featureClass) {
        if (mFeatures == null) {
            return null;
        }
        for (DeviceFeature feature : mFeatures) {
            if (featureClass.isInstance(feature)) {
                return featureClass.cast(feature);
            }
        }
        return null;
    }

    private List<DeviceConnectionCallback> getCallbacks(UUID characteristic) {
        return notificationMap != null ? notificationMap.get(characteristic) : null;
    }

    /**
     * Every failure is reported with status 6, on the calling thread: reads carry their preferred
     * source, writes carry their value, and notification setups report a write with no value.
     */
    private void notifyFailure(BleAction action) {
        if (action instanceof BleReadOperation) {
            action.getCallback().onRead(
                action.getCharacteristicUuid(), null, 6,
                ((BleReadOperation) action).getPreferredSource()
            );
        } else if (action instanceof BleWriteOperation) {
            action.getCallback().onWrite(
                action.getCharacteristicUuid(), action.getValue(), 6
            );
        } else if (action instanceof BleNotificationOperation) {
            action.getCallback().onWrite(
                action.getCharacteristicUuid(), null, 6
            );
        }
    }

    @Override
    public void setConnectStrategy(ConnectStrategy connectStrategy) {
        if (connectStrategy != null) {
            stateMachine.setConnectStrategy(connectStrategy);
        }
    }


    @VisibleForTesting
    void populateCharacteristicMap(List<BluetoothGattService> services) {
        if (characteristicMap == null) {
            characteristicMap = new ConcurrentHashMap<>();
        } else {
            characteristicMap.clear();
        }

        if (services != null) {
            for (BluetoothGattService service : services) {
                // Keyed by UUID alone, so if two services share a characteristic UUID the last one
                // put wins.
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    characteristicMap.put(characteristic.getUuid(), characteristic);
                }
            }
        } else {
            DeviceLog.error(TAG + "- populateCharacteristicMap: services was null");
        }
    }

    /**
     * Create a {@link BleFeature} for the provided {@link BluetoothGattService}. <p>
     * Override to provide custom features if default support does not exist.
     *
     * @param service feature service
     */
    @Deprecated
    protected BleFeature createFeature(BluetoothGattService service) {
        return null;
    }

    @Deprecated
    private BleConnectionCallback getCallback(BluetoothGattCharacteristic characteristic) {
        BleConnectionCallback callback = null;
        if (characteristic != null) {
            BleFeature feature = getFeatureForUuid(characteristic.getService().getUuid());
            if (feature != null) {
                callback = feature.getCallback();
            }
        }
        return callback;
    }

    /**
     * Returns the first BleFeature in list order with a matching service UUID; non-BLE features
     * are passed over.
     */
    private BleFeature<?> getFeatureForUuid(UUID serviceUUID) {
        if ((serviceUUID == null) || (mFeatures == null)) {
            return null;
        }
        for (DeviceFeature feature : mFeatures) {
            if (feature instanceof BleFeature) {
                BleFeature bleFeature = (BleFeature) feature;
                if (bleFeature.getServiceUuid().equals(serviceUUID)) {
                    return bleFeature;
                }
            }
        }
        return null;
    }

    /**
     * Resolves through the descriptor's characteristic.
     */
    private BleConnectionCallback getCallback(BluetoothGattDescriptor descriptor) {
        if (descriptor != null) {
            return getCallback(descriptor.getCharacteristic());
        }
        return null;
    }

    /**
     * Each feature factory gets the full set of characteristic UUIDs; a null result is skipped,
     * and the rest are listed as battery, device info, running speed and cadence, then heart rate.
     */
    protected List<BleDeviceFeature> createFeatures(Set<UUID> characteristics) {
        List<BleDeviceFeature> features = new ArrayList<>(characteristics.size());

        BleDeviceFeature batteryFeature = BatteryServiceFeatureImpl.create(this, mCallbackExecutor, characteristics);
        if (batteryFeature != null) {
            features.add(batteryFeature);
        }

        BleDeviceFeature deviceInfoFeature = DeviceInfoFeatureImpl.create(this, mCallbackExecutor, characteristics);
        if (deviceInfoFeature != null) {
            features.add(deviceInfoFeature);
        }

        BleDeviceFeature runningFeature = BleRunningSpeedCadenceFeature.create(this, mCallbackExecutor, characteristics);
        if (runningFeature != null) {
            features.add(runningFeature);
        }

        BleDeviceFeature heartRateFeature = HeartRateFeatureImpl.create(this, mCallbackExecutor, characteristics);
        if (heartRateFeature != null) {
            features.add(heartRateFeature);
        }

        return features;
    }

    /**
     * On success, state becomes 2 only if the machine is still in STATE_CONNECTED, and callbacks
     * then get whatever state is current; on failure the link is disconnected and no callback is
     * sent here.
     */
    public void finishedPostConnectionValidation(boolean success) {
        int previousConnectionState = stateMachine.getState();
        if (success) {
            if (previousConnectionState == BluetoothGatt.STATE_CONNECTED) {
                setCurrentConnectionState(2);
            }
        } else {
            DeviceLog.error("There was an issue while trying to connect device " + getAddress());
            disconnect();
            return;
        }

        notifyCallbacks(lastConnectionStatus, getCurrentConnectionState());
    }

    /**
     * Posts a task that calls disconnect, which posts once more, so the disconnect runs two
     * executor hops later.
     */
    void triggerDisconnect() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        });
    }

    /**
     * The 100 ms sleep occupies the executor thread that runs it, and an interrupt during the wait
     * disconnects instead of retrying.
     */
    void waitAndRetryDiscovery() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(SERVICE_DISCOVERY_RETRY_WAIT);
                    internalDiscoverFeatures();
                }
                catch (InterruptedException e) {
                    DeviceLog.error("Service Discovery wait interrupted", e);
                    triggerDisconnect();
                }
            }
        });
    }

    /**
     * Does nothing when no GATT exists; if the wrapper refuses to start discovery, the link is
     * disconnected.
     */
    private void internalDiscoverFeatures() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info("%s called discoverFeatures for %s", TAG, mDevice.getAddress());
                if (mGatt.isNotNull()) {
                    if (!mGatt.discoverServices()) {
                        DeviceLog.error("Failed to call BluetoothGatt.discoverServices()");
                        disconnect();
                    }
                }
            }
        });
    }

    @Override
    public void discoverFeatures() {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.debug("%s %s discoverFeatures", TAG, getAddress());
                if (mCallbacks.isEmpty()) {
                    DeviceLog.debug("%s %s callbacks empty", TAG, getAddress());
                }
                for (DeviceCallback callback : mCallbacks.values()) {
                    DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(lastServiceDiscoveredStatus);
                    callback.onFeaturesDiscovered(BleConnection.this, exception);
                }
            }
        });
    }

    public boolean sendBleAction(Action action) {
        actionQueue.getNextAction();
        // The return value is whatever queueAction returns.
        return actionQueue.queueAction(action);
    }

    @VisibleForTesting
    void updateNotificationMap(BleNotificationOperation operation) {
        if (operation == null) {
            DeviceLog.error(TAG + "- addNotificationCallback: action was null");
            return;
        }

        if (notificationMap == null) {
            notificationMap = new ConcurrentHashMap<>();
        }

        if (operation.isNotificationsEnabled()) {
            addNotificationCallback(operation.getCharacteristicUuid(), operation.getCallback());
        } else {
            removeNotificationCallback(operation.getCharacteristicUuid(), operation.getCallback());
        }
    }

    /**
     * Keeps at most one entry per callback for each characteristic, and starts a new one-element
     * list for the first one.
     */
    private void addNotificationCallback(UUID characteristic, DeviceConnectionCallback callback) {
        if (notificationMap != null) {
            List<DeviceConnectionCallback> callbacks = getCallbacks(characteristic);
            if (callbacks != null) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            } else {
                callbacks = new ArrayList<>(1);
                callbacks.add(callback);
                notificationMap.put(characteristic, callbacks);
            }
        }
    }

    /**
     * The list stays in the map even when it becomes empty.
     */
    private void removeNotificationCallback(UUID characteristic, DeviceConnectionCallback callback) {
        if (notificationMap != null) {
            List<DeviceConnectionCallback> callbacks = getCallbacks(characteristic);
            if (callbacks != null) {
                callbacks.remove(callback);
            } else {
                DeviceLog.warn(TAG + "- removeNotificationCallback: could not remove callback from null list");
            }
        }
    }

    /**
     * True only when BLE is supported, an adapter exists and it is enabled.
     */
    private boolean isBluetoothEnabled() {
        if (BleUtil.isBleSupported(mContext)) {
            BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(mContext);
            if (adapter != null && adapter.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A failing close is logged and kill still runs, so the wrapper never keeps a half-closed
     * GATT.
     */
    private void clearGatt() {
        if (mGatt.isNotNull()) {
            DeviceLog.debug("%s Disconnecting and closing previous Gatt", TAG);
            try {
                mGatt.close();
            } catch (Exception e) {
                DeviceLog.error("Error when closing gatt.", e);
            }
            mGatt.kill();
        }
    }

    /**
     * Callbacks get status 78 with state 0 first; close only posts its teardown, while kill runs
     * right away.
     */
    private void sendBluetoothDisabled() {
        DeviceLog.error("Cannot connect, Bluetooth Disabled");
        notifyCallbacks(78, 0);
        close();
        mGatt.kill();
    }

    /**
     * Clears only cached reads and notification routes; features and discovered characteristics
     * stay.
     */
    private void clearFeatureCaches() {
        bleCharacteristicCache.clearCache();
        if (notificationMap != null) {
            notificationMap.clear();
        }
    }

    /**
     * Only BleFeature instances have a callback to unregister, but every feature is removed from
     * the list.
     */
    private void clearFeatureCallbacks() {
        if (mFeatures == null) {
            return;
        }
        for (DeviceFeature feature : mFeatures) {
            if (feature instanceof BleFeature) {
                ((BleFeature) feature).unregisterCallback();
            }
        }
        mFeatures.clear();
    }

    /**
     * For example, a self-disconnect recorded at 1000 and a reconnect at 4500 logs 3500 ms, then
     * resets the time to 0.
     */
    private void logAutoConnection() {
        synchronized (autoDisconnectLock) {
            if (autoDisconnect != 0) {
                long autoReconnect = new Date().getTime();
                String connectionMessage = mContext.getString(R.string.connection_reconnect_success, getDevice().getName());
                List<LogTags> connectionTags = getConnectionLogTags();
                DeviceLog.info(connectionTags, TAG, connectionMessage);
                DeviceLog.debug("%s Auto connected after %s ms", TAG, String.valueOf(autoReconnect - autoDisconnect));
                autoDisconnect = 0L;
            }
        }
    }

    /**
     * Only the first drop is recorded, so repeated drops before a reconnect keep the original
     * time.
     */
    private void logSelfDisconnection() {
        synchronized (autoDisconnectLock) {
            if (autoDisconnect == 0) {
                autoDisconnect = new Date().getTime();
                String connectionMessage = mContext.getString(R.string.connection_reconnect, getDevice().getName());
                List<LogTags> connectionTags = getConnectionLogTags();
                DeviceLog.info(connectionTags, TAG, connectionMessage);
                DeviceLog.debug("%s self-disconnect at %s", TAG, String.valueOf(autoDisconnect));
            }
        }
    }

    @VisibleForTesting
    void setActionQueueTimer(TimedEventController timer) {
        actionQueue.setTimer(timer);
    }

    @VisibleForTesting
    void setBleCharacteristicCache(BleCharacteristicCache bleCharacteristicCache) {
        this.bleCharacteristicCache = bleCharacteristicCache;
    }

    @VisibleForTesting
    void setNotificationMap(ConcurrentHashMap<UUID, List<DeviceConnectionCallback>> notificationMap) {
        this.notificationMap = notificationMap;
    }

    /**
     * Use {@link #setConnectStrategy(ConnectStrategy)} with the appropriate strategy instead.
     *
     * @param autoConnect for connection
     */
    @Deprecated
    public void setAutoConnect(boolean autoConnect) {
        if (autoConnect) {
            stateMachine.setConnectStrategy(ConnectStrategy.DIRECT_WITH_RECONNECT);
        } else {
            stateMachine.setConnectStrategy(ConnectStrategy.DIRECT_NO_RECONNECT);
        }
    }

    public class BleBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra reads as 0, which does not match STATE_OFF, so nothing happens.
                int bluetoothAdapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (bluetoothAdapterState == BluetoothAdapter.STATE_OFF) {
                    // Adapter shutdown is fed in as a disconnect with status 78, unless the state
                    // machine already shows disconnected. The state-change handler then runs on the
                    // main thread, not on the callback executor.
                    if (stateMachine.getState() != BluetoothGatt.STATE_DISCONNECTED) {
                        onConnectionStateChange(78, BluetoothGatt.STATE_DISCONNECTED);
                    }
                }
            }
        }
    }
    
    @VisibleForTesting
    public void sendBleBroadcast(Context context, Intent intent) {
        if (bleBroadcastReceiver != null) {
            bleBroadcastReceiver.onReceive(context, intent);
        }
    }
}
