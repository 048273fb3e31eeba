/*
 * Maps each Atlas service's 16-bit assigned number to its full UUID, which is built once per
 * constant when the enum is initialised. fromUuid does the reverse lookup.
 */
package com.ua.qualevel.core.spec;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * The Atlas services.
 */
public enum AtlasBleServiceCharacteristicSpec {
    ATLAS_DEVICE_INFO_SERVICE(0x2000),
    ATLAS_WORKOUT_SERVICE(0x2200),
    ATLAS_V2_DEVICE_SERVICE(0x4000),
    ATLAS_V2_WORKOUT_SERVICE(0x4200),
    ATLAS_SIMPLE_COMMAND_SERVICE(0x5000),
    ATLAS_ARSC_SERVICE(0x9000);

    public final int assignedNumber;
    public final UUID uuid;

    AtlasBleServiceCharacteristicSpec(int assignedNumber) {
        this.assignedNumber = assignedNumber;
        // For example, 0x2000 gives 00002000-0000-0040-4c50-574953450000.
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }

    public static AtlasBleServiceCharacteristicSpec fromUuid(UUID uuid) {
        for (AtlasBleServiceCharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        // Returns null for any UUID that is not listed, including a null UUID, because
        // UUID.equals(null) is false. Callers must check for null.
        return null;
    }
}
