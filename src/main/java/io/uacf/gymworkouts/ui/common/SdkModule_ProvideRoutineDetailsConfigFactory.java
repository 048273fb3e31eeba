/*
 * Delivers the RoutineDetailsConfig that SdkModule.provideRoutineDetailsConfig returns, checked
 * for null. It is reached through either a factory instance built by create or the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;

/**
 * Empty scope metadata means unscoped: this factory keeps nothing between calls, so sharing one
 * config depends on the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideRoutineDetailsConfigFactory
    implements Factory<RoutineDetailsConfig> {
  private final SdkModule module;

  private SdkModule_ProvideRoutineDetailsConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RoutineDetailsConfig get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideRoutineDetailsConfig());
  }

  /**
   * create does no work beyond storing the module.
   */
  public static SdkModule_ProvideRoutineDetailsConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRoutineDetailsConfigFactory(module);
  }

  public static RoutineDetailsConfig provideRoutineDetailsConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoutineDetailsConfig());
  }
}
