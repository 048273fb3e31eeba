/*
 * Hands the StudioModule's ground-contact-time Aggregator to the Dagger graph. The binding needs
 * no other dependencies, so the factory holds only the module and forwards each get call to the
 * static proxy.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.Aggregator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesGroundContactTimeAggregatorFactory implements Factory<Aggregator> {
  private final StudioModule module;

  private StudioModule_ProvidesGroundContactTimeAggregatorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public Aggregator get() {
    // Each call reaches the module again, because the singleton scope in the metadata is applied
    // outside this class rather than by caching here.
    return providesGroundContactTimeAggregator(module);
  }

  public static StudioModule_ProvidesGroundContactTimeAggregatorFactory create(StudioModule module) {
    return new StudioModule_ProvidesGroundContactTimeAggregatorFactory(module);
  }

  /** Proxies {@link StudioModule#providesGroundContactTimeAggregator()}. */
  public static Aggregator providesGroundContactTimeAggregator(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGroundContactTimeAggregator());
  }
}
