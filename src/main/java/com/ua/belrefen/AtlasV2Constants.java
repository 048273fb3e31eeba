package com.ua.belrefen;

import java.util.UUID;

/**
 * Constants shared by the Atlas V2 features.
 */
public final class AtlasV2Constants {

    /**
     * The standard Client Characteristic Configuration descriptor (0x2902), written to turn
     * notifications or indications on.
     */
    public static final UUID ATLAS_V2_CHARACTERISTIC_DESCRIPTOR_CONFIG_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private AtlasV2Constants() {
    }
}
