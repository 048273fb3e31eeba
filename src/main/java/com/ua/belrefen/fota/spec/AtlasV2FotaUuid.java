package com.ua.belrefen.fota.spec;

import java.util.UUID;

/**
 * The FOTA service lives in its own UUID base: the short id sits in bits 32 to 47 of the high
 * half, which also carries 0x41, and the low half is fixed. 0x7001 gives
 * 00007001-0000-0041-4c50-574953450000.
 */
final class AtlasV2FotaUuid {

    private static final long LEAST_SIG_BITS = 5498991117460635648L;
    private static final long MOST_SIG_BITS_LOW = 0x41;

    private AtlasV2FotaUuid() {
    }

    static UUID fromShortId(int shortId) {
        return new UUID((((long) shortId) << 32) | MOST_SIG_BITS_LOW, LEAST_SIG_BITS);
    }
}
