/*
 * Provides PrivacyDialogConfig objects by forwarding to SdkModule.providePrivacyDialogConfig,
 * either from a factory instance holding a module or from the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig;

/**
 * No scope is recorded, so the binding is unscoped and each get() returns whatever the module
 * produces on that call, new or reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdkModule_ProvidePrivacyDialogConfigFactory
    implements Factory<PrivacyDialogConfig> {
  private final SdkModule module;

  private SdkModule_ProvidePrivacyDialogConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public PrivacyDialogConfig get() {
    return Preconditions.checkNotNullFromProvides(
        module.providePrivacyDialogConfig());
  }

  public static SdkModule_ProvidePrivacyDialogConfigFactory create(SdkModule module) {
    return new SdkModule_ProvidePrivacyDialogConfigFactory(module);
  }

  public static PrivacyDialogConfig providePrivacyDialogConfig(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePrivacyDialogConfig());
  }
}
