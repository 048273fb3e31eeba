/*
 * A mutable holder for one mocked GATT call, filled in field by field through setters and then
 * handed to a GattResponse. The response answers through the stored callback. Fields start as null
 * or false, except the service list, which starts empty.
 */
package com.ua.dalnelia.ble.mock;

import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.ble.GattWrapperCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The call a mocked response is answering: its type, target, value and the callback to answer on.
 */
public class GattResponseParameters {

    /**
     * Null until setType is called.
     */
    private GattResponseType type;
    private GattWrapperCallback gattWrapperCallback;
    private UUID characteristicUuid;
    private UUID descriptorUuid;
    /**
     * The stored array is the one passed in, not a copy, so later changes the caller makes to it
     * show here.
     */
    private byte[] data;
    private boolean notificationsEnabled;
    private List<BluetoothGattService> serviceList = new ArrayList<>();

    public GattResponseType getType() {
        return type;
    }

    public void setType(GattResponseType type) {
        this.type = type;
    }

    public GattWrapperCallback getGattWrapperCallback() {
        return gattWrapperCallback;
    }

    public void setGattWrapperCallback(GattWrapperCallback gattWrapperCallback) {
        this.gattWrapperCallback = gattWrapperCallback;
    }

    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }

    public void setCharacteristicUuid(UUID characteristicUuid) {
        this.characteristicUuid = characteristicUuid;
    }

    public UUID getDescriptorUuid() {
        return descriptorUuid;
    }

    public void setDescriptorUuid(UUID descriptorUuid) {
        this.descriptorUuid = descriptorUuid;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    /**
     * The services a SERVICES response reports as discovered.
     */
    public List<BluetoothGattService> getServiceList() {
        // Returns the live list, so a caller that adds to it changes this object's services.
        return serviceList;
    }

    public void setServiceList(List<BluetoothGattService> serviceList) {
        // Null is replaced by a new empty list, so getServiceList never returns null.
        this.serviceList = serviceList != null ? serviceList : new ArrayList<BluetoothGattService>();
    }
}
