/*
 * Gives suspending calls that add or remove route bookmarks through RoutesRepository. Each method
 * takes the caller's Continuation and returns either a result or the COROUTINE_SUSPENDED marker.
 * create passes the repository's result back unchanged. delete returns Unit instead of whatever
 * the repository finished with.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteBookmark;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates or deletes route bookmarks through the routes repository.
 */
public final class UpdateRouteBookmarkUseCase {

    @NotNull
    private final RoutesRepository routesRepository;

    @Inject
    public UpdateRouteBookmarkUseCase(@NotNull RoutesRepository routesRepository) {
        this.routesRepository = routesRepository;
    }

    /**
     * Creates a bookmark for [route] by delegating to the repository.
     */
    @Nullable
    public final Object create(@NotNull Route route, @NotNull Continuation<? super RouteBookmark> continuation) {
        return this.routesRepository.createRouteBookmark(route, continuation);
    }

    /**
     * Deletes a bookmark referenced by [bookmarkRef].
     */
    @Nullable
    public final Object delete(@NotNull EntityRef<RouteBookmark> bookmarkRef, @NotNull Continuation<? super Unit> continuation) {
        Object deleted = this.routesRepository.deleteRouteBookmark(bookmarkRef, continuation);
        // The suspension marker must go back to the caller as is, so the coroutine can resume
        // later. Any finished value is dropped in favour of Unit.
        if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return deleted;
        return Unit.INSTANCE;
    }
}
