/*
 * Lets code that Hilt cannot inject directly fetch the route distance, duration-and-speed and
 * elevation formatters from the singleton component. Each method returns whatever binding that
 * component has for the type.
 */
package com.pelritor.routes.presentation.di;

import com.pelritor.routes.presentation.ui.RouteDistanceFormatter;
import com.pelritor.routes.presentation.ui.RouteDurationSpeedFormatter;
import com.pelritor.routes.presentation.ui.RouteElevationFormatter;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface RoutesPresentationEntryPoint {
    @NotNull
    RouteDistanceFormatter routeDistanceFormatter();

    @NotNull
    RouteDurationSpeedFormatter routeDurationSpeedFormatter();

    @NotNull
    RouteElevationFormatter routeElevationFormatter();
}
