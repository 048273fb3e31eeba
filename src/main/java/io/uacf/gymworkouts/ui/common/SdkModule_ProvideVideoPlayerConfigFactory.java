/*
 * Provides VideoPlayerConfig by forwarding to SdkModule.provideVideoPlayerConfig, through an
 * instance made by create and read with get(), or through the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig;

/**
 * No scope is recorded, so each get() returns whatever the module returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvideVideoPlayerConfigFactory
    implements Factory<VideoPlayerConfig> {
  private final SdkModule module;

  private SdkModule_ProvideVideoPlayerConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerConfig get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideVideoPlayerConfig());
  }

  public static SdkModule_ProvideVideoPlayerConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideVideoPlayerConfigFactory(module);
  }

  /**
   * Null results are rejected here just as in get().
   */
  public static VideoPlayerConfig provideVideoPlayerConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVideoPlayerConfig());
  }
}
