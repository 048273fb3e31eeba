/*
 * Exposes the GymWorkoutsRolloutManager from SdkModule.provideRolloutManager to injection, through
 * a module-bound factory instance or a static helper that takes the module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideRolloutManagerFactory
    implements Factory<GymWorkoutsRolloutManager> {
  private final SdkModule module;

  private SdkModule_ProvideRolloutManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsRolloutManager get() {
    // The module is asked again on every get(), since the binding is unscoped; a null return
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRolloutManager());
  }

  public static SdkModule_ProvideRolloutManagerFactory create(SdkModule module) {
    return new SdkModule_ProvideRolloutManagerFactory(module);
  }

  /**
   * Usable without a factory instance, with the same null check as get().
   */
  public static GymWorkoutsRolloutManager provideRolloutManager(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRolloutManager());
  }
}
