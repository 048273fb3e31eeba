/*
 * Lists three workout-deletion outcomes and exposes them as a Kotlin EnumEntries list for
 * Kotlin-style callers.
 */
package com.velvadex.android.activity.workout.edit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WorkoutDeleteStatus {
    IN_PROGRESS,
    COMPLETE,
    FAILED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WorkoutDeleteStatus> getEntries() {
        return $ENTRIES;
    }
}
