/*
 * Reads the saved route filter from the injected store synchronously.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class GetSavedRouteFilterUseCase {
    @Inject
    public GetSavedRouteFilterUseCase(@NotNull RouteFilterStore routeFilterStore) {
        this.routeFilterStore = routeFilterStore;
    }

    @NotNull
    public final RouteFilter invoke() {
        // With the store bound in the data module, a filter that was never saved reads as 0 to
        // 500.
        return this.routeFilterStore.getFilter();
    }

    @NotNull
    private final RouteFilterStore routeFilterStore;
}
