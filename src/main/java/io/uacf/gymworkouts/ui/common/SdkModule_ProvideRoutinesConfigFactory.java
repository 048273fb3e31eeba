/*
 * Feeds RoutinesConfig into injection by delegating to SdkModule.provideRoutinesConfig, via create
 * plus get() or via the static helper with an explicit module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideRoutinesConfigFactory implements Factory<RoutinesConfig> {
  /**
   * Set once in the constructor and read by every get().
   */
  private final SdkModule module;

  private SdkModule_ProvideRoutinesConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RoutinesConfig get() {
    // checkNotNullFromProvides turns a null config from the module into a NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(
        module.provideRoutinesConfig());
  }

  public static SdkModule_ProvideRoutinesConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRoutinesConfigFactory(module);
  }

  public static RoutinesConfig provideRoutinesConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoutinesConfig());
  }
}
