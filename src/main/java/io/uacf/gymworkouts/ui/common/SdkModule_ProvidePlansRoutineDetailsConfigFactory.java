/*
 * Yields the PlansRoutineDetailsConfig built by SdkModule.providePlansRoutineDetailsConfig. create
 * binds a module so get() can be called repeatedly, while the static method serves callers that
 * pass the module on each call.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvidePlansRoutineDetailsConfigFactory
    implements Factory<PlansRoutineDetailsConfig> {
  private final SdkModule module;

  private SdkModule_ProvidePlansRoutineDetailsConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PlansRoutineDetailsConfig get() {
    // A null from the module is rejected here with a NullPointerException, so consumers of this
    // binding can rely on a non-null config.
    return Preconditions.checkNotNullFromProvides(
        module.providePlansRoutineDetailsConfig());
  }

  public static SdkModule_ProvidePlansRoutineDetailsConfigFactory create(SdkModule module) {
    return new SdkModule_ProvidePlansRoutineDetailsConfigFactory(module);
  }

  public static PlansRoutineDetailsConfig providePlansRoutineDetailsConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePlansRoutineDetailsConfig());
  }
}
