/*
 * Supplies the UacfStyleProvider from SdkModule.provideStyleProvider, through a module-bound
 * instance or the static helper; both reject a null result.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;

/**
 * The binding is unscoped and get() stores nothing, so each call reaches the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideStyleProviderFactory implements Factory<UacfStyleProvider> {
  private final SdkModule module;

  private SdkModule_ProvideStyleProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfStyleProvider get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideStyleProvider());
  }

  public static SdkModule_ProvideStyleProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideStyleProviderFactory(module);
  }

  /**
   * Lets a caller obtain the style provider from a module without building a factory first.
   */
  public static UacfStyleProvider provideStyleProvider(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideStyleProvider());
  }
}
