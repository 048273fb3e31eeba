package com.ua.dalnelia.ble.spec;

import java.util.UUID;

/**
 * Builds full UUIDs from 16-bit Bluetooth SIG assigned numbers.
 */
public final class BleSpecUuid {

    private static final long BASE_UUID_LSB = 0x800000805F9B34FBL;
    private static final long BASE_UUID_MSB = 0x0000000000001000L;

    private BleSpecUuid() {
    }

    /**
     * 0000xxxx-0000-1000-8000-00805f9b34fb for the assigned number xxxx.
     */
    public static UUID fromAssignedNumber(int assignedNumber) {
        return new UUID(BASE_UUID_MSB | ((long) (assignedNumber & 0xFFFF) << 32), BASE_UUID_LSB);
    }
}
