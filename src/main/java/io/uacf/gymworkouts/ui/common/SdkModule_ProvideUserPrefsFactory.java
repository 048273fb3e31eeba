/*
 * Hands out GymWorkoutsCurrentUserPreferences obtained from SdkModule.provideUserPrefs, through
 * create followed by get() or through the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;

/**
 * Unscoped binding: this factory keeps no instance, so whether the preferences object is shared is
 * decided by the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideUserPrefsFactory
    implements Factory<GymWorkoutsCurrentUserPreferences> {
  private final SdkModule module;

  private SdkModule_ProvideUserPrefsFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public GymWorkoutsCurrentUserPreferences get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideUserPrefs());
  }

  public static SdkModule_ProvideUserPrefsFactory create(SdkModule module) {
    return new SdkModule_ProvideUserPrefsFactory(module);
  }

  /**
   * Same null check as get(), for callers that already hold the module.
   */
  public static GymWorkoutsCurrentUserPreferences provideUserPrefs(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserPrefs());
  }
}
