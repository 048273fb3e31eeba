/*
 * Turns a configuration type string into a new BLE environment configuration.
 * BleEnvironmentConfigurationType.getType resolves the string. A null type is logged as an error
 * and yields null, while READ_WRITE and DEVICE_DEFAULT each yield a fresh object.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.EnvironmentConfigurationFactory;
import com.ua.alvanex.tags.UaLogTags;

import java.util.Collections;

public class BleEnvironmentConfigurationFactory extends EnvironmentConfigurationFactory {

    private static final String TAG = BleEnvironmentConfigurationFactory.class.getSimpleName();

    @Override
    protected EnvironmentConfiguration getConfiguration(String stringType) {
        BleEnvironmentConfigurationType type = BleEnvironmentConfigurationType.getType(stringType);

        if (type == null) {
            DeviceLog.error(Collections.singletonList(UaLogTags.GENERAL), TAG, "type was null");
            return null;
        }
        switch (type) {
            case READ_WRITE:
                return new BleReadWriteConfiguration();
            case DEVICE_DEFAULT:
                return new BleDeviceDefaultConfiguration();
            // Any other enum value is logged as a warning and yields null, so callers must handle
            // a null result.
            default:
                DeviceLog.warn(Collections.singletonList(UaLogTags.GENERAL), TAG, "unexpected configuration type: " + type.toString());
                return null;
        }
    }

}
