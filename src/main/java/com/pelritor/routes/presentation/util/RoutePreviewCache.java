package com.pelritor.routes.presentation.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ua.zenvenix.route.Route;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * In-memory cache of [Route] objects keyed by route ID.
 */
@Singleton
@StabilityInferred(parameters = 0)
public final class RoutePreviewCache {
    /**
     * Unstable for Compose because the mutable map changes without notifying composition.
     */
    public static final int $stable = 8;

    /**
     * Concurrent map, so put and take from different threads need no outer lock.
     */
    @NotNull
    private final ConcurrentHashMap<String, Route> cache = new ConcurrentHashMap<>();

    @Inject
    public RoutePreviewCache() {
    }

    /** Stores a [Route] for later retrieval by [routeId]. */
    public final void put(@NotNull String routeId, @NotNull Route route) {
        // Replaces any earlier entry for the same ID; the last put wins.
        cache.put(routeId, route);
    }

    /**
     * Returns and removes the cached [Route] for [routeId], or null if not present.
     */
    @Nullable
    public final Route take(@NotNull String routeId) {
        // One-shot read: a second take for the same ID returns null until it is put again.
        return cache.remove(routeId);
    }
}
