/*
 * Holds fixed analytics strings: two screen names, one category value, two action names and one
 * property key. They are reachable as constants or through the single INSTANCE.
 */
package com.pelritor.routes.presentation.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class RoutesAnalytics {
    public static final int $stable = 0;
    @NotNull
    public static final RoutesAnalytics INSTANCE = new RoutesAnalytics();
    @NotNull
    public static final String SCREEN_ROUTES_LIST = "routes_list";
    @NotNull
    public static final String SCREEN_ROUTE_DETAILS = "route_details";
    @NotNull
    public static final String CATEGORY_RECORD_WORKOUT = "record_workout";
    @NotNull
    public static final String ACTION_ROUTE_SELECT = "route_select";
    @NotNull
    public static final String ACTION_ROUTE_CANCEL = "route_cancel";
    @NotNull
    public static final String PROP_CATEGORY = "category";

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private RoutesAnalytics() {
    }
}
