/*
 * Supplies a StaleEventQueueMonitor wired to a RecordQualityDataEmitter. get() resolves the
 * emitter from its provider, passes it to the module's providesStaleEventQueueMonitor, and then
 * rejects a null result. Building a monitor therefore first needs an emitter from the graph.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.util.StaleEventQueueMonitor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesStaleEventQueueMonitorFactory implements Factory<StaleEventQueueMonitor> {
  private final StudioModule module;

  /**
   * Resolved lazily, with one get() for each monitor request.
   */
  private final Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider;

  private StudioModule_ProvidesStaleEventQueueMonitorFactory(StudioModule module,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider) {
    this.module = module;
    this.recordQualityDataEmitterProvider = recordQualityDataEmitterProvider;
  }

  @Override
  public StaleEventQueueMonitor get() {
    return providesStaleEventQueueMonitor(module, recordQualityDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesStaleEventQueueMonitorFactory create(StudioModule module,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider) {
    return new StudioModule_ProvidesStaleEventQueueMonitorFactory(module, recordQualityDataEmitterProvider);
  }

  /**
   * Takes an emitter that is already resolved, and throws NullPointerException if the module
   * returns null.
   */
  public static StaleEventQueueMonitor providesStaleEventQueueMonitor(StudioModule instance,
      RecordQualityDataEmitter recordQualityDataEmitter) {
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventQueueMonitor(recordQualityDataEmitter));
  }
}
