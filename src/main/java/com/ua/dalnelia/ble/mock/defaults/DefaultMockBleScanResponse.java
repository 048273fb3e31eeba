/*
 * Holds the settings of one mocked scan result with defaults, so an unconfigured instance still
 * describes a device; the setters keep getScanRecord from returning null and getScanDelay from
 * going negative.
 */
package com.ua.dalnelia.ble.mock.defaults;

/**
 * Describes the one device a MockBleScanner reports: address, name, signal strength, advertisement
 * and how long after the scan starts it is seen.
 */
public class DefaultMockBleScanResponse {

    private String deviceAddress = "00:00:00:00:00:00";
    /**
     * Has no default; stays null until set.
     */
    private String deviceName;
    private int rssi = -50;
    private byte[] scanRecord = new byte[0];
    private long scanDelay = 300L;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord != null ? scanRecord : new byte[0];
    }

    public long getScanDelay() {
        return scanDelay;
    }

    public void setScanDelay(long scanDelay) {
        // Negative delays are clamped, e.g. -100 becomes 0.
        this.scanDelay = Math.max(0, scanDelay);
    }
}
