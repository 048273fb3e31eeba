/*
 * Dagger factory for DurationFormat. The static helper calls the module's provider and null-checks
 * the result, and get() uses it with the module passed to create.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.util.DurationFormat;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SdkModule_ProvideDurationFormatFactory implements Factory<DurationFormat> {
  private final SdkModule module;

  private SdkModule_ProvideDurationFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public DurationFormat get() {
    return provideDurationFormat(module);
  }

  public static SdkModule_ProvideDurationFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideDurationFormatFactory(module);
  }

  public static DurationFormat provideDurationFormat(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDurationFormat());
  }
}
