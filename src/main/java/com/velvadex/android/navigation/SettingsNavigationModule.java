/*
 * Adds SettingsNavigationController to the same feature navigation controller set as the record
 * module, so AppNavigationController receives it alongside the record controller.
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
public abstract class SettingsNavigationModule {
  public static final int $stable = 0;

  // Singleton scope on the binding means the set holds one shared settings controller across the
  // component rather than a fresh one each time the set is built.
  @Singleton
  @Binds
  @IntoSet
  @NotNull
  public abstract FeatureNavigationController<?> bindSettingsNavigationController(
      @NotNull SettingsNavigationController controller);
}
