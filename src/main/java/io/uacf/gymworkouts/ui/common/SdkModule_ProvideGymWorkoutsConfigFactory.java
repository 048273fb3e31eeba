/*
 * Supplies a GymWorkoutsConfig to dependency injection by delegating to
 * SdkModule.provideGymWorkoutsConfig. It can do this through a factory instance bound to one
 * module (create, then get) or through the static helper that takes the module directly.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig;

/**
 * The empty scope metadata marks this binding as unscoped, and get() keeps no copy, so each call
 * asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideGymWorkoutsConfigFactory
    implements Factory<GymWorkoutsConfig> {
  private final SdkModule module;

  private SdkModule_ProvideGymWorkoutsConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsConfig get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideGymWorkoutsConfig());
  }

  public static SdkModule_ProvideGymWorkoutsConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideGymWorkoutsConfigFactory(module);
  }

  public static GymWorkoutsConfig provideGymWorkoutsConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGymWorkoutsConfig());
  }
}
