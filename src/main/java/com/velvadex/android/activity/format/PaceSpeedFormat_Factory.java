/*
 * Creates PaceSpeedFormat objects for dependency injection from six providers. get() builds the
 * object through newInstance and injects the four members shared by the format classes through
 * BaseFormat_MembersInjector. It then injects the activity type helper and the record settings
 * storage through PaceSpeedFormat_MembersInjector. The ScopeMetadata records
 * javax.inject.Singleton, but get() itself keeps no instance, so each call on this factory makes a
 * new object. Any sharing of a single instance does not happen in this class.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class PaceSpeedFormat_Factory implements Factory<PaceSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * Stores all six providers without calling any of them; create passes them in the same order as
   * the parameter list.
   */
  private PaceSpeedFormat_Factory(Provider<Context> applicationContextProvider, Provider<Resources> resProvider, Provider<UserManager> userManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  @Override
  public PaceSpeedFormat get() {
    PaceSpeedFormat instance = newInstance();
    // Base-class members are injected before the two declared for PaceSpeedFormat, following
    // Dagger's rule of injecting superclass members first.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // These two values are not used by the other format factories shown, and each comes from its
    // own provider on every get() call.
    PaceSpeedFormat_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    PaceSpeedFormat_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    return instance;
  }

  public static PaceSpeedFormat_Factory create(Provider<Context> applicationContextProvider, Provider<Resources> resProvider, Provider<UserManager> userManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new PaceSpeedFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider);
  }

  /**
   * An object from here has none of the six members supplied.
   */
  public static PaceSpeedFormat newInstance() {
    return new PaceSpeedFormat();
  }
}
