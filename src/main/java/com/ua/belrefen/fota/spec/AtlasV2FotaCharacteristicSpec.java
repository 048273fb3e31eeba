package com.ua.belrefen.fota.spec;

import java.util.UUID;

/**
 * Characteristics of the Atlas V2 firmware update service: the packet and control point
 * characteristics, and the data segments (signatures, digests, key checksum) of an image.
 */
public enum AtlasV2FotaCharacteristicSpec {
    ATLAS_V2_FOTA_PACKET(0x7002),
    /** Multi-Action Control Point: commands go in, indications come back. */
    ATLAS_V2_FOTA_MACP(0x7005),
    ATLAS_V2_FOTA_MODE(0x7006),
    ATLAS_V2_FOTA_NEXT_ADDRESS(0x7007),
    ATLAS_V2_FOTA_SIGNATURE_A(0x70F0),
    ATLAS_V2_FOTA_SIGNATURE_B(0x70F1),
    ATLAS_V2_FOTA_SIGNATURE_C(0x70F2),
    ATLAS_V2_FOTA_SIGNATURE_D(0x70F3),
    ATLAS_V2_FOTA_DIGEST_A(0x70F4),
    ATLAS_V2_FOTA_DIGEST_B(0x70F5),
    ATLAS_V2_FOTA_KEY_CHECKSUM(0x70F6),
    ATLAS_V2_FOTA_VERSION(0x70F7),
    ATLAS_V2_FOTA_DETAILED_ERROR(0x70F8),
    ATLAS_V2_FOTA_VENDOR_SPEC(0x70F9);

    public final int shortId;
    public final UUID uuid;

    AtlasV2FotaCharacteristicSpec(int shortId) {
        this.shortId = shortId;
        this.uuid = AtlasV2FotaUuid.fromShortId(shortId);
    }

    /**
     * @return the characteristic with this UUID, or null for any other UUID.
     */
    public static AtlasV2FotaCharacteristicSpec getCharacteristicFromUuid(UUID uuid) {
        for (AtlasV2FotaCharacteristicSpec spec : values()) {
            if (spec.uuid.equals(uuid)) {
                return spec;
            }
        }
        return null;
    }
}
