/*
 * Loads the full route for a route id through the routes repository's suspending getDetailedRoute.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.route.Route;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetRouteDetailUseCase {
    @Inject
    public GetRouteDetailUseCase(@NotNull RoutesRepository routesRepository) {
        this.routesRepository = routesRepository;
    }

    @Nullable
    public final Object invoke(@NotNull String routeId, @NotNull Continuation<? super Route> continuation) {
        // No mapping happens here; the repository's value, or the suspension marker, is returned
        // as is.
        return this.routesRepository.getDetailedRoute(routeId, continuation);
    }

    @NotNull
    private final RoutesRepository routesRepository;
}
