/*
 * Names the two route tabs in a fixed order; getEntries returns a list built once from values()
 * when the enum loads.
 */
package com.pelritor.routes.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RouteTab {
    MY_ROUTES,
    BOOKMARKED
    ;
    @NotNull
    public static EnumEntries<RouteTab> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
