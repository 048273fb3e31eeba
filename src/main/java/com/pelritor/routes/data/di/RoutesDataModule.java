/*
 * Tells Hilt which data classes satisfy the domain interfaces, installed in the app-wide singleton
 * component.
 */
package com.pelritor.routes.data.di;

import com.pelritor.routes.data.RouteFilterStoreImpl;
import com.pelritor.routes.data.RoutesRepositoryImpl;
import com.pelritor.routes.domain.repository.RoutesRepository;
import com.pelritor.routes.domain.usecase.RouteFilterStore;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class RoutesDataModule {

    @Binds
    @Singleton
    @NotNull
    public abstract RoutesRepository bindRoutesRepository(@NotNull RoutesRepositoryImpl impl);

    @Binds
    @Singleton
    @NotNull
    public abstract RouteFilterStore bindRouteFilterStore(@NotNull RouteFilterStoreImpl impl);
}
