/*
 * Dagger module in the singleton component that binds the calorie core's two provider interfaces
 * to their mobile implementations. Anything that asks for ActivityTypeDataProvider or
 * UserDataProvider receives the single app-wide Mobile instance.
 */
package com.velvadex.android.common.calories;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.calories.ActivityTypeDataProvider;
import com.velvadex.core.calories.UserDataProvider;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class AlgorithmsDataProviderModule {
    public static final int $stable = 0;

    public AlgorithmsDataProviderModule() {
        super();
    }

    @Binds
    @Singleton
    @NotNull
    public abstract ActivityTypeDataProvider bindActivityTypeDataProvider(@NotNull MobileActivityTypeDataProvider provider);

    /**
     * Same pattern: UserDataProvider requests resolve to the one MobileUserDataProvider.
     */
    @Binds
    @Singleton
    @NotNull
    public abstract UserDataProvider bindUserDataProvider(@NotNull MobileUserDataProvider provider);
}
