/*
 * Dagger factory for DistanceFormat. get() forwards to the static provideDistanceFormat, which
 * calls the module and throws if the module returns null.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SdkModule_ProvideDistanceFormatFactory implements Factory<DistanceFormat> {
  private final SdkModule module;

  private SdkModule_ProvideDistanceFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public DistanceFormat get() {
    return provideDistanceFormat(module);
  }

  public static SdkModule_ProvideDistanceFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideDistanceFormatFactory(module);
  }

  public static DistanceFormat provideDistanceFormat(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceFormat());
  }
}
