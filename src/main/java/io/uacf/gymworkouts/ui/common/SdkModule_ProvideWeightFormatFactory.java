/*
 * Yields the WeightFormat from SdkModule.provideWeightFormat, via a module-bound instance and
 * get() or via the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.util.WeightFormat;

/**
 * Singleton scope is only recorded here; get() calls the module every time, so keeping a single
 * WeightFormat depends on the holder of this factory caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideWeightFormatFactory implements Factory<WeightFormat> {
  private final SdkModule module;

  private SdkModule_ProvideWeightFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public WeightFormat get() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideWeightFormat());
  }

  public static SdkModule_ProvideWeightFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideWeightFormatFactory(module);
  }

  public static WeightFormat provideWeightFormat(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWeightFormat());
  }
}
