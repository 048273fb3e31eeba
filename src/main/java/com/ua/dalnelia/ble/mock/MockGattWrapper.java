/*
 * Stands in for a platform GATT connection. Each GattWrapper call finds a registered GattResponse
 * and asks it through getCallResponse whether the call is accepted. It then fills the response's
 * parameters with the call's UUIDs, data and current callback, and queues the response's execute
 * on one worker thread, so answers arrive one at a time and in call order. The open flag is set by
 * create and cleared by close or kill; it gates getServices, isNotNull and
 * setCharacteristicNotification, and the heart rate default polls it to stop streaming.
 */
package com.ua.dalnelia.ble.mock;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.mock.CommunicationLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A GATT client with no device behind it: each call is answered by the GattResponse registered
 * for it. Characteristic calls look the response up by the characteristic UUID; connecting uses
 * "CONNECTION", service discovery "SERVICE" and refresh "REFRESH". Answers are delivered on a
 * worker thread, as the platform delivers them on a binder thread.
 */
public class MockGattWrapper implements GattWrapper, CommunicationLayer<GattResponse> {

    public static final String CONNECTION = "CONNECTION";
    public static final String SERVICE = "SERVICE";
    public static final String REFRESH = "REFRESH";

    private static final String TAG = MockGattWrapper.class.getSimpleName();

    private final String address;
    /**
     * Keyed by call ID: one of the three constants above or a characteristic UUID in UUID.toString
     * form, e.g. CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid.toString(); a key in any other
     * form is never found. The concurrent map lets responses be registered while other threads
     * look them up.
     */
    private final Map<String, GattResponse> responses = new ConcurrentHashMap<>();
    /**
     * One worker thread for every queued answer, so callbacks for successive calls run in the
     * order the calls were made and never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile GattWrapperCallback callback;
    private volatile boolean open;
    /**
     * Cache filled by discoverServices and copied out by getServices, both under this object's
     * lock.
     */
    private List<BluetoothGattService> services = new ArrayList<>();

    public MockGattWrapper(String address) {
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void registerResponse(String callId, GattResponse response) {
        // Null IDs or responses are ignored; registering a second response under the same ID
        // replaces the first.
        if (callId != null && response != null) {
            responses.put(callId, response);
        }
    }

    @Override
    public void clearResponses() {
        responses.clear();
    }

    public GattResponse getResponse(String callId) {
        return callId != null ? responses.get(callId) : null;
    }

    @Override
    public boolean create(boolean autoConnect) {
        // open is set before connect queues its callback, so isNotNull and getServices already see
        // an open client when the connection callback runs.
        open = true;
        return connect();
    }

    @Override
    public boolean connect() {
        GattResponse response = responses.get(CONNECTION);
        // With no CONNECTION response, connecting always returns true and reports STATE_CONNECTED
        // later on the worker thread.
        if (response == null) {
            postConnectionState(BluetoothGatt.STATE_CONNECTED);
            return true;
        }
        // Returns false when the response rejects CONNECT, and then no callback follows.
        return run(response, newParameters(response, GattResponseType.CONNECT, null, null, null));
    }

    @Override
    public void disconnect() {
        GattResponse response = responses.get(CONNECTION);
        if (response == null) {
            postConnectionState(BluetoothGatt.STATE_DISCONNECTED);
            return;
        }
        run(response, newParameters(response, GattResponseType.DISCONNECT, null, null, null));
    }

    @Override
    public void close() {
        // Only marks the client closed; registered responses, the callback and cached services are
        // kept.
        open = false;
    }

    @Override
    public boolean discoverServices() {
        GattResponse response = responses.get(SERVICE);
        // Discovery needs a registered SERVICE response; without one it fails at once and no
        // callback follows.
        if (response == null) {
            DeviceLog.warn("%s %s no services response registered", TAG, address);
            return false;
        }
        GattResponseParameters parameters = newParameters(response, GattResponseType.SERVICES, null, null, null);
        // The list is cached before run asks whether the call is accepted, so even a rejected
        // discovery replaces what getServices returns.
        synchronized (this) {
            services = new ArrayList<>(parameters.getServiceList());
        }
        return run(response, parameters);
    }

    @Override
    public synchronized List<BluetoothGattService> getServices() {
        // A closed client gives null rather than an empty list; an open one gives a copy, so
        // callers cannot change the cache.
        return open ? new ArrayList<>(services) : null;
    }

    @Override
    public boolean refresh() {
        GattResponse response = responses.get(REFRESH);
        // Refresh fails unless a REFRESH response is registered.
        if (response == null) {
            return false;
        }
        return run(response, newParameters(response, GattResponseType.REFRESH, null, null, null));
    }

    @Override
    public void registerCallback(GattWrapperCallback callback) {
        this.callback = callback;
    }

    @Override
    public void unregisterCallback(GattWrapperCallback callback) {
        // Only the registered instance can unregister itself, so a stale callback leaving does not
        // detach a newer one.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public boolean isNotNull() {
        return open;
    }

    @Override
    public void kill() {
        open = false;
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The lookup uses the characteristic's UUID string, and the characteristic's current value
        // travels as data.
        GattResponse response = responses.get(characteristic.getUuid().toString());
        if (response == null) {
            DeviceLog.warn("%s %s no response for read of %s", TAG, address, characteristic.getUuid());
            return false;
        }
        return run(response, newParameters(response, GattResponseType.READ_CHARACTERISTIC,
                characteristic.getUuid(), null, characteristic.getValue()));
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        GattResponse response = responses.get(characteristic.getUuid().toString());
        if (response == null) {
            DeviceLog.warn("%s %s no response for write of %s", TAG, address, characteristic.getUuid());
            return false;
        }
        return run(response, newParameters(response, GattResponseType.WRITE_CHARACTERISTIC,
                characteristic.getUuid(), null, characteristic.getValue()));
    }

    @Override
    public boolean readDescriptor(BluetoothGattDescriptor descriptor) {
        // Descriptor calls share the response of their characteristic, found by the characteristic
        // UUID and not the descriptor UUID.
        UUID characteristicUuid = descriptor.getCharacteristic().getUuid();
        GattResponse response = responses.get(characteristicUuid.toString());
        if (response == null) {
            return false;
        }
        return run(response, newParameters(response, GattResponseType.READ_DESCRIPTOR,
                characteristicUuid, descriptor.getUuid(), descriptor.getValue()));
    }

    @Override
    public boolean writeDescriptor(final BluetoothGattDescriptor descriptor) {
        final UUID characteristicUuid = descriptor.getCharacteristic().getUuid();
        final byte[] value = descriptor.getValue();
        // A write to the client configuration descriptor is typed NOTIFY and any other descriptor
        // write WRITE_DESCRIPTOR, unless the response's parameters already carry a type.
        boolean notify = DescriptorSpec.CLIENT_CONFIG_CHAR.uuid.equals(descriptor.getUuid());
        GattResponse response = responses.get(characteristicUuid.toString());
        if (response == null) {
            // Without a response the descriptor write is simply acknowledged.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The callback is read when the task runs, so a callback unregistered in
                    // between gets no acknowledgement.
                    GattWrapperCallback current = callback;
                    if (current != null) {
                        current.onDescriptorWrite(descriptor.getUuid(), characteristicUuid, value,
                                BluetoothGatt.GATT_SUCCESS);
                    }
                }
            });
            return true;
        }
        GattResponseParameters parameters = newParameters(response,
                notify ? GattResponseType.NOTIFY : GattResponseType.WRITE_DESCRIPTOR,
                characteristicUuid, descriptor.getUuid(), value);
        // Any non-null value other than the platform's disable value counts as enabled:
        // ENABLE_NOTIFICATION_VALUE {0x01, 0x00} gives true, while {0x00, 0x00} or null gives
        // false.
        parameters.setNotificationsEnabled(value != null
                && !Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
        return run(response, parameters);
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // Succeeds only while the client is open; nothing is recorded here, as notification
        // traffic comes from the descriptor write and its response.
        return open;
    }

    private GattResponseParameters newParameters(GattResponse response, GattResponseType type, UUID characteristic,
                                                 UUID descriptor, byte[] data) {
        // Fills the response's own parameters object in place; a type it already holds wins over
        // the one this call implies, which is how DefaultGattServicesResponse keeps SERVICES.
        GattResponseParameters parameters = response.getParameters();
        if (parameters.getType() == null) {
            parameters.setType(type);
        }
        // The callback is captured now, so a queued answer goes to the callback that was
        // registered when the call was made, even if it is replaced before the task runs.
        parameters.setGattWrapperCallback(callback);
        parameters.setCharacteristicUuid(characteristic);
        parameters.setDescriptorUuid(descriptor);
        parameters.setData(data);
        return parameters;
    }

    private boolean run(final GattResponse response, final GattResponseParameters parameters) {
        // A null or false answer for this type rejects the call: nothing is queued and the GATT
        // call returns false.
        Boolean accepted = response.getCallResponse(parameters.getType());
        if (accepted == null || !accepted) {
            return false;
        }
        // An accepted call with no callback registered still returns true, but nothing is queued
        // since no one could receive the answer.
        if (parameters.getGattWrapperCallback() == null) {
            return true;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A RuntimeException thrown by a response is written to the device log instead of
                // propagating out of the worker thread.
                try {
                    response.execute(MockGattWrapper.this, parameters);
                } catch (RuntimeException e) {
                    DeviceLog.error(TAG + " response failed", e);
                }
            }
        });
        return true;
    }

    /**
     * Used by the connect and disconnect fallbacks; the status is always GATT_SUCCESS and the
     * callback is read when the task runs.
     */
    private void postConnectionState(final int state) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                GattWrapperCallback current = callback;
                if (current != null) {
                    current.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, state);
                }
            }
        });
    }
}
