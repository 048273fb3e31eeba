/*
 * Fills the five injected fields of a CameraManager: an activity Context, the analytics and
 * permissions managers, the app config and the record stats storage. It keeps one provider per
 * field, supplied through create because the constructor is private. Each injectMembers call asks
 * every provider once, in that order, and assigns the results through static setters that write
 * the package-visible fields directly. The manager therefore has none of these fields until
 * injection finishes, and it gets the activity's Context rather than the application's.
 */
package com.velvadex.android.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the ActivityContext qualifier, which selects the activity's Context binding for the
 * context field.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraManager_MembersInjector implements MembersInjector<com.velvadex.android.record.CameraManager> {
  // Supplies the activity's Context, so the manager is tied to an activity and needs one to exist
  // when it is injected.
  private final Provider<android.content.Context> contextProvider;

  // Provider of the analytics manager, asked for a value once per injection.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // Provider of the permissions manager, asked for a value once per injection.
  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  // Provider of the app config, asked for a value once per injection.
  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  // Provider of the record stats storage, asked for a value once per injection.
  private final Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider;

  // Only stores the providers. Nothing is fetched until injectMembers runs.
  private CameraManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  // The argument order must match the constructor, because providers are matched to fields by
  // position.
  public static MembersInjector<com.velvadex.android.record.CameraManager> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.record.prefs.RecordStatsStorage> recordStatsStorageProvider) {
    return new CameraManager_MembersInjector(contextProvider, analyticsManagerProvider, permissionsManagerProvider, appConfigProvider, recordStatsStorageProvider);
  }

  // Asks each provider once per call, in field order. The setters only assign, so this order
  // decides only when each object is built or fetched.
  @Override
  public void injectMembers(com.velvadex.android.record.CameraManager instance) {
    // Set first. A failure in a later provider still leaves the context assigned, while the
    // remaining fields stay unset.
    injectContext(instance, contextProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
  }

  // Carries ActivityContext so that a direct caller has to pass an activity Context, just as
  // injection does.
  @InjectedFieldSignature("com.velvadex.android.record.CameraManager.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.record.CameraManager instance, android.content.Context context) {
    instance.context = context;
  }

  // Static setter that writes the analytics field directly, usable without a provider.
  @InjectedFieldSignature("com.velvadex.android.record.CameraManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.CameraManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.CameraManager.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.record.CameraManager instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.CameraManager.appConfig")
  public static void injectAppConfig(com.velvadex.android.record.CameraManager instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // Last field written. Once this returns, all five fields are set.
  @InjectedFieldSignature("com.velvadex.android.record.CameraManager.recordStatsStorage")
  public static void injectRecordStatsStorage(com.velvadex.android.record.CameraManager instance, com.velvadex.android.record.prefs.RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }
}
