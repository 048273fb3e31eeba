/*
 * Wraps a UacfKalmanFilter in the KalmanProcessor that StudioModule's providesKalmanProcessorV2
 * builds. create records the module and the filter provider, get fetches the filter and calls the
 * static proxy, and the proxy rejects a null result.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.kalman.KalmanProcessor;
import io.uacf.studio.kalman.UacfKalmanFilter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StudioModule_ProvidesKalmanProcessorV2Factory implements Factory<KalmanProcessor> {
  private final StudioModule module;

  /**
   * The filter handed to the module is whatever this provider yields when get runs, because the
   * factory keeps no filter of its own.
   */
  private final Provider<UacfKalmanFilter> uacfKalmanFilterProvider;

  private StudioModule_ProvidesKalmanProcessorV2Factory(StudioModule module,
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    this.module = module;
    this.uacfKalmanFilterProvider = uacfKalmanFilterProvider;
  }

  @Override
  public KalmanProcessor get() {
    // The filter provider is asked exactly once per call to get.
    return providesKalmanProcessorV2(module, uacfKalmanFilterProvider.get());
  }

  public static StudioModule_ProvidesKalmanProcessorV2Factory create(StudioModule module,
      Provider<UacfKalmanFilter> uacfKalmanFilterProvider) {
    return new StudioModule_ProvidesKalmanProcessorV2Factory(module, uacfKalmanFilterProvider);
  }

  /** Proxies {@link StudioModule#providesKalmanProcessorV2(UacfKalmanFilter)}. */
  public static KalmanProcessor providesKalmanProcessorV2(StudioModule instance,
      UacfKalmanFilter uacfKalmanFilter) {
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanProcessorV2(uacfKalmanFilter));
  }
}
