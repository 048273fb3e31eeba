package com.ua.dalnelia;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.analytics.AnalyticsCallback;
import com.ua.dalnelia.ble.BleModule;
import com.ua.dalnelia.callback.DeviceActionItemCallback;
import com.ua.dalnelia.callback.DevicePlatformCallback;
import com.ua.dalnelia.callback.ForgetAllDevicesCallback;
import com.ua.dalnelia.callback.ForgetDeviceCallback;
import com.ua.dalnelia.callback.RememberDeviceCallback;
import com.ua.dalnelia.callback.RememberedDevicesCallback;
import com.ua.dalnelia.callback.RemoveActionItemFromDeviceCallback;
import com.ua.dalnelia.callback.RemoveAllActionItemsFromDeviceCallback;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceSpec;
import com.ua.dalnelia.core.database.dao.DeviceActionDao;
import com.ua.dalnelia.core.database.dao.DeviceDao;
import com.ua.dalnelia.core.database.dao.DeviceServiceDao;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.mock.MockProvider;

import io.uacf.core.interfaces.UacfClientEventsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Device Manager provides entry point to device interaction. Use this class to retrieve connections to devices
 * as well as provide configuration and settings for interactions with devices.
 * Create an instance of DeviceManager using the {@link Builder} class.
 */
public class DeviceManager implements DeviceScanCallback {

    private static final String TAG = DeviceManager.class.getSimpleName();

    private static final DeviceFilter DEFAULT_FILTER = new SimpleFilter();

    /**
     * @deprecated Consumers should now use AnalyticsCallback to track reporting events
     * @see AnalyticsCallback
     */
    private static UacfClientEventsCallback uacfClientEventsCallback = null;

    /**
     * @see AnalyticsCallback
     */
    private static AnalyticsCallback analyticsCallback = null;

    /**
     * Provides local context for DeviceManager operation
     */
    private final Context mContext;
    /**
     * Provides the Timer excecutor
     */
    private ScheduledExecutorService mTimeoutExecutor;
    /**
     * Executor used for callbacks
     */
    private Executor mCallbackExecutor;
    /**
     * Maps the currently connected devices by address
     */
    private Map<String, DeviceConnection> mConnectedDevices;
    /**
     * Stores the list of known devices
     */
    private ConcurrentMap<String, Device> mKnownDevices;
    /**
     * Devices found during the current discovery, by address
     */
    private Map<String, Device> mFoundDevices;
    /**
     * List of device modules to manage
     */
    private static List<DeviceModule> mModules = new ArrayList<>();
    /**
     * Discovery Callback
     */
    private DiscoveryCallback mDiscoveryCallback;
    /**
     * Whether a scan is currently running
     */
    private boolean mScanStarted;

    private final Object scanFutureLock = new Object();
    private List<Future> scanFutures = new ArrayList<>();

    private ConnectionStateCallback connectionStateCallback;

    private BleModule defaultBleModule;
    private Provider provider;
    private DeviceConfigurationDatabase mDeviceConfigDatabase;

    private DeviceDao deviceDao;
    private DeviceServiceDao deviceServiceDao;

    /**
     * Returns the list of configured {@link DeviceModule} for this {@link DeviceManager}.
     */
    public static List<DeviceModule> getModules() {
        return mModules;
    }

    /**
     * Static method to reset the list of {@link DeviceModule} for this {@link DeviceManager}.
     * All previously configured {@code DeviceModule}'s will be lost.
     */
    public static void setModules(List<DeviceModule> deviceModules) {
        DeviceManager.mModules = deviceModules;
    }

    private DeviceScanner scannerInProgress;

    public DeviceManager(Builder builder) {
        DeviceLog.debug("DeviceManager Init");
        mContext = Builder.getContext(builder);
        mCallbackExecutor = Builder.getExecutor(builder);
        mConnectedDevices = new HashMap<>();
        defaultBleModule = builder.defaultBleModule;
        provider = builder.getProvider();
        mKnownDevices = new ConcurrentHashMap<>();
        // Builder entries are copied into a new concurrent map, so later changes to the builder's
        // map do not reach this manager.
        if (builder.mKnownDevices != null) {
            for(String address : builder.mKnownDevices.keySet()) {
                mKnownDevices.put(address, builder.mKnownDevices.get(address));
            }
        }
        // Modules are a static field, so building a new manager replaces the module list for every
        // existing manager.
        mModules = builder.mModules;
        mTimeoutExecutor = Builder.getScanTimeoutExecutor(builder);
        // The analytics callbacks are static too; the last built manager sets them for all callers
        // of the static getters.
        uacfClientEventsCallback = Builder.getUacfClientEventsCallback2(builder);
        analyticsCallback = Builder.getAnalyticsCallback2(builder);
        mDeviceConfigDatabase = builder.mDeviceConfigDatabase;
        deviceDao = builder.mDeviceDao;
        deviceServiceDao = builder.mDeviceServiceDao;
        connectionStateCallback = Builder.getConnectionStateCallback(builder);
    }

    /**
     * Callers hold the instance lock while this takes scanFutureLock, always in that order.
     * cancel(true) also interrupts a stop task that is already running.
     */
    private synchronized void cancelScanTimeout() {
        synchronized (scanFutureLock) {
            for (Future f : scanFutures) {
                f.cancel(true);
            }
            scanFutures.clear();
        }
    }

    /**
     * Connects to a device using specified {@link Device}, {@link ConnectStrategy} and {@link DeviceCallback}.
     * The SDK will use the strategy defined in {@link ConnectStrategy} as the main way for the connection to interface
     * with the specific device. {@link DeviceCallback} is the callback object that most of the status and responses
     * will be routed to by the SDK. An existing connection to the same address is reused.
     *
     * @param device       Device to make a connection with
     * @param strategy     Strategy to be used with the device
     * @param callback     Callback which will be used to report all events from the SDK
     * @param connectDelay Connection timeout in milliseconds
     * @return Device Connection with the target device
     */
    public DeviceConnection connect(final Device device, ConnectStrategy strategy, final DeviceCallback callback,
                                    long connectDelay) {
        DeviceLog.debug("%s connect %s", TAG, device.getAddress());
        // A connection is reused by address. The caller's callback is added before the closed
        // check, so on the closed path that callback is on a connection that is then dropped.
        if (mConnectedDevices.containsKey(device.getAddress())) {
            final DeviceConnection knownConnection = fetchKnownConnection(device.getAddress());
            knownConnection.addCallback(callback);
            // A closed connection is removed from the map and replaced with a new one, so the map
            // never gives back a closed connection through this path.
            if (knownConnection.isClosed()) {
                DeviceLog.debug("%s connection is null or closed", TAG);
                mConnectedDevices.remove(device.getAddress());
                return createConnection(device, strategy, callback, connectDelay);
            }
            // Status 2 is passed here for an existing connection that is already connected, so the
            // caller gets a status event without reconnecting. It is posted on the callback
            // executor, never called directly.
            if (knownConnection.isConnected()) {
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            DeviceLog.info("%s already connected, calling callback", device.getAddress());
                            callback.onStatusChanged(knownConnection, 2, null);
                        } else {
                            DeviceLog.error("Callback is null, cannot notify for onStatusChanged");
                        }
                    }
                });
                return knownConnection;
            }
            // A known connection that is neither closed nor connected is reconnected with the new
            // delay rather than replaced.
            knownConnection.connect(connectDelay);
            return knownConnection;
        }
        return createConnection(device, strategy, callback, connectDelay);
    }

    /**
     * Creates a new connection to the device and tracks it by address.
     */
    private DeviceConnection createConnection(Device device, ConnectStrategy strategy, DeviceCallback callback, long connectDelay) {
        DeviceLog.debug("%s create connection %s", TAG, device.getAddress());
        // A null callback is only logged; the connection is still created with no device callback.
        if (callback == null) {
            DeviceLog.error("%s Callback is null, Cannot Connect.", TAG);
        }

        DeviceConnection deviceConnection = device.connect(new DeviceConnectionSettings.Builder(mContext)
                .setConnectStrategy(strategy)
                .setDeviceCallback(callback)
                .setCallbackExecutor(mCallbackExecutor)
                .setTimeout(connectDelay)
                .setProvider(provider)
                .build());
        // Only non-null connections are tracked. A failed connect leaves no map entry, so the next
        // connect tries again from scratch.
        if (deviceConnection != null) {
            // add internal callback to track connection state
            deviceConnection.addCallback(connectionStateCallback);
            mConnectedDevices.put(device.getAddress(), deviceConnection);
        }
        return deviceConnection;
    }

    /**
     * Connects to a device using specified {@link Device} and {@link DeviceCallback}.
     * The strategy for the connection is automatically set to direct connect with reconnect.
     *
     * @param device   Device for the SDK to connect to
     * @param callback Callback which will be used to report all events from the SDK
     * @return Device Connection with the target device
     */
    public DeviceConnection connect(Device device, DeviceCallback callback) {
        return connect(device, true, callback, 0);
    }

    /**
     * @deprecated use {@link #connect(Device, boolean, DeviceCallback, long)}
     */
    @Deprecated
    public DeviceConnection connect(Device device, boolean automaticallyReconnect, DeviceCallback callback) {
        return connect(device, automaticallyReconnect, callback, 0);
    }

    /**
     * @deprecated use {@link #connect(Device, ConnectStrategy, DeviceCallback, long)}
     */
    @Deprecated
    public DeviceConnection connect(Device device, boolean automaticallyReconnect, DeviceCallback callback, long timeout) {
        return connect(device, automaticallyReconnect ? ConnectStrategy.DIRECT_WITH_RECONNECT
                : ConnectStrategy.DIRECT_NO_RECONNECT, callback, timeout);
    }

    public DeviceConnection fetchKnownConnection(Device device) {
        if (device == null) {
            DeviceLog.error("fetchKnownConnection: Device cannot be null");
            return null;
        } else if (device.getAddress() == null || device.getAddress().isEmpty()){
            DeviceLog.error("fetchKnownConnection: address is null or empty");
            return null;
        } else {
            return fetchKnownConnection(device.getAddress());
        }
    }

    private DeviceConnection fetchKnownConnection(String deviceAddress) {
        return mConnectedDevices.get(deviceAddress);
    }

    /**
     * Forgets all remembered devices
     * @return true if devices are forgotten
     * @throws DatabaseActionFailedException if database operation failed
     */
    public boolean forgetAllDevices() throws DatabaseActionFailedException {
        boolean cleared = true;
        // Memory is cleared before the database, so the in-memory list is empty even when the
        // method returns false.
        mKnownDevices.clear();
        if (deviceDao.clearDeviceTable() == -1) {
            DeviceLog.error(TAG, "Unable to clear Device Database");
            cleared = false;
        }
        if (deviceServiceDao.clearDetailsTable() == -1) {
            DeviceLog.error(TAG, "Unable to clear Details Database");
            cleared = false;
        }
        return cleared;
    }

    /**
     * Non-Blocking DeviceSpec Deletion.
     * Forgets all devices stored in DeviceManager and deletes them from database.
     *
     * @param forgetAllDevicesCallback Callback to be executed upon successful deletion of all devices
     * */
    public void forgetAllDevices(final ForgetAllDevicesCallback forgetAllDevicesCallback) {
        if(forgetAllDevicesCallback == null) {
            DeviceLog.error("Callback sent to the method was null");
            return;
        }

        deviceDao.clearDeviceTable(new DeviceDao.DeviceDeletedCallback() {
            @Override
            public void onDeviceDeleted(int changesCount, String deviceAddress) {}

            @Override
            public void onDevicesCleared(int deletionCount) {
                // Success depends only on whether the device table delete did not fail. An already
                // empty table counts as success, and the result of clearing the details table is
                // never waited for.
                if(deletionCount >= 0) {
                    deviceServiceDao.clearDetailsTable(new DeviceServiceDao.DeviceServiceDeletionCallback() {
                        @Override
                        public void onDeviceDetailDeleted(int changeCount, String serviceName, String overflowServiceId) {
                        }

                        @Override
                        public void onDeviceDetailDeletedFromAddress(int changeCount, String deviceAddress) {

                        }

                        @Override
                        public void onDeviceDetailsCleared(boolean cleared) {

                        }

                    });

                    mKnownDevices.clear();
                    forgetAllDevicesCallback.onAllDevicesForgotten();
                }else {
                    forgetAllDevicesCallback.onAllDevicesNotForgotten();
                }

            }
        });
    }

    /**
     * @param device the device to forget
     * @return true if the device was forgotten
     */
    public boolean forgetDevice(@NonNull Device device) {
        if (device == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "forgetDevice: Device is NULL");
            return false;
        }
        String deviceAddress = device.getAddress();
        if (deviceAddress == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "forgetDevice: Device Address is NULL");
            return false;
        }
        // Service details are deleted first. If that fails, the device row and the in-memory entry
        // are kept, so the device stays remembered as a whole.
        if (deviceServiceDao.deleteDeviceDetailsForDeviceAddress(deviceAddress) == -1) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "%s Unable to delete device services from database");
            return false;
        }
        // The result of deleting the device row is not checked; true is returned once the details
        // deletion did not return -1.
        deviceDao.deleteDevice(deviceAddress);
        mKnownDevices.remove(deviceAddress);
        return true;
    }

    /**
     * Non-Blocking DeviceSpec Deletion.
     * The stored services and the stored entry of the provided {@link Device} are deleted.
     * @param device the device to forget
     * @param forgetDeviceCallback Callback
     * */
    public void forgetDevice(final Device device, final ForgetDeviceCallback forgetDeviceCallback) {
        if (device == null || forgetDeviceCallback == null) {
            DeviceLog.error("The Device or Callback sent to the method was null");
            return;
        }

        deviceServiceDao.deleteDeviceDetailsForDeviceAddress(device.getAddress(),
                new DeviceServiceDao.DeviceServiceDeletionCallback() {
                    @Override
                    public void onDeviceDetailDeleted(int changesCount, String deviceAddress, String serviceName) {

                    }

                    @Override
                    public void onDeviceDetailDeletedFromAddress(int changesCount, final String deviceAddress) {
                        // A failed service deletion counts as not forgotten, because it stops the
                        // process before the device row is deleted.
                        if (changesCount == -1) {
                            forgetDeviceCallback.onDeviceNotForgotten(device);
                        } else {
                            deviceDao.deleteDevice(deviceAddress, new DeviceDao.DeviceDeletedCallback() {
                                @Override
                                public void onDeviceDeleted(int changeCount, String s) {
                                    if (changeCount <= 0) {
                                        forgetDeviceCallback.onDeviceNotForgotten(device);
                                    } else {
                                        // The in-memory entry is removed only after the database
                                        // row is gone, so a failed delete leaves the device
                                        // remembered.
                                        mKnownDevices.remove(device.getAddress());
                                        forgetDeviceCallback.onDeviceForgotten(device);
                                    }
                                }

                                @Override
                                public void onDevicesCleared(int changesCount) {

                                }
                            });
                        }

                    }

                    @Override
                    public void onDeviceDetailsCleared(boolean cleared) {

                    }
                });
    }

    /**
     * @return the connected devices
     */
    public List<Device> getConnectedDevices() {
        return getConnectedDevices(Device.class);
    }

    /**
     * Return the currently connected list of device implementations provided.
     */
    public <D extends Device> List<D> getConnectedDevices(Class<D> deviceClass) {
        List<D> devices = new ArrayList<>();
        // The keys are copied before iterating so the map can change during the loop. It is a
        // plain HashMap, though, so this does not make it safe to share across threads.
        for (String address : new ArrayList<>(mConnectedDevices.keySet())) {
            DeviceConnection connection = mConnectedDevices.get(address);
            // The cast is unchecked but is kept safe by the isInstance test on the same device.
            if (connection.isConnected() && deviceClass.isInstance(connection.getDevice())) {
                devices.add((D) connection.getDevice());
            }
        }
        // When nothing matches, the shared immutable empty list is returned, so callers must not
        // add to the result.
        return devices.isEmpty() ? Collections.<D>emptyList() : devices;
    }

    /**
     * Get the currently known devices
     * @param callback Callback receiving the remembered devices
     */
    public void getAllRememberedDevices(final RememberedDevicesCallback callback) {
        getRememberedDevices(new SimpleFilter(), callback);
    }

    /**
     *
     * @return the remembered devices
     */
    public List<Device> getRememberedDevices() {
        return getRememberedDevices(new SimpleFilter());
    }

    /**
     * Non-blocking call to update remembered devices after the Device DB fetch.
     *
     * @param filter DeviceFilter object for matching remembered devices
     * @param callback Callback fired after Device table is read
    * */
    public void getRememberedDevices(final DeviceFilter filter, final RememberedDevicesCallback callback) {
        if (filter == null || callback == null) {
            DeviceLog.error("The Filter or Callback sent to the method was null");
            return;
        }

        deviceDao.getDevices(new DeviceDao.DeviceRetrievalCallback() {
            @Override
            public void onDeviceRetrieved(DeviceSpec device) {

            }

            @Override
            public void onDevicesRetrieved(List<DeviceSpec> deviceSpecs) {
                // Update remembered devices to have latest changes before returning filtered results
                loadDevicesFromDatabase(DeviceManager.this, deviceSpecs);
                // Return filtered list of remembered devices
                callback.onDevicesRetrieved(getRememberedDevices(filter));
            }
        });
    }

    /**
     * Return the currently known devices filtered.
     *
     * @param filter DeviceFilter object for matching remembered devices
     */
    public List<Device> getRememberedDevices(DeviceFilter filter) {
        List<Device> filteredDevices = new ArrayList<>();

        // A null filter matches through a new SimpleFilter rather than returning nothing.
        if (filter == null) {
            filter = new SimpleFilter();
        }

        // NOTE: Always reload from the DB before filtering
        createDevicesFromDatabase(deviceDao.getDevices());
        for (Device device : mKnownDevices.values()) {
            if (filter.isMatch(device)) {
                filteredDevices.add(device);
            }
        }

        return filteredDevices;
    }

    /**
     * Check whether a device is connected.
     *
     * @return true if there is a connected connection for the device's address.
     */
    public boolean isConnected(Device device) {
        if (device != null) {
            String address = device.getAddress();
            if (address != null) {
                DeviceConnection connection = mConnectedDevices.get(address);
                if (connection != null) {
                    return connection.isConnected();
                }
            }
        }

        return false;
    }

    public void enableDeviceMocking(boolean shouldEnabled){
        // Switching the provider only affects calls made afterwards; scanners and connections
        // already taken from the old provider stay in use.
        if(shouldEnabled && !(provider instanceof MockProvider)){
            provider = new MockProvider(mContext);
        }
        else if(!shouldEnabled && (provider instanceof MockProvider)){
            provider = new Provider(mContext);
        }
    }

    /**
     * Retrieve a remembered device.
     *
     * @param address the device address
     * @return Device the device. Null if the device not known.
     */
    public Device refreshDevice(String address) {
        Device result;
        // A null or empty address, or an address that is not remembered, returns null. When
        // recreation gives null, the old remembered entry is kept.
        if (address != null && !address.isEmpty()) {
            Device device = mKnownDevices.get(address);
            if (device != null) {
                result = refreshDevice(device);

                if (result != null) {
                    mKnownDevices.put(address, result);
                }
            } else {
                DeviceLog.error("%s refreshDevice %s is not a known device", TAG, address);
                return null;
            }
        } else {
            DeviceLog.error("%s refreshDevice address is null", TAG);
            return null;
        }
        return result;
    }

    /**
     * Remember the device without any known {@link DeviceService}'s.
     *
     * @param device the device to remember
     * @return true if inserted
     */
    public boolean rememberDevice(Device device) throws DatabaseNotInitializedException {
        return rememberDevice(device, null);
    }

    /**
     * Add the currently cached device. The device will be persisted to memory for future discovery calls.
     * If additional information is already known about the device any available {@link DeviceService} can be
     * added to the persisted device.
     *
     * @param device       the device to remember
     * @param deviceServices the current {@link DeviceService}'s already known about the device
     * @return true if inserted
     */
    public boolean rememberDevice(Device device, List<DeviceService> deviceServices) throws DatabaseNotInitializedException {
        if (device == null) {
            DeviceLog.error("%s1:%s2", TAG, "rememberDevice: Device is NULL");
            return false;
        }

        DeviceSpec rememberedDevice = new DeviceSpec(device.getName(), device.getAddress(), device.getType(), device.getSerialNumber());

        // The result of inserting the device row is not checked. If a later service insert fails,
        // that row stays in the database while the device is never added to mKnownDevices.
        deviceDao.insertDevice(rememberedDevice);

        DeviceLog.debug("%s Device %s Persisted", TAG, device.getAddress());

        if (deviceServices != null && deviceServices.size() > 0) {
            for (DeviceService service : deviceServices) {
                boolean success = deviceServiceDao.insertDeviceDetail(device.getAddress(), service.getServiceName(),
                        service.getManufacturerId(), service.getServiceUuid(),
                        service.getOverflowServiceId(), service.getSolicitedServiceUuid());

                if (success) {
                    DeviceLog.debug("%s Device Service %s Persisted",TAG,service.getServiceName());
                } else {
                    DeviceLog.error("%s Unable to remember Device Service %s", TAG,service.getServiceName());
                    // Returning on the first failed service leaves any services inserted earlier
                    // in the database.
                    return false;
                }
            }
        }
        mKnownDevices.put(device.getAddress(), device);
        DeviceLog.info("%s1:%s2", TAG,"Added rememberDevice: " +
                device.getName() + " " + device.getAddress());
        return true;
    }

    /**
     * Add the currently cached device. The device will be persisted to memory for future discovery calls.
     * If additional information is already known about the device any available {@link DeviceService} can be
     * added to the persisted device.
     *
     * @param device       the device to remember
     * @param deviceServices the current {@link DeviceService}'s already known about the device
     * @param callback remember device callback
     *
     */
    public void rememberDevice(final Device device, final List<DeviceService> deviceServices,
                               final RememberDeviceCallback callback) {
        if(callback == null) {
            DeviceLog.error("Callback sent to the method was null");
            return;
        }

        if (device == null) {
            // Even with a null device the failure is posted on the callback executor, so it
            // behaves the same as other async results. onFail receives null here.
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DeviceLog.error("%s1:%s2", TAG, "rememberDevice: Device is NULL");
                    callback.onFail(device);
                }
            });
            return;
        }

        deviceDao.insertDevice(device.getName(), device.getAddress(), device.getType(), device.getSerialNumber(), new DeviceDao.DeviceInsertedCallback() {
            @Override
            public void onDeviceInserted(DeviceSpec deviceSpec) {
                DeviceLog.debug("%s Device %s Persisted", TAG, device.getAddress());

                if (deviceServices != null && deviceServices.size() > 0) {
                    for (DeviceService service : deviceServices) {
                        boolean success = deviceServiceDao.insertDeviceDetail(device.getAddress(), service.getServiceName(),
                                service.getManufacturerId(), service.getServiceUuid(),
                                service.getOverflowServiceId(), service.getSolicitedServiceUuid());

                        if (success) {
                            DeviceLog.debug("%s Device Service %s Persisted",TAG,service.getServiceName());
                        } else {
                            // As in the blocking version, a failed service insert stops the
                            // process and is reported with onFail.
                            DeviceLog.error("%s Unable to remember Device Service %s", TAG,service.getServiceName());
                            callback.onFail(device);
                            return;
                        }
                    }
                }
                mKnownDevices.put(device.getAddress(), device);
                DeviceLog.info("%s1:%s2", TAG,"Added rememberDevice: " +
                        device.getName() + " " + device.getAddress());
                callback.onSuccess(deviceSpec);
            }

            @Override
            public void onDeviceInsertedList(List<DeviceSpec> deviceSpecs) {

            }
        });
    }

    /**
     * Check if the device is known to the {@link DeviceManager}.
     */
    public boolean isRememberedDevice(Device device) {
        if (device == null) {
            DeviceLog.error(TAG + " isRememberedDevice: Device is NULL");
            return false;
        }

        return mKnownDevices.containsKey(device.getAddress());
    }

    /**
     * Discovers a device using specified {@link DiscoveryCallback} and {@link DiscoverySettings}. The SDK will search
     * for devices via the specified {@link DeviceFilter}. {@link DiscoveryCallback} is the callback object that most
     * of the status and responses will be routed to by the SDK. Defaults are specified by the values set in
     * {@link DiscoverySettings}
     *
     * @param discoveryCallback The Discovery Callback to report all discoverey side events from the SDK
     * @param settings          {@link DiscoverySettings} object which defines the values for this discovery to use. Specifying null for this value
     *                          will create a discovery with the following settings (DEFAULT_FILTER, 12000ms discovery timeout, Defaults.SCAN_POWER)
     * @return true if discovery is started
     */
    public boolean discoverDevice(DiscoveryCallback discoveryCallback, DiscoverySettings settings) {
        if (settings == null) {
            return discoverDevice(null, discoveryCallback);
        } else {
            return discoverDevice(settings.getFilter(), discoveryCallback, settings.getTimeout(), settings.getPower(),
                    settings.getPreScanFilter());
        }
    }

    /**
     * Discover a device using specified {@link DeviceFilter} and {@link DiscoveryCallback}.
     * Defaults are specified by the values set in {@link DiscoverySettings}
     *
     * @param filter            filter which matches the advertising payload of the desired device
     * @param discoveryCallback The Discovery Callback to report all discoverey side events from the SDK
     * @return true if discovery is started
     */
    public boolean discoverDevice(DeviceFilter filter, DiscoveryCallback discoveryCallback) {
        return discoverDevice(filter, discoveryCallback, 12000, Defaults.SCAN_POWER, null);
    }

    /**
     * Discover a device using specified {@link DeviceFilter} and {@link DiscoveryCallback}.
     * Defaults are specified by the values set in {@link DiscoverySettings}
     *
     * @param filter            filter which matches the advertising payload of the desired device
     * @param discoveryCallback The Discovery Callback to report all discoverey side events from the SDK
     * @param timeout           The max amount of time the discovery process should run for in ms
     * @return true if discovery is started
     */
    public boolean discoverDevice(DeviceFilter filter, DiscoveryCallback discoveryCallback, long timeout) {
        return discoverDevice(filter, discoveryCallback, timeout, Defaults.SCAN_POWER, null);
    }

    /**
     * Returns the default provider configured with this {@link DeviceManager}.
     */
    public Provider getProvider() {
        return provider;
    }

    /**
     * Returns the configured {@link AnalyticsCallback}, or a stub if none is set.
     */
    public static AnalyticsCallback getAnalyticsCallback() {
        // Without a configured callback, each call returns a new no-op stub, so callers never
        // receive null.
        if (analyticsCallback != null) {
            return analyticsCallback;
        }
        return new AnalyticsCallback() {
            @Override
            public void trackEvent(String s, Map<String, Object> map) {
                // stub
            }
        };
    }

    /**
     * Returns the configured {@link UacfClientEventsCallback}, or a stub if none is set.
     *
     * @deprecated Consumers should now use AnalyticsCallback to track reporting events
     */
    @Deprecated
    public static UacfClientEventsCallback getUacfClientEventsCallback() {
        if (uacfClientEventsCallback != null) {
            return uacfClientEventsCallback;
        }
        return new UacfClientEventsCallback() {
            @Override
            public void reportEvent(String s, Object o, Date date) {
                // stub
            }

            @Override
            public void reportEvent(String s, Object o) {
                // stub
            }
        };
    }

    /**
     * Returns the first configured {@link DeviceModule} that is an instance of the given class.
     *
     * @param filter the required module class
     * @return DeviceModule or null if none matches
     */
    private DeviceModule getMatchingModule(Class<? extends DeviceModule> filter) {
        for (DeviceModule m : DeviceManager.getModules()) {
            if (filter.isInstance(m)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Returns the Integer value of the remebered device platform for the device, or 0 if it is not remembered
     */
    private int getDevicePlatform(Device device) {
        DeviceSpec deviceSpec = deviceDao.getDevice(device.getAddress());

        if (deviceSpec != null) {
            return deviceSpec.getType();
        } else {
            // Zero is returned for a device that is not remembered.
            return 0;
        }
    }

    public void getDevicePlatform(Device device, final DevicePlatformCallback devicePlatformCallback) {
        deviceDao.getDevice(device.getAddress(), new DeviceDao.DeviceRetrievalCallback() {
            @Override
            public void onDeviceRetrieved(DeviceSpec device) {
                if (device != null) {
                    devicePlatformCallback.onDevicePlatformRetrieved(device.getType());
                } else {
                    devicePlatformCallback.onDevicePlatformNotRetrieved();
                }
            }

            @Override
            public void onDevicesRetrieved(List<DeviceSpec> deviceSpecs) {

            }
        });
    }

    /**
     * Discovery the available devices based on the specified filter.
     *
     * @param filter         the device filter to filter scan results
     * @param callback       the callback to receive results
     * @param timeoutInMs    the timeout for the scan or 0 to use default
     * @param scanPower      the scanning power mode or null to use default
     * @param prescanFilters optional prescan filters to cache results
     * @return True if the device discovery was started
     */
    private synchronized boolean discoverDevice(DeviceFilter filter, DiscoveryCallback callback, long timeoutInMs,
                                                ScanPower scanPower, PreScanFilter prescanFilters) {
        // A scan already running is stopped first. If it cannot be stopped, the new discovery is
        // refused and the old scan and its callback stay in place.
        if (mScanStarted) {
            boolean scanStopped = stopDiscovery();

            if (!scanStopped) {
                DeviceLog.error("Could Not Stop Previous scan");
                return false;
            }
        }

        // The callback is stored before the null check, so a null callback clears any earlier
        // discovery callback even though no scan starts.
        mDiscoveryCallback = callback;
        if (mDiscoveryCallback == null) {
            return false;
        }

        if (filter == null) {
            filter = DEFAULT_FILTER;
        }
        if (scanPower == null) {
            scanPower = Defaults.SCAN_POWER;
        }

        // Found devices are cleared per discovery, so each device is reported with
        // onDeviceDiscovered once per scan and with onDeviceUpdated afterwards.
        if (mFoundDevices != null) {
            mFoundDevices.clear();
        }

        // This throws IllegalArgumentException when the filter needs a module that was not added.
        // By then any previous scan has already been stopped and found devices cleared.
        checkRequiredModules(filter);

        DeviceScanner foundScanner = provider.getBleScanner();
        DeviceScanner btScanner = provider.getBtScanner();

        // The scanBleOnly clause adds nothing: whenever a BLE scanner exists it is chosen, and the
        // classic scanner is used only when the BLE scanner is null. If neither exists,
        // mScanStarted stays false, no timeout is scheduled and false is returned.
        if ((filter != null && filter.scanBleOnly() && foundScanner != null) || foundScanner != null) {
            scannerInProgress = foundScanner;
            foundScanner.setDeviceScanCallback(this);
           // onScanStarted is reported only on the BLE path, and before startScan, so it can fire
           // even when startScan then returns false.
           mDiscoveryCallback.onScanStarted();
            // Devices already connected are requested from the scanner before the scan starts, so
            // they can be reported through this manager's scan callback along with advertised
            // devices.
            foundScanner.getConnectedDevices(filter);
            mScanStarted = foundScanner.startScan(filter, scanPower, prescanFilters);
        } else if (btScanner != null) {
            scannerInProgress = btScanner;
            btScanner.setDeviceScanCallback(this);
            btScanner.getConnectedDevices(filter);
            mScanStarted = btScanner.startScan(filter, scanPower, prescanFilters);
        }

        if (mScanStarted) {
            scheduleScanTimeout(timeoutInMs);
        }

        return mScanStarted;
    }

    /**
     * This will check that the required {@link DeviceModule} objects for the provided {@link DeviceFilter}
     * were added to this {@link DeviceManager}, per {@link DeviceFilter#getRequiredModules()}
     * @param deviceFilter
     * @throws IllegalArgumentException for the first required module that was not added.
     */
    public final void checkRequiredModules(DeviceFilter deviceFilter) {
        if (deviceFilter == null) {
            return;
        }
        List<Class<? extends DeviceModule>> requiredModules = deviceFilter.getRequiredModules();
        // Every required module class has to match at least one added module. The check throws on
        // the first one that is missing.
        for (Class<? extends DeviceModule> requiredModule : requiredModules) {
            boolean foundModule = false;
            for (DeviceModule manageModule : mModules) {
                if (requiredModule.isInstance(manageModule)) {
                    foundModule = true;
                }
            }
            if (!foundModule) {
                throw new IllegalArgumentException("Filter requires " + requiredModule.getSimpleName() + " but was not added to the DeviceManager");
            }
        }
    }

    private Device createFilteredDevice(DeviceFilter filter, Device device) {
        Device filteredDevice = null;
        List<Class<? extends DeviceModule>> requiredModules = filter != null ? filter.getRequiredModules() : null;

        if (requiredModules != null && !requiredModules.isEmpty()) {
            for (Class<? extends DeviceModule> module : requiredModules) {
                DeviceModule foundModule = getMatchingModule(module);
                if (foundModule == null) {
                    continue;
                }
                filteredDevice = foundModule.createDeviceFromIdentifier(device.getAddress(),
                        device.getName(), device.getType(), mCallbackExecutor);
                if (filteredDevice != null) {
                    filteredDevice.setScanRecord(device.getScanRecord());
                    break;
                }
            }

            // When no required module can build a device, the scanned device is returned as it is.
            // A module-built device carries over the scan record but not the serial number.
            if (filteredDevice == null) {
                DeviceLog.warn("Modules could not create a device, Creating BLE device");
                return device;
            }

        } else {
            DeviceLog.warn("ModuleList contains no modules, Creating BLE device");
            return device;
        }
        return filteredDevice;
    }

    /**
     * Create a static Device entity using only parameters needed to create a scanned device.
     * Types 2 and 3 fall back to the default BLE module.
     */
    private Device createDevice(String address, String name, int deviceType) {
        Device device = null;
        for (DeviceModule module : mModules) {
            device = module.createDeviceFromIdentifier(address, name, deviceType, mCallbackExecutor);
            if (device != null) return device;
        }
        // If no configured module builds the device, types 2 and 3 fall back to the default BLE
        // module. Any other type gives null.
        if (device == null && (deviceType == 2 || deviceType == 3)) {
            return defaultBleModule.createDeviceFromIdentifier(address, name, deviceType, mCallbackExecutor);
        }
        return device;
    }

    /**
     * Create the device for a scan result using the modules required by the filter.
     *
     * @return the discovery result for the created device
     */
    @NonNull
    public DiscoveryResult getFilteredDiscoveryResult(DiscoveryResult result, Device scanResult
            , DeviceFilter deviceFilter) {
        Device device = createFilteredDevice(deviceFilter, scanResult);

        return new DiscoveryResult(device, result.getRssi());
    }

    /**
     * Rules for acceptance of RSSI indicator into our lists
     *
     * @return boolean value indicating the validity of the RSSI of the device
     */
    private boolean rssiIsInRange(DiscoveryResult result) {
        if (result.getRssi() == null) {
            return true;
        }
        // A null RSSI counts as in range. Otherwise only values from -127 to 20 are accepted, so
        // -128 or 21 is out of range.
        return !(result.getRssi() > 20 || result.getRssi() < -127);
    }

    @Override
    public void onScanFailed(final ScanFailure reason) {
        // The scan is marked not running, but scannerInProgress and pending timeouts are kept. A
        // later timeout then finds no running scan and returns true.
        mScanStarted = false;
        mDiscoveryCallback.onScanFailed(reason);
    }

    /**
     * Inspect {@link DiscoveryResult}
     *
     * @param discoveryResult a {@link DiscoveryResult} object
     * @param filter          the currently configured {@link DeviceFilter}
     */
    @Override
    public void onDeviceFound(DiscoveryResult discoveryResult, DeviceFilter filter) {

        if (mFoundDevices == null) {
            mFoundDevices = new HashMap<>();
        }

        final Device device = discoveryResult.getDevice();
        final DiscoveryResult discoveryQueriedResult = getFilteredDiscoveryResult(discoveryResult, device, filter);

        // In-range results always report the filtered device. A known device that goes out of
        // range is reported with the raw scanned device and a null RSSI.
        if (rssiIsInRange(discoveryQueriedResult)) {
            if (!mFoundDevices.containsKey(device.getAddress())) {
                mFoundDevices.put(device.getAddress(), device);
                if (mDiscoveryCallback != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is checked again on the executor because it can be
                            // replaced between posting and running.
                            if (mDiscoveryCallback != null) {
                                mDiscoveryCallback.onDeviceDiscovered(discoveryQueriedResult);
                            }
                        }
                    });
                }
            } else {
                DeviceLog.debug("DEVICE UPDATED: " + device.getName() + " address: " +
                                device.getAddress() + " rssi: " + discoveryResult.getRssi()
                );
                if (mDiscoveryCallback != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mDiscoveryCallback != null) {
                                mDiscoveryCallback.onDeviceUpdated(discoveryQueriedResult);
                            }
                        }
                    });
                }
            }
        } else if (mFoundDevices.containsKey(device.getAddress())) {
            final DiscoveryResult outOfRangeResult = new DiscoveryResult(discoveryResult.getDevice(), null);
            if (mDiscoveryCallback != null) {
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mDiscoveryCallback != null) {
                            mDiscoveryCallback.onDeviceUpdated(outOfRangeResult);
                        }
                    }
                });
            }
        }
    }

    private synchronized void scheduleScanTimeout(long timeout) {

        // A timeout of -1 means no automatic stop. Zero or anything below -1 becomes the 12000 ms
        // default, so -5 scans for 12 seconds, while any positive value is used as given.
        if (timeout == 0 || timeout < -1) {
            timeout = 12000;
        }
        // Earlier timeouts are cancelled before the new one is added, so only one pending stop
        // exists at a time and an old timer cannot end the new scan early.
        cancelScanTimeout();
        if (timeout != -1) {
            Runnable stopScan = new Runnable() {
                @Override
                public void run() {
                    // The timer thread only hands off to the callback executor, so stopDiscovery
                    // and onScanStopped run on the same executor as the other discovery callbacks.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            stopDiscovery();
                        }
                    });
                }
            };
            // Futures are kept under their own lock so cancelScanTimeout can cancel and clear them
            // all together.
            synchronized (scanFutureLock) {
                scanFutures.add(mTimeoutExecutor.schedule(stopScan, timeout, TimeUnit.MILLISECONDS));
            }

        }
    }

    /**
     * Stops the discovery mechanism for any devices specified.
     *
     * @return false if a running scan could not be stopped.
     */
    public boolean stopDiscovery() {
        synchronized (this) {

            // When no scan is running this returns true, so a caller that only needs the scan to
            // be stopped counts it as success.
            if (mScanStarted) {
                // The pending timeout is cancelled even if stopScan then fails, so a scan that
                // could not be stopped has no automatic stop left.
                cancelScanTimeout();
                if (scannerInProgress == null) {
                    DeviceLog.error(Arrays.asList(LogTags.GENERAL), TAG, "Cannot stop scan, scanner does not exist");
                    return false;
                } else {
                    // The callback is set again before stopping, so the scanner reports to this
                    // manager.
                    scannerInProgress.setDeviceScanCallback(this);

                    // State is reset and onScanStopped is sent only when the scanner reports a
                    // stop. On failure, mScanStarted stays true and the next discoverDevice will
                    // try to stop again.
                    boolean done = scannerInProgress.stopScan();
                    if (done) {
                        scannerInProgress = null;
                        mScanStarted = false;
                        if (mDiscoveryCallback != null) {
                            mDiscoveryCallback.onScanStopped();
                        }
                    }
                    return done;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Builder object used by {@link DeviceManager} for instantiation.
     */
    public static class Builder {

        private static final ScheduledExecutorService DEFAULT_EXEC_SERVICE =
                new ScheduledThreadPoolExecutor(1);

        /**
         * Application context used for various calls needed for the SDK to operate
         */
        private final Context mContext;
        /**
         * Map containing any devices that were previously known about.
         */
        Map<String, Device> mKnownDevices;
        /**
         * All {@link DeviceModule} objects to be used as a part of the {@link DeviceManager}.
         */
        List<DeviceModule> mModules = null;
        /**
         * {@link Executor} which is used for all callbacks from {@link DeviceCallback} objects as well as
         * {@link DiscoveryCallback} calls. This can be specified to limit threads which are used in the SDK
         */
        private Executor mExecutor;
        /**
         * The platform {@link Provider}.
         */
        private Provider mProvider;

        private ScheduledExecutorService mScanTimeoutExecutor;

        /**
         * @deprecated Consumers should now use AnalyticsCallback to track reporting events
         * @see AnalyticsCallback
         */
        private UacfClientEventsCallback uacfClientEventsCallback;

        /**
         * @see AnalyticsCallback
         */
        private AnalyticsCallback analyticsCallback;
        private DeviceManagerCallback mCallback;
        private ConnectionStateCallback connectionStateCallback;

        protected DeviceConfigurationDatabase mDeviceConfigDatabase;

        protected DeviceDao mDeviceDao;
        protected DeviceServiceDao mDeviceServiceDao;

        protected BleModule defaultBleModule;

        public Builder(Context context) {
            // Only the application context is kept, so no activity is held by the manager or the
            // database.
            mContext = context.getApplicationContext();

            mDeviceConfigDatabase = DeviceConfigurationDatabase.getInstance(mContext);
            mDeviceDao = new DeviceDao(mDeviceConfigDatabase);
            mDeviceServiceDao = new DeviceServiceDao(mDeviceConfigDatabase);
        }

        public Provider getProvider(){
            return mProvider;
        }

        public Builder addModule(DeviceModule manageModule) {
            if (mModules == null) {
                mModules = new ArrayList<>();
            }
            mModules.add(manageModule);
            return this;
        }

        /**
         * DeviceManager setExecutor returns Builder object used for instantiation of DeviceManager.
         *
         * @param executor is an {@link Executor}.
         */
        public Builder setExecutor(Executor executor) {
            mExecutor = executor;
            return this;
        }

        /**
         * @param handler is a {@link Handler}.
         * @deprecated use {@link #setExecutor(Executor)}
         */
        @Deprecated
        public Builder setMainHandler(final Handler handler) {
            this.setExecutor(new Executor() {
                @Override
                public void execute(Runnable command) {
                    handler.post(command);
                }
            });
            return this;
        }

        /**
         * DeviceManager setProvider returns Builder object used for instantiation of DeviceManager.
         *
         * @param provider is a {@link Provider}.
         */
        public Builder setProvider(Provider provider) {
            this.mProvider = provider;
            return this;
        }

        public Builder setKnownDevices(Map<String, Device> knownDevices) {
            mKnownDevices = knownDevices;
            return this;
        }

        public Builder setCallback(DeviceManagerCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder setAnalyticsCallback(AnalyticsCallback callback) {
            analyticsCallback = callback;
            return this;
        }

        /**
         * @param callback
         * @deprecated Consumers should now use AnalyticsCallback to track reporting events
         * @see AnalyticsCallback
         */
        @Deprecated
        public Builder setClientEventsCallbacks(UacfClientEventsCallback callback) {
            this.uacfClientEventsCallback = callback;
            return this;
        }

        public Builder setConnectionStateCallback(ConnectionStateCallback callback) {
            this.connectionStateCallback = callback;
            return this;
        }

        public DeviceConfigurationDatabase getDeviceConfigurationDatabase(){
            return mDeviceConfigDatabase;
        }

        /**
         * Builds the DeviceManager, filling in defaults for anything not set.
         */
        public DeviceManager build() {

            if (analyticsCallback == null) {
                analyticsCallback = new AnalyticsCallback() {
                    @Override
                    public void trackEvent(String s, Map<String, Object> map) {
                        // stub
                    }
                };

                DeviceLog.info("No AnalyticsCallback so we created a stub one to avoid NPEs");
            }

            if (uacfClientEventsCallback == null) {
                uacfClientEventsCallback = new UacfClientEventsCallback() {
                    @Override
                    public void reportEvent(String s, Object o, Date date) {
                        // stub
                    }

                    @Override
                    public void reportEvent(String s, Object o) {
                        // stub
                    }
                };

                DeviceLog.info("No UacfClientEventsCallback so we created a stub one to avoid NPEs");
            }

            if (connectionStateCallback==null){
                connectionStateCallback = new ConnectionStateCallback() {
                    @Override
                    public void updateConnectionState(@NotNull String uuid, int connectionState, int connectionMutex) {

                    }

                    @Override
                    public void onFeaturesDiscovered(DeviceConnection connection, DeviceCallbackException deviceCallbackException) {

                    }

                    @Override
                    public void onStatusChanged(DeviceConnection connection, int status, DeviceCallbackException deviceCallbackException) {

                    }
                };
                DeviceLog.info("No ConnectionStateCallback so we created a stub one to avoid NPEs");
            }

            //instantiate a platform provider
            if (mProvider == null) {
                mProvider = new Provider(mContext);
            }

            if (mExecutor == null) {
                // default to the main thread
                mExecutor = new Provider.MainThreadExecutor();
            }

            // With no modules added, only the BLE module is used. Once any module has been added,
            // BLE is not added automatically.
            if (mModules == null) {
                mModules = new ArrayList<>();
                mModules.add(new BleModule(mContext));
            }
            // mProvider is never null at this point because it was set to a default above.
            if (mProvider != null) {
                mScanTimeoutExecutor = mProvider.getScanTimeoutExecutor();
            }
            // Providers without their own timeout executor share one static single-thread
            // scheduler across all managers.
            if (mScanTimeoutExecutor == null) {
                mScanTimeoutExecutor = DEFAULT_EXEC_SERVICE;
            }
            if(defaultBleModule==null)
                defaultBleModule = new BleModule(mContext);

            // The manager reads builder fields directly, so every default has to be filled in
            // before this line.
            DeviceManager manager = new DeviceManager(this);

            // The init callback runs on the building thread before build returns, not through the
            // executor.
            if (mCallback != null) {
                mCallback.onDeviceManagerInitialized(manager);
            }
            return manager;

        }

        public static Context getContext(Builder builder) {
            return builder.mContext;
        }

        public static Executor getExecutor(Builder builder) {
            return builder.mExecutor;
        }

        public static UacfClientEventsCallback getUacfClientEventsCallback2(Builder builder) {
            return builder.uacfClientEventsCallback;
        }

        public static AnalyticsCallback getAnalyticsCallback2(Builder builder) {
            return builder.analyticsCallback;
        }

        public static ScheduledExecutorService getScanTimeoutExecutor(Builder builder) {
            return builder.mScanTimeoutExecutor;
        }

        public static ConnectionStateCallback getConnectionStateCallback(Builder builder){
            return builder.connectionStateCallback;
        }

    }

    public static DeviceDao getDeviceDao(DeviceManager deviceManager){
        return deviceManager.deviceDao;
    }

    public static DeviceServiceDao getDeviceServiceDao(DeviceManager deviceManager){
        return deviceManager.deviceServiceDao;
    }

    /**
     * @return true if a {@link DeviceConfigurationDatabase} is set, otherwise false.
     */
    private boolean isDatabaseInitialized(){
        return mDeviceConfigDatabase != null;
    }

    public static Executor getCallbackExecutor(DeviceManager deviceManager){
        return deviceManager.mCallbackExecutor;
    }

    public static String getTag() {
        return TAG;
    }

    public static DiscoveryCallback getDiscoveryCallback(DeviceManager deviceManager){
        return deviceManager.mDiscoveryCallback;
    }

    public static ConcurrentMap getKnownDevices(DeviceManager deviceManager){
        return deviceManager.mKnownDevices;
    }

    public void removeActionItemFromDevice (final Device device, final DeviceActionItem actionItem,
                                            final RemoveActionItemFromDeviceCallback
                                                    removeActionItemFromDeviceCallback) {
        if(device==null || actionItem==null || removeActionItemFromDeviceCallback==null){
            DeviceLog.error("One of the parameters is null");
            return;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        deviceActionDao.deleteActionItem(device.getAddress(), actionItem, new DeviceActionDao
                .ActionItemDeletedCallback() {
            @Override
            public void onActionItemDeletedForDevice(int result) {
                removeActionItemFromDeviceCallback.onActionItemDeletedForDevice(result);
            }
        });
    }

    /**
     * Blocking call to delete an action item of a device
     *
     * @param device the device to remove action items from
     * @param actionItem Action item to be removed from a device
     * @return the result of the deletion, -1 if a parameter was null
     */
    public int removeActionItemFromDevice(Device device, DeviceActionItem actionItem) {
        if(device==null || actionItem==null){
            DeviceLog.error("One of the parameters is null");
            return -1;
        }
        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        return deviceActionDao.deleteActionItem(device.getAddress(), actionItem);
    }

    /**
     * Blocking call to delete all action items of a device
     *
     * @param device the device to remove action items from
     * @return the result of the deletion, -1 if the device was null
     */
    public int removeAllActionItemsFromDevice(Device device) {
        if (device == null) {
            DeviceLog.error("The device was null");
            return -1;
        }
        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        return deviceActionDao.deleteAllActionItemsForDevice(device.getAddress());
    }

    /**
     * Non-blocking call to delete all action items of a device
     *
     * @param device the device to remove action items from
     */
    public void removeAllActionItemsFromDevice(Device device, final RemoveAllActionItemsFromDeviceCallback
            removeAllActionItemsFromDeviceCallback) {
        if(device==null || removeAllActionItemsFromDeviceCallback==null){
            DeviceLog.error("The device or callback was null");
            return;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        deviceActionDao.deleteAllActionItemsForDevice(device.getAddress(), new DeviceActionDao.ActionItemDeletedCallback() {
            @Override
            public void onActionItemDeletedForDevice(int result) {
                removeAllActionItemsFromDeviceCallback.onAllActionItemsDeletedForDevice(result);
            }
        });
    }
    /**
     * Retrieve a list of DeviceActionItem objects that correspond to the supplied device address
     * @param device the device to get action items for
     *
     */
    public void getDeviceActionItems(Device device, final DeviceActionItemCallback
                                         callback){
        if(device==null || callback==null){
            DeviceLog.error("One of the parameters is null");
            return;
        }
        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        deviceActionDao.getActionItemsForDevice(device.getAddress(), new DeviceActionDao.GetActionItemsCallback() {
            @Override
            public void onActionItemsRetrievedForDevice(List<DeviceActionItem> actionItems) {
                callback.onActionItemsRetrievedForDevice(actionItems);
            }
        });
    }

    /**
     * Retrieve a list of DeviceActionItem objects that correspond to the supplied device address
     * @param device the device to get action items for
     */
    public List<DeviceActionItem> getDeviceActionItems(Device device) {
        if (device == null) {
            DeviceLog.error("Device was null");
            return Collections.emptyList();
        }
        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);
        return deviceActionDao.getActionItemsForDevice(device.getAddress());
    }

    public Device refreshDevice(Device device) {
        if (device == null) {
            DeviceLog.error("%s refreshDevice device is null", TAG);
            return null;
        }
        // NOTE: Recreate the device from its identifiers
        Device refreshedDevice = createDevice(device.getAddress(), device.getName(), device.getType());
        // The serial number comes from the stored device because module factories only receive
        // address, name and type.
        if (refreshedDevice != null) {
            refreshedDevice.setSerialNumber(device.getSerialNumber());
        }
        return refreshedDevice;
    }

    /**
     * Create device instances from {@link DeviceSpec} database entity
     */
    private void createDevicesFromDatabase(List<DeviceSpec> rememberedDevices) {
        if (rememberedDevices != null) {
            for (DeviceSpec device : rememberedDevices) {
                String address = device.getAddress();
                Device d = createDevice(address, device.getName(), device.getType());
                if (d != null) {
                    d.setSerialNumber(device.getSerialNumber());
                    mKnownDevices.put(device.getAddress(), d);
                } else {
                    DeviceLog.error("%s Device %s is null. Module possibly missing.", TAG, address);
                }
            }
        }
    }

    public static void loadDevicesFromDatabase(DeviceManager deviceManager, List rememberedDevices){
        deviceManager.createDevicesFromDatabase(rememberedDevices);
    }

}
