/*
 * Builds mock GATT services for the Atlas device, with a separate layout per hardware version.
 * Each version-aware factory treats 1 as v1 and any other value as v2, and most pass a list of
 * characteristic UUIDs to the private createService helper, which returns a primary service of
 * read-only characteristics. Client configuration descriptors are then added to selected
 * characteristics. The firmware service builds its UUIDs with generateV2FotaUUID, the others with
 * AtlasBleSpecUtil.generateUuid. No mutable state is held, so the factories can be called in any
 * order.
 */
package com.ua.qualevel.core.mock.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.ua.qualevel.core.spec.AtlasBleServiceCharacteristicSpec;
import com.ua.qualevel.core.spec.AtlasCharacteristicSpec;
import com.ua.qualevel.core.util.AtlasBleSpecUtil;
import com.ua.dalnelia.ble.mock.MockBleUtil;
import com.ua.dalnelia.ble.spec.DescriptorSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so INSTANCE is the only object, and the static factories reach
 * createService through it.
 */
public final class MockAtlasServiceUtil {

    @NotNull
    public static final MockAtlasServiceUtil INSTANCE = new MockAtlasServiceUtil();

    /**
     * Assigned numbers that AtlasBleSpecUtil.generateUuid turns into the v2 ARSC service and
     * characteristic UUIDs.
     */
    private static final int ATLAS_ARSC_SERVICE_ASSIGNED_NUM = 0x9000;
    private static final int ATLAS_ARSC_ASSIGNED_NUM = 0x9001;
    /**
     * Least significant half shared by every UUID that generateV2FotaUUID builds.
     */
    private static final long FOTA_LEAST_SIG_BITS = 5498991117460635648L;
    /**
     * ORed into the low bits of the most significant half, beneath the shifted short ID.
     */
    private static final long FOTA_MOST_SIG_BITS_LOW = 0x41;
    private static final long FOTA_MOST_SIG_BITS_HIGH = 0x00;

    /**
     * Standard client characteristic configuration descriptor UUID on the Bluetooth base UUID;
     * every descriptor built from this string uses it.
     */
    @NotNull
    private static final String BLE_NOTIFICATION_UUID_STRING = "00002902-0000-1000-8000-00805f9b34fb";

    private MockAtlasServiceUtil() {
        // Disallow construction other than with instance.
    }

    /**
     * Creates a mock FOTA service.
     *
     * @param atlasDeviceVersion -> version of the device on which the service used. 1 is Atlas v1 otherwise v2
     * @return mock service
     */
    @NotNull
    @JvmStatic
    public static BluetoothGattService createAtlasFirmwareService(int atlasDeviceVersion) {
        // Stays 0 for v1, so the v1 service UUID is generateV2FotaUUID(0) and the service has no
        // characteristics.
        int serviceId = 0;

        List<UUID> characteristicList = new ArrayList<>();

        if (atlasDeviceVersion == 1) {
            // v1 gets no FOTA characteristics
        } else {
            // Fourteen characteristics for v2, all read-only as created by createService; 0x7005
            // is the only one that later gets a descriptor.
            characteristicList.add(generateV2FotaUUID(0x7002));
            characteristicList.add(generateV2FotaUUID(0x7005));
            characteristicList.add(generateV2FotaUUID(0x7006));
            characteristicList.add(generateV2FotaUUID(0x7007));
            characteristicList.add(generateV2FotaUUID(0x70F0));
            characteristicList.add(generateV2FotaUUID(0x70F1));
            characteristicList.add(generateV2FotaUUID(0x70F2));
            characteristicList.add(generateV2FotaUUID(0x70F3));
            characteristicList.add(generateV2FotaUUID(0x70F4));
            characteristicList.add(generateV2FotaUUID(0x70F5));
            characteristicList.add(generateV2FotaUUID(0x70F6));
            characteristicList.add(generateV2FotaUUID(0x70F7));
            characteristicList.add(generateV2FotaUUID(0x70F8));
            characteristicList.add(generateV2FotaUUID(0x70F9));
            serviceId = 0x7001;
        }

        BluetoothGattService service = INSTANCE.createService(generateV2FotaUUID(serviceId), characteristicList);
        // For v1 there is no 0x7005 characteristic, so this returns null and no descriptor is added.
        // Both v1 and v2 get a service back from this method.
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(generateV2FotaUUID(0x7005));
        if (characteristic != null) {
            // With read and write permission, a client can both read and set the configuration
            // value on this descriptor.
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLE_NOTIFICATION_UUID_STRING),
                    BluetoothGattCharacteristic.PERMISSION_WRITE
                            | BluetoothGattCharacteristic.PERMISSION_READ));
        }

        return service;
    }

    /**
     * Creates a mock ARSC service with one characteristic.
     *
     * @return mock service
     */
    @NotNull
    @JvmStatic
    public static BluetoothGattService createArscService(int atlasDeviceVersion) {
        // v1 gets MockBleUtil.createRscService unchanged; every other version builds the custom
        // service below.
        if (atlasDeviceVersion == 1) {
            return MockBleUtil.createRscService();
        }

        UUID arscCharacteristicUUID = AtlasBleSpecUtil.generateUuid(ATLAS_ARSC_ASSIGNED_NUM);
        UUID cccdCharacteristicUUID = UUID.fromString(BLE_NOTIFICATION_UUID_STRING);

        // Unlike the characteristics from createService, this one has write and notify besides
        // read, and its permissions are given as the literal 9 rather than named constants.
        BluetoothGattCharacteristic arscCharacteristic =
                new BluetoothGattCharacteristic(
                        arscCharacteristicUUID,
                        /* Read, write and notify properties. */
                        BluetoothGattCharacteristic.PROPERTY_READ
                                | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        9
                );
        // Attach a client configuration characteristic descriptor.
        BluetoothGattDescriptor clientConfigDescriptor =
                new BluetoothGattDescriptor(
                        cccdCharacteristicUUID,
                        BluetoothGattCharacteristic.PERMISSION_WRITE
                                | BluetoothGattCharacteristic.PERMISSION_READ
                );
        // The configuration descriptor is what lets a client turn notifications on for this
        // characteristic.
        arscCharacteristic.addDescriptor(clientConfigDescriptor);

        // Create the service.
        BluetoothGattService resService = new BluetoothGattService(
                AtlasBleSpecUtil.generateUuid(ATLAS_ARSC_SERVICE_ASSIGNED_NUM),
                BluetoothGattService.SERVICE_TYPE_PRIMARY
        );

        resService.addCharacteristic(arscCharacteristic);
        return resService;
    }


    /**
     * Creates a mock Atlas Workout service.
     *
     * @return mock service
     */
    @NotNull
    @JvmStatic
    public static BluetoothGattService createAtlasWorkoutService(int atlasDeviceVersion) {
        List<UUID> characteristicList = new ArrayList<>();
        int serviceId;

        // v1 gets two characteristics under service 0x2200, v2 three under 0x4200; no descriptors
        // are added, so none of these characteristics offers a configuration descriptor in the
        // mock.
        if (atlasDeviceVersion == 1) {
            characteristicList.add(AtlasBleSpecUtil.generateUuid(0x2201));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(0x2202));
            serviceId = 0x2200;
        } else {
            characteristicList.add(AtlasBleSpecUtil.generateUuid(0x4201));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(0x4202));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(0x4203));
            serviceId = 0x4200;
        }

        return INSTANCE.createService(AtlasBleSpecUtil.generateUuid(serviceId), characteristicList);
    }

    /**
     * Creates a mock Atlas device info service
     *
     * @return mock service
     */
    @NotNull
    @JvmStatic
    public static BluetoothGattService createAtlasDeviceInfoService(int atlasDeviceVersion) {
        List<UUID> characteristicList = new ArrayList<>();
        int serviceId;

        // v1 lists five characteristics and v2 six; only v2 includes the file download
        // characteristic.
        if (atlasDeviceVersion == 1) {
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_DATETIME.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_SETUP.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_STANDBY.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_LIFETIME_STATS.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_FILE_NOTIFY.assignedNumber));
            serviceId = AtlasBleServiceCharacteristicSpec.ATLAS_DEVICE_INFO_SERVICE.assignedNumber;
        } else {
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_DATETIME.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_SETUP.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_STANDBY.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_LIFETIME_STATS.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.assignedNumber));
            characteristicList.add(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.assignedNumber));
            serviceId = AtlasBleServiceCharacteristicSpec.ATLAS_V2_DEVICE_SERVICE.assignedNumber;
        }

        BluetoothGattService service = INSTANCE.createService(AtlasBleSpecUtil.generateUuid(serviceId), characteristicList);
        // This looks up the V2 file notification ID even for v1. With v1 IDs it finds nothing, so
        // no descriptor is added.
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.assignedNumber));
        if (characteristic != null) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLE_NOTIFICATION_UUID_STRING),
                    BluetoothGattCharacteristic.PERMISSION_WRITE
                            | BluetoothGattCharacteristic.PERMISSION_READ));
        }

        // The V2 file download characteristic is not added by the v1 list, so its descriptor is
        // only added when the characteristic is found.
        characteristic = service.getCharacteristic(AtlasBleSpecUtil.generateUuid(AtlasCharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.assignedNumber));
        if (characteristic != null) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLE_NOTIFICATION_UUID_STRING),
                    BluetoothGattCharacteristic.PERMISSION_WRITE
                            | BluetoothGattCharacteristic.PERMISSION_READ));
        }

        return service;
    }



    /**
     * Creates an Atlas advertising command service
     *
     * @return mock service
     */
    @NotNull
    @JvmStatic
    public static BluetoothGattService createAdvertisingDataCommandService() {

        List<UUID> characteristicList = new ArrayList<>();
        int serviceId = AtlasBleServiceCharacteristicSpec.ATLAS_SIMPLE_COMMAND_SERVICE.assignedNumber;

        // The service holds exactly this one characteristic.
        characteristicList.add(AtlasBleSpecUtil.generateUuid(
                AtlasCharacteristicSpec.ATLAS_SIMPLE_COMMAND.assignedNumber));

        BluetoothGattService service = INSTANCE.createService(
                AtlasBleSpecUtil.generateUuid(serviceId), characteristicList);

        // The lookup uses the same assigned number as the single characteristic just added to the
        // list.
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(
                AtlasBleSpecUtil.generateUuid(
                        AtlasCharacteristicSpec.ATLAS_SIMPLE_COMMAND.assignedNumber));
        // This descriptor takes its UUID from DescriptorSpec.CLIENT_CONFIG_CHAR rather than
        // BLE_NOTIFICATION_UUID_STRING, and its permissions come from the descriptor class
        // constants.
        characteristic.addDescriptor(new BluetoothGattDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid,
                BluetoothGattDescriptor.PERMISSION_READ |
                BluetoothGattDescriptor.PERMISSION_WRITE));
        return service;
    }


    /**
     * Builds a primary service and adds one characteristic per UUID in list order, each with only
     * the read property and read permission; an empty list yields a service with no
     * characteristics, as the v1 firmware service gets.
     */
    private BluetoothGattService createService(UUID serviceUUID, List<UUID> characteristicList) {
        // Create the service.
        BluetoothGattService service = new BluetoothGattService(
                serviceUUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY
        );

        for (UUID uuid : characteristicList) {
            // Create the mock characteristic
            BluetoothGattCharacteristic mockCharacteristic =
                    new BluetoothGattCharacteristic(
                            uuid,
                            /* Only the readable property is supported. */
                            BluetoothGattCharacteristic.PROPERTY_READ,
                            BluetoothGattCharacteristic.PERMISSION_READ
                    );

            service.addCharacteristic(mockCharacteristic);
        }
        return service;
    }

    @NotNull
    @JvmStatic
    public static UUID generateV2FotaUUID(int shortUUID) {
        // The short ID is widened to long before the shift, so its bits land at bit 32 and above
        // instead of overflowing an int. Example: 0x7005 gives a most significant half of
        // 0x0000700500000041, paired with FOTA_LEAST_SIG_BITS.
        return new UUID((((long) shortUUID) << 32) | FOTA_MOST_SIG_BITS_LOW, FOTA_LEAST_SIG_BITS);
    }

}
