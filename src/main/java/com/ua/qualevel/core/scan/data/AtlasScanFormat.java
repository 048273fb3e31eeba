package com.ua.qualevel.core.scan.data;

/**
 * The layout and mode a shoe advertises in, from the low bits of its status byte.
 */
public enum AtlasScanFormat {
    ATLAS_V2(0),
    ATLAS_V2_5(1),
    ATLAS_V2_5_FACTORY(2),
    ATLAS_V2_5_SHIPPING(3),
    UNKNOWN(-1);

    private final int value;

    AtlasScanFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AtlasScanFormat fromValue(int value) {
        for (AtlasScanFormat format : values()) {
            if (format.value == value) {
                return format;
            }
        }
        return UNKNOWN;
    }
}
