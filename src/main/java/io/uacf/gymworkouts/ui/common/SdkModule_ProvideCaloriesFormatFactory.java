/*
 * Dagger factory for CaloriesFormat. The static provideCaloriesFormat calls the module method and
 * null-checks the result, and get() simply forwards to it with the stored module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SdkModule_ProvideCaloriesFormatFactory implements Factory<CaloriesFormat> {
  private final SdkModule module;

  private SdkModule_ProvideCaloriesFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public CaloriesFormat get() {
    return provideCaloriesFormat(module);
  }

  public static SdkModule_ProvideCaloriesFormatFactory create(SdkModule module) {
    return new SdkModule_ProvideCaloriesFormatFactory(module);
  }

  public static CaloriesFormat provideCaloriesFormat(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaloriesFormat());
  }
}
