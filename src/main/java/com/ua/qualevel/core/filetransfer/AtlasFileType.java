package com.ua.qualevel.core.filetransfer;

/**
 * The files a first generation shoe can send; the value is the first byte of a download command.
 */
public enum AtlasFileType {
    WORKOUT(1),
    WORKOUT_SUMMARY(2),
    LOGS(3);

    private final int value;

    AtlasFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
