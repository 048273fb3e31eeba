package com.ua.qualevel.core.util;

import java.util.UUID;

/**
 * Builds the UUIDs of the Atlas services and characteristics from their 16-bit assigned numbers.
 * Atlas UUIDs share the vendor base of the FOTA service with 0x40 in the low bits of the high half:
 * 0x4001 gives 00004001-0000-0040-4c50-574953450000.
 */
public final class AtlasBleSpecUtil {

    private static final long LEAST_SIG_BITS = 0x4c50574953450000L;
    private static final long MOST_SIG_BITS_LOW = 0x40;

    private AtlasBleSpecUtil() {
    }

    public static UUID generateUuid(int assignedNumber) {
        return new UUID((((long) (assignedNumber & 0xFFFF)) << 32) | MOST_SIG_BITS_LOW, LEAST_SIG_BITS);
    }

    /**
     * @return the assigned number of an Atlas UUID, or -1 when the UUID is not on the Atlas base
     */
    public static int getAssignedNumber(UUID uuid) {
        if (uuid == null || uuid.getLeastSignificantBits() != LEAST_SIG_BITS
                || (uuid.getMostSignificantBits() & 0xFFFFFFFFL) != MOST_SIG_BITS_LOW) {
            return -1;
        }
        return (int) ((uuid.getMostSignificantBits() >>> 32) & 0xFFFF);
    }
}
