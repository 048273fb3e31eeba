package com.ua.belrefen.spec;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * Characteristics of the Atlas V2 services, by their 16-bit assigned numbers in the Atlas UUID
 * base.
 */
public enum AtlasV2CharacteristicSpec {
    ATLAS_V2_DATETIME(0x4001),
    ATLAS_V2_SETUP(0x4002),
    ATLAS_V2_STANDBY(0x4003),
    ATLAS_V2_LIFETIME_STATS(0x4004),
    ATLAS_V2_FILE_NOTIFICATION(0x4005),
    ATLAS_V2_FILE_DOWNLOAD(0x4006),
    ATLAS_V2_WORKOUT_STATE(0x4201),
    ATLAS_V2_WORKOUT_DATA(0x4202),
    ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT(0x9001);

    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2CharacteristicSpec(int assignedNumber) {
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }
}
