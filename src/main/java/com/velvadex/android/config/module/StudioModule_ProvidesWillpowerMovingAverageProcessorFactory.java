/*
 * Supplies MovingAverageProcessor instances for Dagger by calling
 * StudioModule.providesWillpowerMovingAverageProcessor on each get(). Nothing is cached here, so
 * whether the same object comes back depends on that module method.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.studio.util.MovingAverageProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudioModule_ProvidesWillpowerMovingAverageProcessorFactory implements Factory<MovingAverageProcessor> {
  private final StudioModule module;

  public StudioModule_ProvidesWillpowerMovingAverageProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public MovingAverageProcessor get() {
    return provideInstance(module);
  }

  public static MovingAverageProcessor provideInstance(StudioModule module) {
    return proxyProvidesWillpowerMovingAverageProcessor(module);
  }

  public static StudioModule_ProvidesWillpowerMovingAverageProcessorFactory create(
      StudioModule module) {
    return new StudioModule_ProvidesWillpowerMovingAverageProcessorFactory(module);
  }

  public static MovingAverageProcessor proxyProvidesWillpowerMovingAverageProcessor(
      StudioModule instance) {
    // A null result from the module becomes a NullPointerException with the message below, because
    // the provides method is not marked nullable.
    return Preconditions.checkNotNull(instance.providesWillpowerMovingAverageProcessor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
