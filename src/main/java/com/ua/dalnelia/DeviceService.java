/*
 * Holds, as immutable strings, the address of a remembered device and the identifiers of one
 * service it advertises; all values are set once in the constructor and only read back through the
 * getters.
 */
package com.ua.dalnelia;

/**
 * A service a remembered device advertises, as stored with it.
 */
public class DeviceService {

    /**
     * Address of the device this service belongs to; the record keeps only this string, not a
     * Device object.
     */
    private final String deviceAddress;
    private final String serviceName;
    private final String manufacturerId;
    private final String serviceUuid;
    private final String overflowServiceId;
    private final String solicitedServiceUuid;

    public DeviceService(String deviceAddress, String serviceName, String manufacturerId, String serviceUuid,
                         String overflowServiceId, String solicitedServiceUuid) {
        this.deviceAddress = deviceAddress;
        this.serviceName = serviceName;
        this.manufacturerId = manufacturerId;
        this.serviceUuid = serviceUuid;
        this.overflowServiceId = overflowServiceId;
        this.solicitedServiceUuid = solicitedServiceUuid;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getOverflowServiceId() {
        return overflowServiceId;
    }

    public String getSolicitedServiceUuid() {
        return solicitedServiceUuid;
    }

    /**
     * Only the address, name and service UUID are printed; the manufacturer id, overflow id and
     * solicited UUID are left out of the text.
     */
    @Override
    public String toString() {
        return "DeviceService{address=" + deviceAddress + ", name=" + serviceName + ", serviceUuid=" + serviceUuid + "}";
    }
}
