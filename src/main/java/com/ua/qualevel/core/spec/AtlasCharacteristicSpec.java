/*
 * Maps each Atlas characteristic's 16-bit assigned number to its full UUID, which is computed once
 * per constant through AtlasBleSpecUtil. fromUuid finds the constant for a UUID read from a
 * device.
 */
package com.ua.qualevel.core.spec;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * The Atlas characteristics: the first generation (0x2xxx), the second (0x4xxx) and the simple
 * command characteristic shared by both.
 */
public enum AtlasCharacteristicSpec {
    ATLAS_DATETIME(0x2001),
    ATLAS_SETUP(0x2002),
    ATLAS_STANDBY(0x2003),
    ATLAS_LIFETIME_STATS(0x2004),
    ATLAS_FILE_NOTIFY(0x2005),
    ATLAS_V2_DATETIME(0x4001),
    ATLAS_V2_SETUP(0x4002),
    ATLAS_V2_STANDBY(0x4003),
    ATLAS_V2_LIFETIME_STATS(0x4004),
    ATLAS_V2_FILE_NOTIFICATION(0x4005),
    ATLAS_V2_FILE_DOWNLOAD(0x4006),
    ATLAS_SIMPLE_COMMAND(0x5001);

    public final int assignedNumber;
    public final UUID uuid;

    AtlasCharacteristicSpec(int assignedNumber) {
        this.assignedNumber = assignedNumber;
        // For example, 0x4004 gives 00004004-0000-0040-4c50-574953450000.
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }

    /**
     * Linear scan over the 12 constants. The first equal UUID wins.
     */
    public static AtlasCharacteristicSpec fromUuid(UUID uuid) {
        for (AtlasCharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        // Returns null when nothing matches, including for a null UUID, so callers must handle
        // null.
        return null;
    }
}
