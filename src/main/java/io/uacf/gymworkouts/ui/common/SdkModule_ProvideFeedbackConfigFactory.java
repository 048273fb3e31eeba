/*
 * Dagger factory for FeedbackPromptConfig. get() calls the module, which reads the tabs config's
 * routines config or a default, and checkNotNullFromProvides throws if that yields null.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SdkModule_ProvideFeedbackConfigFactory implements Factory<FeedbackPromptConfig> {
  private final SdkModule module;

  private SdkModule_ProvideFeedbackConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public FeedbackPromptConfig get() {
    return provideFeedbackConfig(module);
  }

  public static SdkModule_ProvideFeedbackConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideFeedbackConfigFactory(module);
  }

  public static FeedbackPromptConfig provideFeedbackConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackConfig());
  }
}
