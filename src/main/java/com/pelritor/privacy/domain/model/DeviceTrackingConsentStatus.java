/*
 * Lists the three device tracking consent states, each paired with the lowercase string value that
 * getValue returns.
 */
package com.pelritor.privacy.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceTrackingConsentStatus {
    ENABLED("enabled"),
    DISABLED("disabled"),
    NONE("none");

    /**
     * Built once at class initialization from values(), so getEntries returns the same list every
     * time, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    
    DeviceTrackingConsentStatus(String value) {
        this.value = value;
    }
    
    @NotNull
    public final String getValue() {
        return value;
    }
    
    @NotNull
    public static EnumEntries<DeviceTrackingConsentStatus> getEntries() {
        return $ENTRIES;
    }
}
