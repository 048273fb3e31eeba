/*
 * Turns a recorded route into an ordered list of map coordinates wrapped in a path, reading each
 * point's latitude and longitude by index.
 */
package com.pelritor.mapping.data.mapper;

import com.pelritor.mapping.domain.model.MapCoordinate;
import com.pelritor.mapping.domain.model.MapPath;
import com.ua.zenvenix.route.Route;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Converts a recorded [Route] into a domain [MapPath].
 */
@Singleton
public final class RouteMapPathMapper {
    @Inject
    public RouteMapPathMapper() {}

    /**
     * Walks indices from zero up to the route's point count, in order, and keeps only points with
     * both coordinates, so a count of zero or less gives an empty path. Example: three points with
     * the middle latitude null give a two-coordinate path.
     */
    @NotNull
    public final MapPath invoke(@NotNull Route route) {
        List<MapCoordinate> path = CollectionsKt.createListBuilder();
        int totalPoints = route.getTotalPoints();
        for (int index = 0; index < totalPoints; index++) {
            // Points missing either coordinate are skipped
            Double lat = route.getLatitudeAt(index);
            if (lat != null) {
                Double lng = route.getLongitudeAt(index);
                if (lng != null) {
                    path.add(new MapCoordinate(lat, lng));
                }
            }
        }
        return new MapPath(CollectionsKt.build(path));
    }
}
