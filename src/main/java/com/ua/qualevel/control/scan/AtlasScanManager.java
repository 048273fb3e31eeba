package com.ua.qualevel.control.scan;

import androidx.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.qualevel.core.scan.data.AtlasScanData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the Atlas manufacturer data out of a raw advertisement. The advertisement is a list of
 * {@code [length][type][data...]} structures; the Atlas one has type 0xFF (manufacturer specific)
 * and the data {@code [company id (16-bit)][atlas version][model (32-bit)][colour (16-bit)][status]},
 * little-endian.
 */
public class AtlasScanManager {

    public static final int MANUFACTURER_SPECIFIC_DATA = 0xFF;
    public static final int ATLAS_COMPANY_ID = 0x0590;
    /**
     * Bytes of the Atlas manufacturer data after the type byte.
     */
    public static final int ATLAS_DATA_LENGTH = 10;

    private static final String TAG = AtlasScanManager.class.getSimpleName();

    /**
     * @return the advertised data, or null when the advertisement holds no Atlas manufacturer data
     */
    @Nullable
    public AtlasScanData readScanData(@Nullable byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index] & 0xFF;
            // A structure covers bytes index + 1 to index + length; a zero length ends the data.
            if (length == 0 || index + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xFF;
            if (type == MANUFACTURER_SPECIFIC_DATA) {
                AtlasScanData data = parseManufacturerData(scanRecord, index + 2, length - 1);
                if (data != null) {
                    return data;
                }
            }
            index += length + 1;
        }
        DeviceLog.debug("%s no Atlas manufacturer data in advertisement", TAG);
        return null;
    }

    private AtlasScanData parseManufacturerData(byte[] record, int offset, int length) {
        if (offset + ATLAS_DATA_LENGTH > record.length || length < ATLAS_DATA_LENGTH) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(record, offset, ATLAS_DATA_LENGTH).order(ByteOrder.LITTLE_ENDIAN);
        int companyId = buffer.getShort() & 0xFFFF;
        if (companyId != ATLAS_COMPANY_ID) {
            return null;
        }
        int version = buffer.get() & 0xFF;
        int model = buffer.getInt();
        int color = buffer.getShort() & 0xFFFF;
        int status = buffer.get() & 0xFF;
        return new AtlasScanData(version, model, color, new AtlasDeviceStatus(status));
    }
}
