/*
 * Collects data source fields into one DataSourceImpl, which build hands back, so setters called
 * after build still change that same object. setRef stores the reference as the self link, which
 * DataSourceManagerImpl.updateDataSource needs in order to address the patch.
 */
package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.EntityRef;

/**
 * Builds the changes of a data source, to update the data source of the reference.
 */
public class DataSourceBuilder {

    private final DataSourceImpl dataSource = new DataSourceImpl();

    public DataSourceBuilder() {
    }

    public DataSourceBuilder setHardwareVersion(String hardwareVersion) {
        dataSource.hardwareVersion = hardwareVersion;
        return this;
    }

    public DataSourceBuilder setFirmwareVersion(String firmwareVersion) {
        dataSource.firmwareVersion = firmwareVersion;
        return this;
    }

    public DataSourceBuilder setAdvertisedName(String advertisedName) {
        dataSource.advertisedName = advertisedName;
        return this;
    }

    public DataSourceBuilder setBluetoothDeviceAddress(String bluetoothDeviceAddress) {
        dataSource.bluetoothDeviceAddress = bluetoothDeviceAddress;
        return this;
    }

    /**
     * A null ref is ignored by DataSourceImpl.setRef, leaving any earlier self link in place.
     */
    public DataSourceBuilder setRef(EntityRef ref) {
        dataSource.setRef(ref);
        return this;
    }

    public DataSource build() {
        return dataSource;
    }
}
