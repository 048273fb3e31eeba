/*
 * Adapts the platform BluetoothGatt to the GattWrapper interface for one Device. It is both the
 * object that opens the GATT connection and the platform callback that receives that connection's
 * events. create() must succeed before the pass-through operations such as connect, read and
 * write, because they call the stored gatt with no null check. Platform events are passed on,
 * reduced to UUIDs, raw values and status codes, to at most one registered GattWrapperCallback,
 * and dropped while none is registered. kill() drops the stored handle without closing it, after
 * which isNotNull() reports false.
 */
package com.ua.dalnelia.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

import java.util.List;

public class AndroidGattWrapper extends BluetoothGattCallback implements GattWrapper{

    private static final String TAG = AndroidGattWrapper.class.getSimpleName();
    /**
     * The single listener that receives forwarded events; while it is null, every event except the
     * connection-update log is discarded.
     */
    private GattWrapperCallback gattWrapperCallback;
    private Context context;
    /**
     * Set only by a successful create() and cleared by kill(); the operation methods dereference
     * it without a check.
     */
    private BluetoothGatt gatt;
    private Device mDevice;


    public AndroidGattWrapper(Device device, Context context) {
        mDevice = device;
        this.context = context;
    }

    @Override
    public boolean create(boolean autoConnect) {
        // Passes this object as the platform callback, so every GATT event for the connection
        // arrives in the overrides below. A null result leaves any earlier handle in place and
        // reports failure.
        BluetoothGatt btg = createGattPostMarshmallow(context, autoConnect, this);
        if(btg == null) return false;
        this.gatt = btg;
        return true;
    }

    @Override
    public List<BluetoothGattService> getServices() {
        // Returns null rather than an empty list before create() succeeds or after kill().
        if(gatt == null) return null;
        return gatt.getServices();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Hands the listener only the characteristic's UUID and current value, so listeners never
        // deal with the platform object.
        if(gattWrapperCallback != null)
            gattWrapperCallback.onCharacteristicChanged(characteristic.getUuid(), characteristic.getValue());
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onCharacteristicRead(characteristic.getUuid(), characteristic.getValue(), status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onCharacteristicWrite(characteristic.getUuid(), characteristic.getValue(), status);
    }



    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onConnectionStateChange(status, newState);
    }

    @Override
    public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
        // Converts raw units for the log: the interval counts 1.25 ms steps and the timeout 10 ms
        // steps, so interval 24 logs 30.0ms and timeout 500 logs 5000ms. This event is only
        // logged, never forwarded.
        DeviceLog.info(String.format("Connection updated for %s, interval %sms, latency %s, timeout %sms, status %s",
                gatt.getDevice().getAddress(), (interval * 1.25), latency , (timeout * 10), status));
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Also passes the owning characteristic's UUID, because the same descriptor UUID, such as
        // the client configuration descriptor, can appear under several characteristics.
        if(gattWrapperCallback != null)
            gattWrapperCallback.onDescriptorRead(descriptor.getUuid(), descriptor.getCharacteristic().getUuid(),
                    descriptor.getValue(), status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onDescriptorWrite(descriptor.getUuid(),
                    descriptor.getCharacteristic().getUuid(), descriptor.getValue(), status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onMtuChange(mtu, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onReadRemoteRssi(rssi, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onReliableWriteCompleted(status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if(gattWrapperCallback != null)
            gattWrapperCallback.onServicesDiscovered(status);
    }

    @Override
    public boolean refresh() {
        Boolean result;
        try {
            // Looks up the refresh method by name through reflection and invokes it on the stored
            // gatt. Any exception, including one from a missing method or a null gatt, is caught
            // below and reported as false.
            result = (Boolean) gatt.getClass().getMethod("refresh").invoke(gatt);
            if(result != null && result){
                DeviceLog.debug("Successfully refreshed Gatt.");
            }else{
                DeviceLog.error("Failed to refresh gatt, returned false.");
            }
            return result;
        } catch (Exception e) {
            DeviceLog.error("Failed to refresh gatt.", e);
            return false;
        }
    }

    @Override
    public void unregisterCallback(GattWrapperCallback callback) {
        // Compares by reference, so only the exact registered instance clears the slot. A
        // different instance leaves the current listener in place and is only logged.
        if(gattWrapperCallback == callback){
            gattWrapperCallback = null;
        }else{
            DeviceLog.error("Callback %s did not match existing callback %s", callback, gattWrapperCallback);
        }
    }

    @TargetApi(23)
    private BluetoothGatt createGattPostMarshmallow(Context context, boolean autoconnect, BluetoothGattCallback callback){
        // TRANSPORT_LE asks for the LE transport explicitly, so a dual-mode device is not
        // connected over the classic transport.
        return mDevice.getBluetoothDevice().connectGatt(context, autoconnect, callback, BluetoothDevice.TRANSPORT_LE);
    }

    private BluetoothGatt createGattPreMarshmallow(Context context, boolean autoconnect, BluetoothGattCallback callback){
        // Uses the three-argument connectGatt, which leaves the choice of transport to the
        // platform.
        return mDevice.getBluetoothDevice().connectGatt(context, autoconnect, callback);
    }

    @Override
    public void close() {
        gatt.close();
    }

    @Override
    public boolean connect() {
        return gatt.connect();
    }

    @Override
    public void disconnect() {
        gatt.disconnect();
    }

    @Override
    public boolean discoverServices() {
        return gatt.discoverServices();
    }

    @Override
    public boolean isNotNull() {
        return gatt != null;
    }

    @Override
    public void kill() {
        // Drops the reference without closing the connection; call close() first if the platform
        // resources must be released.
        gatt = null;
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.readCharacteristic(characteristic);
    }

    @Override
    public boolean readDescriptor(BluetoothGattDescriptor descriptor) {
        return gatt.readDescriptor(descriptor);
    }

    @Override
    public void registerCallback(GattWrapperCallback gattWrapperCallback) {
        // Replaces any earlier listener without notice.
        this.gattWrapperCallback = gattWrapperCallback;
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // Only enables local delivery of notifications; the remote side also needs its client
        // configuration descriptor written, which BleFeature.getNotificationDescriptor prepares.
        return gatt.setCharacteristicNotification(characteristic, enable);
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The return value only says whether the write was started; its outcome arrives later
        // through onCharacteristicWrite.
        return gatt.writeCharacteristic(characteristic);
    }

    @Override
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        return gatt.writeDescriptor(descriptor);
    }
}
