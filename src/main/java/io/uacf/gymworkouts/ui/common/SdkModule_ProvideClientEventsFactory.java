/*
 * Dagger factory for the client events callback. get() returns the callback held in the module's
 * init params after checkNotNullFromProvides confirms it is not null.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.core.interfaces.UacfClientEventsCallback;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SdkModule_ProvideClientEventsFactory implements Factory<UacfClientEventsCallback> {
  private final SdkModule module;

  private SdkModule_ProvideClientEventsFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public UacfClientEventsCallback get() {
    return provideClientEvents(module);
  }

  public static SdkModule_ProvideClientEventsFactory create(SdkModule module) {
    return new SdkModule_ProvideClientEventsFactory(module);
  }

  public static UacfClientEventsCallback provideClientEvents(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientEvents());
  }
}
