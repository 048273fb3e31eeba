/*
 * Registers one canned read/write reply, made of a status and data bytes, under a call id on the
 * mock GATT wrapper for one device address. init pulls the address, call id, data and status from
 * the parameter map and checks each value's runtime type; entries of the wrong type are skipped.
 * configure looks up the communication layer for the address. If the layer exists, the reply is
 * registered at once. Otherwise this object is stored on the map as a pending configuration for
 * that address.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse;
import com.ua.dalnelia.mock.CommunicationLayer;
import com.ua.dalnelia.mock.CommunicationLayerMap;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.ScanningLayerQueue;
import com.ua.alvanex.tags.UaLogTags;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public class BleReadWriteConfiguration implements EnvironmentConfiguration {

    public static final String CALL_ID = "callId";
    public static final String DEVICE_ADDRESS = "deviceAddress";
    public static final String RETURN_STATUS = "returnStatus";
    public static final String RETURN_DATA = "returnData";
    private static final String TAG = BleReadWriteConfiguration.class.getSimpleName();

    /**
     * No defaults: address and callId stay null, status stays 0 and data stays null unless init
     * supplies them.
     */
    private String callId;
    private String address;
    private int status;
    private byte[] data;

    /**
     * The response is built before the layer type is checked; for a layer that is not a
     * MockGattWrapper it is discarded and an error is logged.
     */
    private void registerResponse(CommunicationLayer communicationLayer) {
        DefaultGattReadWriteResponse response = new DefaultGattReadWriteResponse();
        response.setData(data);
        response.setStatus(status);
        if (communicationLayer instanceof MockGattWrapper) {
            ((MockGattWrapper) communicationLayer).registerResponse(callId, response);
        } else {
            DeviceLog.error(Arrays.asList(UaLogTags.GENERAL, UaLogTags.BLUETOOTH), TAG, "Communication Layer is the wrong type. Cannot register response");
        }
    }

    @Override
    public void configure(CommunicationLayerMap communicationLayerMap, ScanningLayerQueue scanningLayerQueue) {

        /*
        Check if there is already a registered device with that address
        if registered, then set up the device with this.
        otherwise, add to pending configurations
         */
        CommunicationLayer communicationLayer = communicationLayerMap.getCommunicationLayer(address);
        if (communicationLayer != null) {
            registerResponse(communicationLayer);
        } else {
            communicationLayerMap.addPendingConfig(address, this);
        }
    }

    @Override
    public void init(Map<String, Serializable> params) {
        // A null map leaves every field unchanged.
        if (params == null) {
            return;
        }
        if (params.containsKey(DEVICE_ADDRESS)) {
            Object addressObject = params.get(DEVICE_ADDRESS);
            if (addressObject instanceof String) {
                this.address = (String)addressObject;
            }
        }
        if (params.containsKey(CALL_ID)) {
            Object idObject = params.get(CALL_ID);
            if (idObject instanceof String) {
                this.callId = (String) idObject;
            }
        }
        if (params.containsKey(RETURN_DATA)) {
            Object returnDataObject = params.get(RETURN_DATA);
            if (returnDataObject instanceof byte[]) {
                // The array is stored by reference, not copied, at this point.
                this.data = (byte[]) returnDataObject;
            }
        }
        if (params.containsKey(RETURN_STATUS)) {
            Object returnStatusObject = params.get(RETURN_STATUS);
            // Only a boxed Integer is accepted; a Long or Short status is ignored, and status
            // keeps its earlier value.
            if (returnStatusObject instanceof Integer) {
                this.status = (Integer) returnStatusObject;
            }
        }
    }
}
