/*
 * Fills the three injected fields of BottomSheetContentModal, which are the analytics manager, the
 * configuration manager and the content finisher, by writing each one straight into the instance.
 * Dagger keeps one provider for each field, given once to create. injectMembers asks each provider
 * for a value every time it runs, in the order the fields are declared. The modal's fields are set
 * from Hilt_BottomSheetContentModal.inject, which runs on the first attach and skips any later
 * call.
 */
package com.velvadex.android.record.popups.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifiers are listed because all three dependencies are bound without one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetContentModal_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.content.BottomSheetContentModal> {
  // Providers are held instead of values, so each injection fetches its dependency when it runs.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.configuration.ConfigurationManager> configurationManagerProvider;

  private final Provider<com.velvadex.android.record.popups.content.BottomSheetContentFinisher> finisherProvider;

  // The constructor is private, so instances come only from create.
  private BottomSheetContentModal_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.configuration.ConfigurationManager> configurationManagerProvider, Provider<com.velvadex.android.record.popups.content.BottomSheetContentFinisher> finisherProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.finisherProvider = finisherProvider;
  }

  // Called once for each binding, and the providers it keeps are used for every later
  // injectMembers call.
  public static MembersInjector<com.velvadex.android.record.popups.content.BottomSheetContentModal> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.configuration.ConfigurationManager> configurationManagerProvider, Provider<com.velvadex.android.record.popups.content.BottomSheetContentFinisher> finisherProvider) {
    return new BottomSheetContentModal_MembersInjector(analyticsManagerProvider, configurationManagerProvider, finisherProvider);
  }

  // A provider that throws here stops the remaining fields from being set and leaves the modal
  // partly injected.
  @Override
  public void injectMembers(com.velvadex.android.record.popups.content.BottomSheetContentModal instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectFinisher(instance, finisherProvider.get());
  }

  // Each static injector overwrites the field unconditionally, so a second call replaces the
  // earlier value.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.BottomSheetContentModal.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.popups.content.BottomSheetContentModal instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.content.BottomSheetContentModal.configurationManager")
  public static void injectConfigurationManager(com.velvadex.android.record.popups.content.BottomSheetContentModal instance, com.velvadex.android.configuration.ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.content.BottomSheetContentModal.finisher")
  public static void injectFinisher(com.velvadex.android.record.popups.content.BottomSheetContentModal instance, com.velvadex.android.record.popups.content.BottomSheetContentFinisher finisher) {
    instance.finisher = finisher;
  }
}
