package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

/**
 * The environment configurations of plain BLE mock devices, by the names specs use.
 */
public enum BleEnvironmentConfigurationType {
    READ_WRITE("BleReadWrite"),
    DEVICE_DEFAULT("BleDeviceDefault");

    private final String typeName;

    BleEnvironmentConfigurationType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * @return the type with this name, or null
     */
    public static BleEnvironmentConfigurationType getType(String typeName) {
        for (BleEnvironmentConfigurationType type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return null;
    }
}
