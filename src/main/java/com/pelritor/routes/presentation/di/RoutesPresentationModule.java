/*
 * Hilt module in the singleton component. It binds the UnitSystemProvider interface to
 * UnitSystemProviderImpl, so every request for the interface gets the same shared instance.
 */
package com.pelritor.routes.presentation.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelritor.routes.presentation.util.UnitSystemProvider;
import com.pelritor.routes.presentation.util.UnitSystemProviderImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class RoutesPresentationModule {
    public static final int $stable = 0;

    public RoutesPresentationModule() {
    }

    @NotNull
    @Binds
    @Singleton
    public abstract UnitSystemProvider bindUnitSystemProvider(@NotNull UnitSystemProviderImpl unitSystemProviderImpl);
}
