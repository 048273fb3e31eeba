/*
 * Hands out the PaceSpeedFormat that SdkModule.providePaceSpeedFormat returns. It does so through
 * an instance made by create and read with get(), or through the static helper given a module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;

/**
 * Although marked with Singleton scope, get() calls the module every time and does not keep the
 * result itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvidePaceSpeedFormatFactory implements Factory<PaceSpeedFormat> {
  private final SdkModule module;

  private SdkModule_ProvidePaceSpeedFormatFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PaceSpeedFormat get() {
    return Preconditions.checkNotNullFromProvides(
        module.providePaceSpeedFormat());
  }

  public static SdkModule_ProvidePaceSpeedFormatFactory create(SdkModule module) {
    return new SdkModule_ProvidePaceSpeedFormatFactory(module);
  }

  public static PaceSpeedFormat providePaceSpeedFormat(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePaceSpeedFormat());
  }
}
