/*
 * Produces the MedianProcessor bound under a Named qualifier by calling
 * StudioModule.providesAtlasMedianProcessor. It has no dependencies apart from the module, and
 * get() runs that method on every call.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.util.MedianProcessor;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvidesAtlasMedianProcessorFactory implements Factory<MedianProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesAtlasMedianProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public MedianProcessor get() {
    // Singleton scope is only recorded in metadata, so one shared processor depends on the caller
    // caching the result.
    return providesAtlasMedianProcessor(module);
  }

  public static StudioModule_ProvidesAtlasMedianProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesAtlasMedianProcessorFactory(module);
  }

  /**
   * Null from the module is turned into a NullPointerException here.
   */
  public static MedianProcessor providesAtlasMedianProcessor(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAtlasMedianProcessor());
  }
}
