/*
 * Holds the full 128-bit UUIDs of the TI OAD service and its identify and block characteristics,
 * and looks a constant up by UUID.
 */
package com.ua.dalnelia.ble.spec.ti;

import java.util.UUID;

/**
 * Characteristics of the TI over-the-air download (OAD) service.
 */
public enum TiCharacteristicSpec {
    OAD_SERVICE("f000ffc0-0451-4000-b000-000000000000"),
    OAD_IDENTIFY("f000ffc1-0451-4000-b000-000000000000"),
    OAD_BLOCK("f000ffc2-0451-4000-b000-000000000000");

    public final UUID uuid;

    TiCharacteristicSpec(String uuid) {
        this.uuid = UUID.fromString(uuid);
    }

    /**
     * There is no null guard here, but a null UUID matches no constant and also gives null.
     */
    public static TiCharacteristicSpec fromUuid(UUID uuid) {
        for (TiCharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
