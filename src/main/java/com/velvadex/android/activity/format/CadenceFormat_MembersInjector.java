/*
 * Sets the one field that CadenceFormat adds, its ActivityTypeManagerHelper. The context,
 * resources and user managers it inherits from BaseFormat are written by BaseFormat's own
 * injector. create keeps the Provider, and injectMembers reads it once per call and writes the
 * field through injectActivityTypeManagerHelper.
 */
package com.velvadex.android.activity.format;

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
public final class CadenceFormat_MembersInjector implements MembersInjector<com.velvadex.android.activity.format.CadenceFormat> {
  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private CadenceFormat_MembersInjector(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.format.CadenceFormat> create(Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new CadenceFormat_MembersInjector(activityTypeManagerHelperProvider);
  }

  // Until this runs, or if the provider gives null, isBike is false for every type, so cadence
  // shows in steps per minute even for rides.
  @Override
  public void injectMembers(com.velvadex.android.activity.format.CadenceFormat instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.CadenceFormat.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.activity.format.CadenceFormat instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Direct assignment, so the field must stay reachable from this package.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
