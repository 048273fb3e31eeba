/*
 * Looks up the bookmark for a route reference by forwarding to the routes repository's suspending
 * findBookmarkForRoute.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.route.RouteBookmark;
import com.ua.zenvenix.route.RouteRef;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindRouteBookmarkUseCase {
    @Inject
    public FindRouteBookmarkUseCase(@NotNull RoutesRepository routesRepository) {
        this.routesRepository = routesRepository;
    }

    @Nullable
    public final Object invoke(@NotNull RouteRef routeRef, @NotNull Continuation<? super RouteBookmark> continuation) {
        // The repository's return value goes back untouched, so a suspension marker makes the
        // caller suspend and any bookmark comes back as is.
        return this.routesRepository.findBookmarkForRoute(routeRef, continuation);
    }

    @NotNull
    private final RoutesRepository routesRepository;
}
