package com.pelritor.mapping.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Semantic role of a map marker along a recorded route.
 */
public enum MapMarkerKind {
    START,
    FINISH;

    /**
     * Built once from values(), so the entries keep declaration order: START, then FINISH.
     */
    private static final EnumEntries<MapMarkerKind> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MapMarkerKind> getEntries() {
        return $ENTRIES;
    }
}
