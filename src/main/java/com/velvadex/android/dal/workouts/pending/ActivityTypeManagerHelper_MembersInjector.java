/*
 * Sets the two injected fields of ActivityTypeManagerHelper, recordSettingsStorage and
 * mmfSystemTime, from Dagger providers. injectMembers takes a value from each provider when it is
 * called and passes it to the matching static inject method, which writes it straight into the
 * field. Those static methods can also be called on their own to set one field.
 */
package com.velvadex.android.dal.workouts.pending;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityTypeManagerHelper_MembersInjector implements MembersInjector<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> {
  private final Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  // Private, so instances are made only through create.
  private ActivityTypeManagerHelper_MembersInjector(Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider) {
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> create(Provider<com.velvadex.android.record.prefs.RecordSettingsStorage> recordSettingsStorageProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider) {
    return new ActivityTypeManagerHelper_MembersInjector(recordSettingsStorageProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper instance) {
    // get() runs on every injectMembers call, so whether two helpers share one storage object
    // depends on how the provider's binding is scoped, not on this class.
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    // The storage field is set before the time field; neither assignment reads the other field.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper.recordSettingsStorage")
  public static void injectRecordSettingsStorage(com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper instance, com.velvadex.android.record.prefs.RecordSettingsStorage recordSettingsStorage) {
    // Plain field assignment with no check, so a null argument is stored as given. The field must
    // be reachable from this package.
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
