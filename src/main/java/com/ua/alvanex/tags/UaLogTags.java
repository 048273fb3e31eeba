package com.ua.alvanex.tags;

import com.velvadex.core.logging.tags.LogTags;

/**
 * The device layer's names for the log tags. Each one is the {@link LogTags} constant of the same
 * name, so they fit every logger that takes LogTags; a list of them is a {@code List<LogTags>}.
 */
public final class UaLogTags {

    public static final LogTags ATLAS = LogTags.ATLAS;
    public static final LogTags BELREFEN = LogTags.BELREFEN;
    public static final LogTags BLUETOOTH = LogTags.BLUETOOTH;
    public static final LogTags CONNECTION = LogTags.CONNECTION;
    public static final LogTags FIRMWARE = LogTags.FIRMWARE;
    public static final LogTags GEAR = LogTags.GEAR;
    public static final LogTags GENERAL = LogTags.GENERAL;
    public static final LogTags LOCATION = LogTags.LOCATION;
    public static final LogTags NETWORK = LogTags.NETWORK;
    public static final LogTags OOBE = LogTags.OOBE;
    public static final LogTags SETTING = LogTags.SETTING;
    public static final LogTags SYNC = LogTags.SYNC;
    public static final LogTags TITAN = LogTags.TITAN;
    public static final LogTags VALIDATION = LogTags.VALIDATION;
    public static final LogTags VERSIONING = LogTags.VERSIONING;
    public static final LogTags WORKOUT = LogTags.WORKOUT;

    private UaLogTags() {
    }
}
