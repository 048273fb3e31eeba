/*
 * Single-constant enum giving the firmware update service's short id 0x7001 and its full UUID,
 * built through AtlasV2FotaUuid.
 */
package com.ua.belrefen.fota.spec;

import java.util.UUID;

/**
 * The Atlas V2 firmware update service.
 */
public enum AtlasV2FotaServiceSpec {
    ATLAS_V2_FOTA(0x7001);

    public final int shortId;
    public final UUID uuid;

    AtlasV2FotaServiceSpec(int shortId) {
        this.shortId = shortId;
        this.uuid = AtlasV2FotaUuid.fromShortId(shortId);
    }
}
