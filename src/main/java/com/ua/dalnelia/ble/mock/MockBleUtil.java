/*
 * Builds platform GATT service objects for a mocked device to report after discovery.
 * createService makes a primary service and fills it through createCharacteristic, so each
 * characteristic in it can be read, written and notified and carries a client configuration
 * descriptor. The four named builders only choose the service UUID and its characteristic UUIDs
 * from the spec enums. Each call constructs new service, characteristic and descriptor objects, so
 * changing one built service does not affect later builds.
 */
package com.ua.dalnelia.ble.mock;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;

import java.util.UUID;

/**
 * Builds the standard GATT services a mocked device offers.
 */
public final class MockBleUtil {

    /**
     * Property mask that lets a client read, write and notify on each mocked characteristic.
     */
    private static final int READ_WRITE_NOTIFY = BluetoothGattCharacteristic.PROPERTY_READ
            | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    private static final int READ_WRITE_PERMISSIONS = BluetoothGattCharacteristic.PERMISSION_READ
            | BluetoothGattCharacteristic.PERMISSION_WRITE;

    private MockBleUtil() {
    }

    /**
     * With no characteristic UUIDs the service comes back empty; otherwise characteristics are
     * added in argument order.
     */
    public static BluetoothGattService createService(UUID serviceUuid, UUID... characteristicUuids) {
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : characteristicUuids) {
            service.addCharacteristic(createCharacteristic(uuid));
        }
        return service;
    }

    /**
     * A readable, writable, notifying characteristic with a client configuration descriptor.
     */
    public static BluetoothGattCharacteristic createCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic =
                new BluetoothGattCharacteristic(uuid, READ_WRITE_NOTIFY, READ_WRITE_PERMISSIONS);
        // This is the client characteristic configuration descriptor that
        // MockGattWrapper.writeDescriptor looks for to tell a notification switch from a plain
        // descriptor write.
        characteristic.addDescriptor(new BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /**
     * Six characteristics, from manufacturer name to software revision; the system ID and PnP ID
     * specs are not part of it.
     */
    public static BluetoothGattService createDeviceInfoService() {
        return createService(ServiceSpec.DEVICE_INFORMATION.uuid,
                CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid,
                CharacteristicSpec.MODEL_NUMBER_STRING.uuid,
                CharacteristicSpec.SERIAL_NUMBER_STRING.uuid,
                CharacteristicSpec.HARDWARE_REVISION_STRING.uuid,
                CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid,
                CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);
    }

    /**
     * Four characteristics, including the speed and cadence control point.
     */
    public static BluetoothGattService createRscService() {
        return createService(ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid,
                CharacteristicSpec.RSC_MEASUREMENT.uuid,
                CharacteristicSpec.RSC_FEATURE.uuid,
                CharacteristicSpec.SENSOR_LOCATION.uuid,
                CharacteristicSpec.SC_CONTROL_POINT.uuid);
    }

    public static BluetoothGattService createHeartRateService() {
        return createService(ServiceSpec.HEART_RATE.uuid,
                CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid,
                CharacteristicSpec.BODY_SENSOR_LOCATION.uuid,
                CharacteristicSpec.HEART_RATE_CONTROL_POINT.uuid);
    }

    public static BluetoothGattService createBatteryService() {
        // A single battery level characteristic.
        return createService(ServiceSpec.BATTERY_SERVICE.uuid, CharacteristicSpec.BATTERY_LEVEL.uuid);
    }
}
