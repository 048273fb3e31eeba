/*
 * Provides the UacfGymWorkoutsUiSdkCallback from SdkModule.provideUiSdkCallback to injection,
 * either per factory instance made by create or via the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideUiSdkCallbackFactory
    implements Factory<UacfGymWorkoutsUiSdkCallback> {
  private final SdkModule module;

  private SdkModule_ProvideUiSdkCallbackFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfGymWorkoutsUiSdkCallback get() {
    // Each get() asks the module afresh because nothing is cached here; if the module returns
    // null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        module.provideUiSdkCallback());
  }

  /**
   * Only stores the module; the module is not called until get().
   */
  public static SdkModule_ProvideUiSdkCallbackFactory create(SdkModule module) {
    return new SdkModule_ProvideUiSdkCallbackFactory(module);
  }

  public static UacfGymWorkoutsUiSdkCallback provideUiSdkCallback(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUiSdkCallback());
  }
}
