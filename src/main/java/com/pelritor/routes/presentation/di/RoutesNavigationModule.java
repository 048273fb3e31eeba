/*
 * Hilt module in the singleton component. It adds RoutesNavigationController to the shared set of
 * FeatureNavigationController bindings.
 */
package com.pelritor.routes.presentation.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.pelritor.routes.presentation.navigation.RoutesNavigationController;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class RoutesNavigationModule {
    public static final int $stable = 0;

    public RoutesNavigationModule() {
    }

    @NotNull
    @Binds
    @IntoSet
    @Singleton
    public abstract FeatureNavigationController<?> bindRoutesNavigationController(@NotNull RoutesNavigationController routesNavigationController);
}
