/*
 * Supplies WillpowerNormalizer objects by asking the stored StudioModule on every get().
 * provideInstance and the proxy form a static path that can be used without a factory object.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.studio.device.heart.WillpowerNormalizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudioModule_ProvidesWillpowerNormalizerFactory implements Factory<WillpowerNormalizer> {
  private final StudioModule module;

  public StudioModule_ProvidesWillpowerNormalizerFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public WillpowerNormalizer get() {
    return provideInstance(module);
  }

  public static WillpowerNormalizer provideInstance(StudioModule module) {
    return proxyProvidesWillpowerNormalizer(module);
  }

  public static StudioModule_ProvidesWillpowerNormalizerFactory create(StudioModule module) {
    return new StudioModule_ProvidesWillpowerNormalizerFactory(module);
  }

  public static WillpowerNormalizer proxyProvidesWillpowerNormalizer(StudioModule instance) {
    // If the module method returns null, the call fails here with a NullPointerException, so null
    // is never passed on to consumers.
    return Preconditions.checkNotNull(instance.providesWillpowerNormalizer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
