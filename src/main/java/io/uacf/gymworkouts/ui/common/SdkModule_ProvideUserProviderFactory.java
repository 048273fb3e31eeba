/*
 * Supplies GymWorkoutsUserProvider from SdkModule.provideUserProvider for injection, via a
 * module-bound factory instance or via the static helper given a module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideUserProviderFactory
    implements Factory<GymWorkoutsUserProvider> {
  /**
   * Fixed at construction; create is the only way to set it.
   */
  private final SdkModule module;

  private SdkModule_ProvideUserProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsUserProvider get() {
    // The module is called on every get(), and a null result raises a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideUserProvider());
  }

  public static SdkModule_ProvideUserProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideUserProviderFactory(module);
  }

  public static GymWorkoutsUserProvider provideUserProvider(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserProvider());
  }
}
