package com.ua.dalnelia.ble.feature.deviceinfo;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Utility Class for the {@link DeviceInfoFeatureImpl} implementation.
 *
 * Includes a number of convenience methods for parsing Device Information and Characteristic information.
 */
public class BleDeviceInfoUtil
{
    /** Mask for maximum byte value. */
    public final static int BYTE_MASK  = 0xFF;
    /** Mask for maximum short value. */
    public final static int SHORT_MASK = 0xFFFF;

    /* *******************
     * PUBLIC INTERFACE
     * *******************/

    /**
     * Convenience method for getting the Firmware Revision from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String found from the data
     */
    public static String getFirmwareRevisionFromData(final byte[] data)
    {
        // A null array is logged and returned as null, which callers treat as "nothing to report";
        // an empty array yields an empty String, not null.
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            // Returning null rather than throwing keeps a bad read from escaping the BLE callback
            // thread.
            return null;
        }

        // Return data
        return new String(data).trim();
    }

    /**
     * Convenience method for getting the Hardware Revision from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String found from the data
     */
    public static String getHardwareRevisionFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // new String(byte[]) decodes with the platform default charset, and trim() strips leading
        // and trailing padding such as spaces and control characters below U+0021.
        return new String(data).trim();
    }

    /**
     * Convenience method for parsing IEEE Regulatory Certificates
     *
     * @param data the characteristic byte array
     * @return {@link IeeeRegCertDataList} found from the data
     */
    public static IeeeRegCertDataList getIeeeRegCertDataListFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // Only null is screened here; any further validation of the bytes is left to the
        // IeeeRegCertDataList constructor.
        return new IeeeRegCertDataList(data);
    }

    /**
     * Convenience method for getting the Manufacturer Name from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String found from the data
     */
    public static String getManufacturerNameFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // Decoded with the platform default charset, then trimmed like the other string
        // characteristics.
        return new String(data).trim();
    }

    /**
     * Convenience method for getting the Model Number from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String found from the data
     */
    public static String getModelNumberFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // Decoded with the platform default charset, then trimmed like the other string
        // characteristics.
        return new String(data).trim();
    }

    /**
     * Convenience method for building a high-level abstraction for the PnP Id characteristic.
     *
     * @param data the characteristic byte array
     * @return high-level abstraction for the {@link PnpId}
     */
    public static PnpId getPnpIdFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // ByteBuffer defaults to big-endian, so each getShort() reads its two bytes high byte
        // first.
        final ByteBuffer b = ByteBuffer.wrap(data);

        // Packs 1 + 2 + 2 + 2 = 7 bytes into bits 0..55 of a long, first field lowest; fewer than
        // 7 bytes throws BufferUnderflowException.
        long value = 0;
        // The mask keeps the byte unsigned, so 0x80 becomes 128 rather than -128 before it is ORed
        // in.
        value |= (b.get() & BYTE_MASK);
        // Without SHORT_MASK a negative short would sign-extend and set every high bit of value;
        // e.g. bytes 0x12 0x34 give 0x1234 << 8 = 0x123400.
        value |= ((long) (b.getShort() & SHORT_MASK)) << 8;
        // Shifted 24 so it sits just above the 1-byte and 2-byte fields already placed in bits
        // 0..23.
        value |= ((long) (b.getShort() & SHORT_MASK)) << 24;
        // Bits 40..55; bits 56..63 always stay zero.
        value |= ((long) (b.getShort() & SHORT_MASK)) << 40;

        return new PnpId(value);
    }

    /**
     * Convenience method for getting the Serial Number from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String from the data
     */
    public static String getSerialNumberFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // Decoded with the platform default charset, then trimmed like the other string
        // characteristics.
        return new String(data).trim();
    }

    /**
     * Convenience method for getting the Software Revision from a characteristic byte array.
     *
     * @param data the characteristic byte array
     * @return trimmed String from the data
     */
    public static String getSoftwareRevisionFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        // Return data
        return new String(data).trim();
    }

    /**
     * Convenience method for building a high-level abstraction for the SystemId characteristic.
     *
     * @param data the characteristic byte array
     * @return high-level abstraction for the System Id
     */
    public static SystemId getSystemIdFromData(final byte[] data)
    {
        if (data == null)
        {
            DeviceLog.error("Data is Null. Cannot parse.");
            return null;
        }

        final ByteBuffer b = ByteBuffer.wrap(data);
        // Reads exactly the first 8 bytes big-endian; fewer than 8 throws
        // BufferUnderflowException, and any extra bytes are ignored.
        return new SystemId(b.getLong());
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the FIRMWARE_REVISION_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for firmware revision, false otherwise
     */
    public static boolean isFirmwareRevision(final UUID uuid)
    {
        // Each isX check compares enum identity, so a UUID that CharacteristicSpec does not map
        // never matches.
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.FIRMWARE_REVISION_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the HARDWARE_REVISION_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for hardware revision, false otherwise
     */
    public static boolean isHardwareRevision(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.HARDWARE_REVISION_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the
     * IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for IEEE Regulatory Cert Data List, false otherwise
     */
    public static boolean isIeeeRegCertDataList(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the MANUFACTURER_NAME_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for Manufacturer Name, false otherwise
     */
    public static boolean isManufacturerName(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.MANUFACTURER_NAME_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the MODEL_NUMBER_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for Model Number, false otherwise
     */
    public static boolean isModelNumber(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.MODEL_NUMBER_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the PNP_ID type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for PnpId, false otherwise
     */
    public static boolean isPnpId(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.PNP_ID;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the SERIAL_NUMBER_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for Serial Number, false otherwise
     */
    public static boolean isSerialNumber(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.SERIAL_NUMBER_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the SOFTWARE_REVISION_STRING type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for Software Revision, false otherwise
     */
    public static boolean isSoftwareRevision(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.SOFTWARE_REVISION_STRING;
    }

    /**
     * Convenience method for determining whether a characteristic UUID is for the SYSTEM_ID type.
     *
     * @param uuid the {@link UUID} for a characteristic
     * @return true if the characteristic is for SystemId, false otherwise
     */
    public static boolean isSystemId(final UUID uuid)
    {
        return CharacteristicSpec.fromUuid(uuid) == CharacteristicSpec.SYSTEM_ID;
    }
}
