package com.ua.qualevel.core.feature.filetransfer;

/**
 * The files the shoe can send; the value is the first byte of a download command.
 */
public enum AtlasFileType {
    WORKOUT(1),
    WORKOUT_IN_PROGRESS(2),
    LOGS(3);

    private final int value;

    AtlasFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return the type with this value, or null
     */
    public static AtlasFileType fromValue(int value) {
        for (AtlasFileType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
