/*
 * Dagger factory for the fitness session SDK. get() returns the SDK object held in the module's
 * init params, and checkNotNullFromProvides turns a null into an exception at injection time.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SdkModule_ProvideFitnessSessionSdkFactory implements Factory<FitnessSessionServiceSdk> {
  private final SdkModule module;

  private SdkModule_ProvideFitnessSessionSdkFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public FitnessSessionServiceSdk get() {
    return provideFitnessSessionSdk(module);
  }

  public static SdkModule_ProvideFitnessSessionSdkFactory create(SdkModule module) {
    return new SdkModule_ProvideFitnessSessionSdkFactory(module);
  }

  public static FitnessSessionServiceSdk provideFitnessSessionSdk(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFitnessSessionSdk());
  }
}
