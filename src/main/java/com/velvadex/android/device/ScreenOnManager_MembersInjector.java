package com.velvadex.android.device;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of ScreenOnManager that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenOnManager_MembersInjector {
  private ScreenOnManager_MembersInjector() {
  }

  public static void injectTestContext(ScreenOnManager instance, android.content.Context testContext) {
    instance.testContext = testContext;
  }

  public static void injectRecordSettingsStorage(ScreenOnManager instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }
}
