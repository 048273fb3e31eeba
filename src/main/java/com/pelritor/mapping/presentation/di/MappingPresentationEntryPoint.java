/*
 * Exposes the render-spec mapper from the application-wide singleton component, so code that is
 * not injected, such as the route map composable, can fetch it.
 */
package com.pelritor.mapping.presentation.di;

import com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface MappingPresentationEntryPoint {
    @NotNull
    RouteMapRenderSpecMapper routeMapRenderSpecMapper();
}
