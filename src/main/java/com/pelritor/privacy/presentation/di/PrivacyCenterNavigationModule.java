/*
 * Adds PrivacyCenterNavigationController as one element of the Set<FeatureNavigationController<?>>
 * in the singleton component. Anything that injects that set gets this controller alongside any
 * other contributions, and @Singleton keeps one controller instance for the whole app.
 */
package com.pelritor.privacy.presentation.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.navigation.FeatureNavigationController;
import com.pelritor.privacy.presentation.navigation.PrivacyCenterNavigationController;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(
        parameters = 1
)
public abstract class PrivacyCenterNavigationModule {
    public static final int $stable = 0;

    @Binds
    @IntoSet
    @Singleton
    @NotNull
    public abstract FeatureNavigationController<?> bindPrivacyCenterNavigationController(@NotNull PrivacyCenterNavigationController impl);
}
