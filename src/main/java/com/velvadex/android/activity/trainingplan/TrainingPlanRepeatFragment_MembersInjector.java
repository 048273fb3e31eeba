/*
 * Sets the single tpManager field on an existing TrainingPlanRepeatFragment. The private
 * constructor leaves create() as the only way to get an instance. injectMembers fetches one
 * manager from the provider per call and stores it through injectTpManager. Fields declared on the
 * fragment's superclass are not touched here.
 */
package com.velvadex.android.activity.trainingplan;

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
public final class TrainingPlanRepeatFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment> {
  private final Provider<com.velvadex.android.trainingplan.TrainingPlanManager> tpManagerProvider;

  private TrainingPlanRepeatFragment_MembersInjector(Provider<com.velvadex.android.trainingplan.TrainingPlanManager> tpManagerProvider) {
    this.tpManagerProvider = tpManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment> create(Provider<com.velvadex.android.trainingplan.TrainingPlanManager> tpManagerProvider) {
    return new TrainingPlanRepeatFragment_MembersInjector(tpManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectTpManager(instance, tpManagerProvider.get());
  }

  // A direct assignment with no check, callable on its own, so a null manager is stored as is.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment.tpManager")
  public static void injectTpManager(com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment instance, com.velvadex.android.trainingplan.TrainingPlanManager tpManager) {
    instance.tpManager = tpManager;
  }
}
