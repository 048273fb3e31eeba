package com.velvadex.android.event.type;

import com.velvadex.android.sensor.HwSensorEnum;

/**
 * A connected device's connection state changed; carries the sensor type, the device address,
 * the new status and the error code reported with it.
 */
public class DeviceStateConnectionChangedEvent extends AbstractEvent {

    private final HwSensorEnum sensorType;
    private final String deviceAddress;
    private final int status;
    private final int errorCode;

    public DeviceStateConnectionChangedEvent(HwSensorEnum sensorType, String deviceAddress, int status, int errorCode) {
        this.sensorType = sensorType;
        this.deviceAddress = deviceAddress;
        this.status = status;
        this.errorCode = errorCode;
    }

    public HwSensorEnum getSensorType() {
        return sensorType;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public int getStatus() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    @Override
    public String getEventName() {
        return "DeviceStateConnectionChangedEvent";
    }
}
