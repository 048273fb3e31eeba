/*
 * Keeps the preferences file name as a private compile-time constant.
 */
package com.pelritor.routes.data;

import org.jetbrains.annotations.NotNull;

public final class RouteFilterStoreImplKt {
    @NotNull
    private static final String PREFS_NAME = "MMFPreferences";
}
