/*
 * Supplies the DataPointSkippingFilter returned by StudioModule's providesLocationWarmUpFilter
 * method; the factory needs nothing besides the module.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.location.DataPointSkippingFilter;

/**
 * Because of the javax.inject.Named qualifier, an injection point must request this binding by
 * that name; the type alone does not select it. The Singleton scope does not make get() reuse a
 * result.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesLocationWarmUpFilterFactory implements Factory<DataPointSkippingFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesLocationWarmUpFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public DataPointSkippingFilter get() {
    return providesLocationWarmUpFilter(module);
  }

  public static StudioModule_ProvidesLocationWarmUpFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesLocationWarmUpFilterFactory(module);
  }

  public static DataPointSkippingFilter providesLocationWarmUpFilter(StudioModule instance) {
    // Returns the module's filter, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationWarmUpFilter());
  }
}
