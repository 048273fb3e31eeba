/*
 * Turns the device-information characteristics of a BLE connection into typed, asynchronous reads.
 * Each read method wraps one characteristic UUID in a BleReadOperation with a
 * BleConnectionCallback and hands it to the shared connection. When data comes back, that callback
 * checks the UUID, parses the bytes with BleDeviceInfoUtil and posts the parsed value to the
 * caller's callback through callbackExecutor. getDeviceInfo starts all nine reads with one
 * combined callback. Instances come from create, which matches the discovered characteristic set
 * against a static UUID list built once at class load.
 */
package com.ua.dalnelia.ble.feature.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoIeeeRegCertDataCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoModelNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoPnpIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSystemIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.IllegalArgumentConcatThrower;

/**
 * This class reads certain characteristics from the Device Information service.
 */
public class DeviceInfoFeatureImpl implements DeviceInfoFeature
{

    /** TAG for this class. */
    private static final String TAG = "DeviceInfoFeatureImpl";
    /** Required Characteristic {@link UUID}s for this feature. */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    /** {@link BleConnection} to the device. */
    private BleConnection  connection;
    /** {@link Executor} on which callbacks are made. */
    private Executor       callbackExecutor;

    /**
     * Constructor for this class.
     *
     * @param connection the {@link BleConnection} to the device
     * @param callbackExecutor the {@link Executor} on which callbacks are made
     */
    public DeviceInfoFeatureImpl(final BleConnection connection, final Executor callbackExecutor)
    {
        // Neither argument is checked. A null connection fails only when a read is sent, and a
        // null executor fails only when a parsed result is posted.
        this.connection       = connection;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Static creation method for this class.
     *
     * @param connection the {@link BleConnection} to the device
     * @param callbackExecutor the {@link Executor} on which callbacks are made
     * @param characteristics the list of discovered characteristics
     *
     * @return an instance of {@link DeviceInfoFeatureImpl}, or null if the correct characteristics were not found.
     */
    public static DeviceInfoFeatureImpl create(final BleConnection connection, final Executor callbackExecutor, final Set<UUID> characteristics)
    {
        // The loop returns on the first listed UUID it finds, so one match is enough. For example,
        // a set holding only the model number UUID still yields an instance, and calls for the
        // other eight characteristics are still queued on the connection.
        for (UUID supportedUuid : REQUIRED_UUIDS)
        {
            // characteristics must not be null because contains is called on it directly. An empty
            // set fails every check and falls through to null.
            if (characteristics.contains(supportedUuid))
            {
                return new DeviceInfoFeatureImpl(connection, callbackExecutor);
            }
        }

        // Null means none of the nine UUIDs was discovered, and callers must treat the feature as
        // absent.
        return null;
    }

    /**
     * Gets the list of required Characteristic {@link UUID}s for this service.
     *
     * @return the list of required Characteristic {@link UUID}s for this service.
     */
    private static List<UUID> getRequiredUuids()
    {
        // Runs once, during static initialization, to fill REQUIRED_UUIDS. The order of the adds
        // below is the order in which create tests them.
        final List<UUID> uuids = new ArrayList<>();

        uuids.add(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
        uuids.add(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
        uuids.add(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
        uuids.add(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);
        uuids.add(CharacteristicSpec.SYSTEM_ID.uuid);
        uuids.add(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid);
        uuids.add(CharacteristicSpec.PNP_ID.uuid);

        // The mutable ArrayList itself is stored in REQUIRED_UUIDS and later handed out, not a
        // copy.
        return uuids;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDeviceInfo(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoCallback callback)
    {
        // Each call only queues a read and returns, so getDeviceInfo returns before any value
        // arrives. Results reach the callback one at a time through its separate on...Read
        // methods, and a read that yields no parsed value produces no call at all. The same object
        // can be passed as all nine callback types only because DeviceInfoCallback is assignable
        // to each of them.
        readManufacturersName(deviceReadConfiguration, callback);
        readModelNumber(deviceReadConfiguration, callback);
        readSerialNumber(deviceReadConfiguration, callback);
        readHardwareRevision(deviceReadConfiguration, callback);
        readFirmwareRevision(deviceReadConfiguration, callback);
        readSoftwareRevision(deviceReadConfiguration, callback);
        readSystemId(deviceReadConfiguration, callback);
        readIeeeRegCertDataList(deviceReadConfiguration, callback);
        readPnpId(deviceReadConfiguration, callback);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids()
    {
        // This is the shared static list. A caller that changes it changes what every instance
        // reports and what create checks.
        return REQUIRED_UUIDS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readFirmwareRevision(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoFirmwareRevisionCallback callback)
    {
        // The null check runs before anything is built, so a null callback never reaches the
        // connection.
        if (callback != null)
        {
            // getPreferredSource() is evaluated as an argument before createAction runs. A null
            // configuration therefore throws NullPointerException here, and nothing is sent.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    // Filters out a callback for a different characteristic. Only the UUID and a
                    // non-null parse result decide whether the caller hears back; the status
                    // argument is not examined.
                    if (BleDeviceInfoUtil.isFirmwareRevision(uuid))
                    {
                        // Decodes with the platform default charset, then trims leading and
                        // trailing characters at or below a space, which also strips trailing NUL
                        // padding. An empty array gives an empty string, and that empty string is
                        // still delivered.
                        final String firmwareRevision = BleDeviceInfoUtil.getFirmwareRevisionFromData(data);

                        // The parser returns null only for a null data array. It logs that case,
                        // and the caller is then never called back for this read.
                        if (firmwareRevision != null)
                        {
                            // onRead runs on whatever thread the connection reports on. Posting
                            // through callbackExecutor moves the caller's callback onto the
                            // executor given at construction, and the final locals let the
                            // Runnable capture the parsed value.
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // DeviceReadInformation wraps the source reported with this
                                    // particular read, not the preferred source that was
                                    // requested.
                                    callback.onFirmwareRevisionRead(firmwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            // Queues the action and returns without waiting for data.
            connection.sendBleAction(readAction);
        }
        else
        {
            // Reached only for a null callback, and no BleReadOperation exists on this path.
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readHardwareRevision(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoHardwareRevisionCallback callback)
    {
        if (callback != null)
        {
            // Same flow as readFirmwareRevision; only the UUID, the UUID check and the callback
            // method differ.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isHardwareRevision(uuid))
                    {
                        // For example, the bytes of "1.0\0\0" arrive as "1.0" after trimming.
                        final String hardwareRevision = BleDeviceInfoUtil.getHardwareRevisionFromData(data);

                        if (hardwareRevision != null) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onHardwareRevisionRead(hardwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readIeeeRegCertDataList(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoIeeeRegCertDataCallback callback)
    {
        if (callback != null)
        {
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isIeeeRegCertDataList(uuid))
                    {
                        // Only a null array is screened here. How the bytes are split into
                        // certificate entries is left to the IeeeRegCertDataList constructor, and
                        // that constructor's result is passed on as is.
                        final IeeeRegCertDataList ieeeRegCertDataList = BleDeviceInfoUtil.getIeeeRegCertDataListFromData(data);

                        // A non-null list is posted even when it holds no entries.
                        if (ieeeRegCertDataList != null) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onIeeeRegCertDataListRead(ieeeRegCertDataList, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readManufacturersName(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoManufacturerNameCallback callback)
    {
        if (callback != null)
        {
            // The UUID passed here and the one tested in onRead must name the same characteristic,
            // otherwise the check below drops every result.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isManufacturerName(uuid))
                    {
                        // Leading and trailing spaces are removed, but inner spaces are kept, so "
                        // Some Maker " arrives as "Some Maker".
                        final String manufacturersName = BleDeviceInfoUtil.getManufacturerNameFromData(data);

                        if (manufacturersName != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onManufacturerNameRead(manufacturersName, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readModelNumber(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoModelNumberCallback callback)
    {
        if (callback != null)
        {
            // With the preferred source taken from the configuration, the callback reports through
            // DeviceReadInformation where the value actually came from.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.MODEL_NUMBER_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isModelNumber(uuid))
                    {
                        // A value made only of whitespace or padding trims down to an empty string
                        // and is still delivered.
                        final String modelNumber = BleDeviceInfoUtil.getModelNumberFromData(data);

                        if (modelNumber != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onModelNumberRead(modelNumber, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readPnpId(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoPnpIdCallback callback)
    {
        if (callback != null)
        {
            // Unlike the string reads, the parse in onRead can throw on short data.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.PNP_ID.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isPnpId(uuid))
                    {
                        // getPnpIdFromData reads one byte and then three big-endian shorts from
                        // the start of the data, and packs them into a long at bit offsets 0, 8,
                        // 24 and 40. For bytes 02 12 34 00 01 00 10, the value is 0x02 | 0x1234<<8
                        // | 0x0001<<24 | 0x0010<<40 = 0x100001123402. Fewer than seven bytes makes
                        // ByteBuffer throw BufferUnderflowException inside onRead, and bytes after
                        // the seventh are ignored.
                        final PnpId pnpId = BleDeviceInfoUtil.getPnpIdFromData(data);

                        // Only null data gives null; a short array throws before this check is
                        // reached.
                        if (pnpId != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onPnpIdRead(pnpId, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSerialNumber(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoSerialNumberCallback callback)
    {
        if (callback != null)
        {
            // Each call sends its own read, so calling this twice queues two actions and posts two
            // callbacks if both parse.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSerialNumber(uuid))
                    {
                        // For example, the bytes of " SN01\0\0" arrive as "SN01".
                        final String serialNumber = BleDeviceInfoUtil.getSerialNumberFromData(data);

                        if (serialNumber != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSerialNumberRead(serialNumber, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSoftwareRevision(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoSoftwareRevisionCallback callback)
    {
        if (callback != null)
        {
            // The configuration is read only once, while the action is built. Later changes to it
            // do not affect a read that is already queued.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSoftwareRevision(uuid))
                    {
                        // The same string decoding as the other revision reads, with the platform
                        // default charset and trimming.
                        final String softwareRevision = BleDeviceInfoUtil.getSoftwareRevisionFromData(data);

                        if (softwareRevision != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSoftwareRevisionRead(softwareRevision, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }

    @Override
    public void readSystemId(final DeviceReadConfiguration deviceReadConfiguration, @NonNull final DeviceInfoSystemIdCallback callback)
    {
        if (callback != null)
        {
            // As with PnP ID, the parse in onRead can throw on short data instead of returning
            // null.
            final BleReadOperation readAction = BleReadOperation.createAction(CharacteristicSpec.SYSTEM_ID.uuid, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] data, final int status, final DeviceReadSource deviceReadSource) {
                    if (BleDeviceInfoUtil.isSystemId(uuid))
                    {
                        // getSystemIdFromData reads the first eight bytes as one big-endian long,
                        // so 00 00 00 00 00 00 01 02 becomes 0x0102. Fewer than eight bytes throws
                        // BufferUnderflowException inside onRead, and any extra bytes are ignored.
                        final SystemId systemId = BleDeviceInfoUtil.getSystemIdFromData(data);

                        // Null comes back only for null data.
                        if (systemId != null)
                        {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSystemIdRead(systemId, new DeviceReadInformation(deviceReadSource));
                                }
                            });
                        }
                    }
                }
            }, deviceReadConfiguration.getPreferredSource());

            // Queued like the other reads; nothing here waits for or orders the results against
            // one another.
            connection.sendBleAction(readAction);
        }
        else
        {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
        }
    }
}
