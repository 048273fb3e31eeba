/*
 * Enum of four dialog choices. getEntries returns a list that is built once and cached, so
 * repeated calls share the same object.
 */
package com.velvadex.android.dataconsumer.consumers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @see #CANCEL_START
 * @see #POWER_SAVE_MODE
 * @see #START_WITHOUT_GPS
 * @see #SYSTEM_CLOCK_WRONG
 */
public enum DialogAction {

    CANCEL_START,

    START_WITHOUT_GPS,

    POWER_SAVE_MODE,

    SYSTEM_CLOCK_WRONG;

    /**
     * Built once when the class loads. values() returns a new array on each call, so this avoids
     * that cost.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogAction> getEntries() {
        return $ENTRIES;
    }
}
