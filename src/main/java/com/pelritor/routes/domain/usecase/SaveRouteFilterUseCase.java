/*
 * Saves a route filter through the injected store.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.model.RouteFilter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class SaveRouteFilterUseCase {
    @Inject
    public SaveRouteFilterUseCase(@NotNull RouteFilterStore routeFilterStore) {
        this.routeFilterStore = routeFilterStore;
    }

    public final void invoke(@NotNull RouteFilter filter) {
        // The filter goes to the store exactly as passed, with no checks on its bounds here.
        this.routeFilterStore.saveFilter(filter);
    }

    @NotNull
    private final RouteFilterStore routeFilterStore;
}
