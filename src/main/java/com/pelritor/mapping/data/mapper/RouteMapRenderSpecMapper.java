/*
 * Builds a render spec for a recorded route. The path mapper first produces the coordinate path.
 * Start and finish markers are then taken from the ends of that path and bundled with it.
 */
package com.pelritor.mapping.data.mapper;

import com.pelritor.mapping.domain.model.MapCoordinate;
import com.pelritor.mapping.domain.model.MapMarker;
import com.pelritor.mapping.domain.model.MapMarkerKind;
import com.pelritor.mapping.domain.model.MapPath;
import com.pelritor.mapping.domain.model.MapRouteRenderSpec;
import com.ua.zenvenix.route.Route;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Converts a recorded [Route] into a [MapRouteRenderSpec], including start/finish markers.
 */
@Singleton
public final class RouteMapRenderSpecMapper {
    @NotNull
    private final RouteMapPathMapper pathMapper;

    @Inject
    public RouteMapRenderSpecMapper(@NotNull RouteMapPathMapper pathMapper) {
        this.pathMapper = pathMapper;
    }

    @NotNull
    public final MapRouteRenderSpec invoke(@NotNull Route route) {
        MapPath path = pathMapper.invoke(route);
        List<MapMarker> markers = CollectionsKt.createListBuilder();
        MapCoordinate first = path.getFirstOrNull();
        if (first != null) {
            markers.add(new MapMarker(first, MapMarkerKind.START));
        }
        MapCoordinate last = path.getLastOrNull();
        if (last != null) {
            markers.add(new MapMarker(last, MapMarkerKind.FINISH));
        }
        return new MapRouteRenderSpec(path, CollectionsKt.build(markers));
    }
}
