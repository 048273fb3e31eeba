/*
 * Contributes RecordNavigationController to the set of feature navigation controllers that
 * AppNavigationController_Factory injects, installed in the application-wide singleton component.
 */
package com.velvadex.android.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.core.navigation.FeatureNavigationController;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class RecordNavigationModule {
  public static final int $stable = 0;

  // Binds adds no code of its own: the concrete controller is exposed under the interface type,
  // and IntoSet makes it one member of the set rather than the sole binding.
  @Singleton
  @Binds
  @IntoSet
  @NotNull
  public abstract FeatureNavigationController<?> bindRecordNavigationController(
      @NotNull RecordNavigationController controller);
}
