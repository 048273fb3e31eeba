package com.ua.belrefen.spec;

import com.ua.qualevel.core.util.AtlasBleSpecUtil;

import java.util.UUID;

/**
 * The Atlas V2 GATT services, by their 16-bit assigned numbers in the Atlas UUID base.
 */
public enum AtlasV2ServiceSpec {
    ATLAS_V2_DEVICE_SERVICE(0x4000),
    ATLAS_V2_WORKOUT_SERVICE(0x4200),
    ATLAS_V2_5_ADVANCED_RSC_SERVICE(0x9000);

    public final int assignedNumber;
    public final UUID uuid;

    AtlasV2ServiceSpec(int assignedNumber) {
        this.assignedNumber = assignedNumber;
        this.uuid = AtlasBleSpecUtil.generateUuid(assignedNumber);
    }

    /**
     * @return the service with this UUID, or null for any other service.
     */
    public static AtlasV2ServiceSpec getServiceFromUuid(UUID uuid) {
        for (AtlasV2ServiceSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
