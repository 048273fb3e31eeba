package com.velvadex.android.dataconsumer.consumers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @see #CANCELLED
 * @see #STARTED
 */
public enum CountdownStatus {

    /**
     * Countdown has been started
     */
    STARTED,

    /**
     * Countdown has been cancelled
     */
    CANCELLED;

    /**
     * Built once from values() and shared, so getEntries never allocates a new list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Entries keep declaration order, STARTED before CANCELLED.
     */
    @NotNull
    public static EnumEntries<CountdownStatus> getEntries() {
        return $ENTRIES;
    }
}
