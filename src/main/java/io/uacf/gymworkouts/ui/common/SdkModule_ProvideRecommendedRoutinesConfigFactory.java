/*
 * Supplies RecommendedRoutinesConfig by calling SdkModule.provideRecommendedRoutinesConfig. The
 * instance path needs create before get(), and the static path takes the module as an argument.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideRecommendedRoutinesConfigFactory
    implements Factory<RecommendedRoutinesConfig> {
  /**
   * The module passed to create is kept for the factory's lifetime and used by every get() call.
   */
  private final SdkModule module;

  private SdkModule_ProvideRecommendedRoutinesConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RecommendedRoutinesConfig get() {
    // A null config fails here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(
        module.provideRecommendedRoutinesConfig());
  }

  public static SdkModule_ProvideRecommendedRoutinesConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideRecommendedRoutinesConfigFactory(module);
  }

  public static RecommendedRoutinesConfig provideRecommendedRoutinesConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecommendedRoutinesConfig());
  }
}
