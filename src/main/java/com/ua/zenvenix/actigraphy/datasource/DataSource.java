package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A device that records data for a user, with the versions it runs.
 */
public interface DataSource extends Entity<EntityRef<DataSource>> {

    String getHardwareVersion();

    String getFirmwareVersion();

    String getAdvertisedName();

    String getBluetoothDeviceAddress();
}
