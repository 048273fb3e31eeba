package com.ua.dalnelia;

/**
 * A device seen by a scan and the signal strength it was seen at; a null rssi means the device
 * went out of range.
 */
public class DiscoveryResult {

    private final Device device;
    private final Integer rssi;

    public DiscoveryResult(Device device, Integer rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public Device getDevice() {
        return device;
    }

    public Integer getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "DiscoveryResult{device=" + device + ", rssi=" + rssi + "}";
    }
}
