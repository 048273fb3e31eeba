/*
 * Decodes patch-info bytes into an AtlasV2PatchInfo and builds per-device UUIDs from a fixed bit
 * pattern, as static helpers on top of AtlasFotaUtil.
 */
package com.ua.belrefen.fota;

import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

public class AtlasV2FotaUtil extends AtlasFotaUtil {
    static final long FOTA_MOST_SIG_BITS_LOW =  0x0000000000000041L;
    static final long FOTA_MOST_SIG_BITS_HIGH = 0x0000000000000000L;
    static final long FOTA_LEAST_SIG_BITS =     5498991117460635648L;

    public static AtlasV2PatchInfo parsePatchInfoData(byte[] data) {
        // Returns null, after logging, for null or under 12 bytes; otherwise reads nine
        // little-endian bytes, two shorts, an int and one byte, ignoring the rest.
        if(data == null || data.length < 12) {
            DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE),
                    AtlasV2FotaUtil.class.getSimpleName(),
                    "Not enough info to parse Patch Info Data");
            return null;
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        return new AtlasV2PatchInfo.Builder()
                .setContainerCount(buffer.getShort())
                .setTransferContainerCount(buffer.getShort())
                .setPatchManagerState(buffer.getInt())
                .setPowerState(buffer.get())
                .build();
    }

    public static UUID generateFotaUUID(int deviceId) {
        long mostSigBits = FOTA_MOST_SIG_BITS_LOW;
        // The device id fills the upper 32 bits of the most significant half, e.g. id 1 gives
        // 0x0000000100000041; the sign extension of a negative id is shifted out.
        mostSigBits |= ((long)deviceId) << 32;

        return new UUID(mostSigBits, FOTA_LEAST_SIG_BITS);
    }
}
