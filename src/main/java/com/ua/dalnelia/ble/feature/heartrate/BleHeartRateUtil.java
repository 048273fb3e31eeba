package com.ua.dalnelia.ble.feature.heartrate;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * This class is a simple utility class that provides useful helper functions
 * to parse raw data that has been received from the Bluetooth Heart Rate Service / Characteristics.
 *
 */
public class BleHeartRateUtil {
    public static final int HRM_FLAG_OFFSET = 0;
    public static final int HRM_BASE_OFFSET = 1;
    public static final int ONE_THOUSAND_JOULES = 1000; //1 kj = 1000j
    public static final int EXPENDED_ENERGY_OFFSET = 3;
    public static final int RR_CONVERSION = 1024;
    public static final int RR_OFFSET = 4;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. WRIST is 2 in that flag
     */
    public static int BODY_LOCATION_WRIST = 2;

    /**
     * Provides a constant that denotes a body sensor output flag was unset, i.e. we are unknown about the body location.
     */
    public static int BODY_LOCATION_OTHER = 0;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. CHEST is 1 in that flag
     */
    public static int BODY_LOCATION_CHEST = 1;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. FINGER is 3 in that flag
     */
    public static int BODY_LOCATION_FINGER = 3;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. HAND is 4 in that flag
     */
    public static int BODY_LOCATION_HAND = 4;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. EAR LOBE is 5 in that flag
     */
    public static int BODY_LOCATION_EAR_LOBE = 5;

    /**
     * Provides a constant that denotes an additional body sensor output flag was set. FOOT is 6 in that flag
     */
    public static int BODY_LOCATION_FOOT = 6;

    /**
     * Provides a constant that denotes an error while writing to heart rate control point
     */
    public static int ERROR_CODE_CONTROL_POINT_NOT_SUPPORTED = 0X80;

    /**
     * A static no offset constant for parsing non ATT.
     */
    public static final int NO_OFFSET = 0;

    /**
     * A static uint8 offset for parsing ATT response.
     */
    public static final int UINT8_OFFSET = 2;
    /**
     * A static uint16 offset for parsing ATT response.
     */
    public static final int UINT16_OFFSET = 3;

    /**
     * Grabs all RR values from the data.
     *
     * @param flag The flag byte, i.e. if the heart rate value is 8bit or 16bit
     * @param data The data
     * @return The RR values in array form (in 1/1024 seconds)
     */
    public static int[] getAllRrValues(int flag, byte[] data) {
        // Offset depends on the format bit and the energy-expended bit, so the flag passed in must
        // be the first byte of the same packet.
        int startingOffset = getRrOffset(flag);
        final int endingOffset = data.length - startingOffset;
        // Interval count is the bytes after the offset split into uint16 pairs; a trailing odd
        // byte is dropped and a packet shorter than the offset yields an empty array rather than a
        // negative size.
        final int numberOfIntervals = Math.max(0, endingOffset / 2); // Since RR intervals are uint16, the bytes are divided in to twos
        int[] intervals = new int[numberOfIntervals];
        for (int i = 0; i < numberOfIntervals; i++) {
            // Each interval is kept in its 1/1024 second units, as HeartRateMeasurement holds them.
            intervals[i] = BleUtil.getUnsignedInt(data[startingOffset], data[startingOffset + 1]);
            startingOffset += 2;
        }

        return intervals;
    }

    /**
     * Gets body sensor output flag value from the data.
     *
     * @param data The data
     * @return The body sensor output flag integer
     */
    static int getBodyLocationFromData(UUID uuid, byte[] data) {
        // All failure paths return -1, which callers treat as "no value" and suppress the
        // callback.
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return -1;
        }
        if (uuid == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return -1;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.BODY_SENSOR_LOCATION, uuid)) {
            if (data.length == 0) {
                DeviceLog.error("Empty Data, cannot parse.");
                return -1;
            }

            // Only the first byte is read; Java bytes are signed, so a value of 0x80 or above
            // comes back negative.
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return buffer.get();
        }

        DeviceLog.error("Bad UUID, will not parse.");
        return -1;
    }

    static int getControlPointFromData(UUID uuid, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return -1;
        }
        if (uuid == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return -1;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_CONTROL_POINT, uuid)) {
            if (data.length == 0) {
                DeviceLog.error("Empty Data, cannot parse.");
                return -1;
            }

            // Reads only the first byte of the reply; a value of 0x80 or above comes back
            // negative, so it cannot match ERROR_CODE_CONTROL_POINT_NOT_SUPPORTED as a positive
            // int.
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return buffer.get();
        }

        DeviceLog.error("Bad UUID, will not parse.");
        return -1;
    }

    /**
     * Gets the expended energy value from the data.
     *
     * @param uuid The uuid associated with the incoming data
     * @param data The data
     * @return The expended energy
     */
    public static long getEnergyExpendedFromData(UUID uuid, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return 0;
        }
        if (uuid == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return 0;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, uuid)) {
            if (data.length == 0) {
                DeviceLog.error("Empty Data, cannot parse.");
                return 0;
            }

            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Multi-byte fields in the measurement are little-endian, so the default big-endian
            // order would misread the energy field.
            buffer.order(ByteOrder.LITTLE_ENDIAN); // Byte order must always be LSB!

            byte flag = buffer.get();

            // Energy follows the heart rate value, so its position is 2 for a uint8 rate and 3 for
            // a uint16 rate.
            final int offset = getOffset(flag);

            if (BleUtil.checkThatFlagIsSet(flag, 3)) { //Flag 3 denotes if we have energy expended
                // Guards the two-byte getShort below so a short packet logs and returns 0 instead
                // of throwing.
                if (offset + 2 > data.length) {
                    DeviceLog.error("Data too short, cannot parse.");
                    return 0;
                }
                return convertFromKiloJoulesToJoules(buffer.getShort(offset) & 0xffff);
            }
        }

        // Also reached for a matching UUID when the energy bit is clear, so 0 means either absent
        // or unparseable.
        DeviceLog.error("Bad UUID, will not parse.");
        return 0;
    }

    /**
     * Gets the heart rate measurement from the data stream.
     *
     * @param uuid The uuid of Characteristic of the incoming data
     * @param data The data as a byte array
     * @return The parsed heart rate measurement
     */
    public static HeartRateMeasurement getHeartRateMeasurementFromData(UUID uuid, byte[] data) {
        // Checked here because the flag byte is read below without going through the guarded
        // helpers.
        if (data == null || data.length == 0) {
            DeviceLog.error("Missing Data, cannot parse.");
            return null;
        }
        final int heartRate = BleHeartRateUtil.getHeartRateMeasurementValueFromData(uuid, data);

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte flag = buffer.get();

        // Bit 4 marks RR intervals and bit 3 marks energy expended; the helpers are only called
        // when their bit is set, so absent RR gives null rather than an empty array.
        final boolean containsRr = BleUtil.checkThatFlagIsSet(flag, 4);

        final int[] rrIntervals = (containsRr) ? getRrIntervalFromData(uuid, data) : null;

        final boolean containsExpendedEnergy = BleUtil.checkThatFlagIsSet(flag, 3);

        final long expendedEnergy = (containsExpendedEnergy) ? getEnergyExpendedFromData(uuid, data) : 0;

        // The timestamp is the time of parsing on this device, not a time carried in the packet.
        return new HeartRateMeasurement(heartRate, expendedEnergy, rrIntervals, containsExpendedEnergy,
                containsRr, System.currentTimeMillis());
    }

    /**
     * Gets Heart Rate Measurement value from the data.
     *
     * @param uuid The uuid associated with the incoming data
     * @param data The data
     * @return The Heart Rate measurement integer
     */
    public static int getHeartRateMeasurementValueFromData(UUID uuid, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return 0;
        }
        if (uuid == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return 0;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, uuid)) {
            // The offset counts the flag byte plus the rate field, so a length of 2 is needed for
            // a uint8 rate and 3 for a uint16 rate.
            if (data.length == 0 || data.length < getOffset(data[0])) {
                DeviceLog.error("Data too short, cannot parse.");
                return 0;
            }

            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.LITTLE_ENDIAN); // Byte order must always be LSB!

            int flag = buffer.get();
            // Masking undoes sign extension so rates above 127 (uint8) or 32767 (uint16) stay
            // positive.
            return (getHeartRateMeasurementFormat(flag) == 18) ? buffer.getShort() & 0xffff : buffer.get() & 0xff;
        }

        DeviceLog.error("Bad UUID, will not parse.");
        return 0;
    }

    /**
     * Converts the raw RR interval data to integers in an array.
     *
     * @param uuid The uuid associated with the incoming data
     * @param data The data
     * @return The RR values in array form (in 1/1024 seconds)
     */
    public static int[] getRrIntervalFromData(UUID uuid, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return new int[0];
        }
        if (uuid == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return new int[0];
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, uuid)) {
            if (data.length == 0) {
                DeviceLog.error("Empty Data, cannot parse.");
                return new int[0];
            }

            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Reading the flag as a signed byte still leaves bits 0 to 7 intact for the bit checks
            // in getRrOffset.
            int flag = buffer.get(); // Just read in the flag byte, we don't do anything with it here

            return getAllRrValues(flag, data);
        }

        DeviceLog.error("Bad UUID, will not parse.");
        return new int[0];
    }

    /**
     * Helper function to get the RR offset
     *
     * @param flag The flag byte value
     * @return The offset where RR data is located
     */
    public static int getRrOffset(int flag) {
        // E.g. flag 0x19 (uint16 rate, energy, RR) gives 3 + 2 = 5, so RR data starts at byte 5.
        int startingOffset;

        // 8Bit offset is either 2 or 3 based on what format and if extra data is present
        if (BleUtil.checkThatFlagIsSet(flag, HRM_FLAG_OFFSET) == false) {
            startingOffset = UINT8_OFFSET;
        } else {
            startingOffset = UINT16_OFFSET;
        }

        if (BleUtil.checkThatFlagIsSet(flag, 3)) {
            startingOffset += 2; // the energy expended field takes two bytes
        }
        return startingOffset;
    }

    /**
     * Converts from kilo joules to joules.
     * If a negative value is found, Joules will be set to 0.
     *
     * @param kJ The kilo joules amount
     * @return The joule amount
     */
    static long convertFromKiloJoulesToJoules(int kJ) {
        // Negative input is clamped to 0; the uint16 energy field passed in by the parser is never
        // negative.
        if (kJ < 0) {
            return 0;
        } else {
            // Widened to long before multiplying, e.g. 500 gives 500000.
            return (long) kJ * ONE_THOUSAND_JOULES;
        }
    }

    /**
     * A helper method to get the offset of information based on the format and if the K/J bit is set.
     *
     * @param flag The value of the first bit encoding the Heart Rate Measurement format
     * @return The offset provided these encodings
     */
    static int getOffset(int flag) {
        // Counts the flag byte plus the heart rate field, so it is also where the field following
        // the rate begins.
        return (getHeartRateMeasurementFormat(flag) == 18) ? UINT16_OFFSET : UINT8_OFFSET;
    }

    /**
     * A helper method to get the heart rate measurement integer format.
     *
     * @param flag The value of the first bit encoding the Heart Rate Measurement format
     * @return The format as an integer, either 18 (uint16) or 17 (uint8) depending on the flag data
     */
    static int getHeartRateMeasurementFormat(int flag) {
        // Bit 0 determines the format to use for the HRM.
        return BleUtil.checkThatFlagIsSet(flag, 0) ? 18 : 17;
    }
}
