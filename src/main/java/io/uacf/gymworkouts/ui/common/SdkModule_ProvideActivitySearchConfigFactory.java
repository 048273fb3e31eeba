/*
 * Dagger factory for ActivitySearchConfig. get() forwards to the static
 * provideActivitySearchConfig, which calls the module method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null config throws instead of being injected.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig;

/**
 * The empty scope metadata marks this binding as unscoped, so each get() repeats the module's
 * config-map lookup.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SdkModule_ProvideActivitySearchConfigFactory implements Factory<ActivitySearchConfig> {
  private final SdkModule module;

  private SdkModule_ProvideActivitySearchConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ActivitySearchConfig get() {
    return provideActivitySearchConfig(module);
  }

  public static SdkModule_ProvideActivitySearchConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideActivitySearchConfigFactory(module);
  }

  public static ActivitySearchConfig provideActivitySearchConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitySearchConfig());
  }
}
