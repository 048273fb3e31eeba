/*
 * Produces a StudioStorage from an AutoPauseSettingStorage and a RecordStatsStorage by way of
 * AppStudioModule.providesStudioStorage. The constructor is private, so create is the only way to
 * build the factory. Each get() resolves both providers, auto-pause storage first, and the static
 * helper returns the module's result after a null check.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.storage.StudioStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStudioModule_ProvidesStudioStorageFactory implements Factory<StudioStorage> {
  private final AppStudioModule module;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private AppStudioModule_ProvidesStudioStorageFactory(AppStudioModule module,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    this.module = module;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
  }

  @Override
  public StudioStorage get() {
    // The factory holds no result between calls, so each call runs both providers and the module
    // method once more.
    return providesStudioStorage(module, autoPauseSettingStorageProvider.get(), recordStatsStorageProvider.get());
  }

  public static AppStudioModule_ProvidesStudioStorageFactory create(AppStudioModule module,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider) {
    return new AppStudioModule_ProvidesStudioStorageFactory(module, autoPauseSettingStorageProvider, recordStatsStorageProvider);
  }

  public static StudioStorage providesStudioStorage(AppStudioModule instance,
      AutoPauseSettingStorage autoPauseSettingStorage, RecordStatsStorage recordStatsStorage) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesStudioStorage(autoPauseSettingStorage, recordStatsStorage));
  }
}
