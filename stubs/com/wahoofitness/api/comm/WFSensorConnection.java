// Stand-in for com.wahoofitness.api.comm.WFSensorConnection (Wahoo Fitness API, a vendor jar not served by any registry).
package com.wahoofitness.api.comm;

public class WFSensorConnection {

    private final int sensorType;
    private final String deviceName;

    public WFSensorConnection(int sensorType, String deviceName) {
        this.sensorType = sensorType;
        this.deviceName = deviceName;
    }

    public int getSensorType() {
        return sensorType;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
