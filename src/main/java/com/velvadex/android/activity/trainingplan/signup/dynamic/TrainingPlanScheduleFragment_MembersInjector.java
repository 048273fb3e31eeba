/*
 * Fills the five injected fields of a TrainingPlanScheduleFragment: the activity context, a
 * provider of long day selector dialogs, the schedule controller, the premium product buttons
 * controller and the rollout manager. Each dependency is held as a Provider from construction.
 * injectMembers asks each provider for one value and hands it to a static setter that writes the
 * fragment field directly. The setters are public and static, so one field can be set without an
 * injector instance. Because the fields are written as instance.field, they must stay visible to
 * this package; making one of them private breaks the build of this class.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanScheduleFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment> {
  // Yields the Context bound under the ActivityContext qualifier, the one named in
  // QualifierMetadata and on injectContext.
  private final Provider<android.content.Context> contextProvider;

  // The value of this provider is itself a javax Provider of dialogs. The fragment receives that
  // inner provider and can ask it for a dialog when it needs one, instead of holding a dialog from
  // injection time.
  private final Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider;

  private final Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController> trainingPlanScheduleControllerProvider;

  private final Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // Private, so create is the only way to build an injector. The providers are only stored here,
  // and none is asked for a value until injectMembers runs.
  private TrainingPlanScheduleFragment_MembersInjector(Provider<android.content.Context> contextProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider, Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController> trainingPlanScheduleControllerProvider, Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanLongDaySelectorDialogProviderProvider = trainingPlanLongDaySelectorDialogProviderProvider;
    this.trainingPlanScheduleControllerProvider = trainingPlanScheduleControllerProvider;
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment> create(Provider<android.content.Context> contextProvider, Provider<javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog>> trainingPlanLongDaySelectorDialogProviderProvider, Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController> trainingPlanScheduleControllerProvider, Provider<com.velvadex.android.premium.PremiumProductButtonsController> premiumProductButtonsControllerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanScheduleFragment_MembersInjector(contextProvider, trainingPlanLongDaySelectorDialogProviderProvider, trainingPlanScheduleControllerProvider, premiumProductButtonsControllerProvider, rolloutManagerProvider);
  }

  // Each call asks all five providers once, in field order. Injecting the same fragment twice
  // therefore replaces every field with whatever the providers return the second time.
  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
    // The value set here is the inner provider, not a dialog, so injection builds no dialog.
    injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProviderProvider.get());
    injectTrainingPlanScheduleController(instance, trainingPlanScheduleControllerProvider.get());
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance, android.content.Context context) {
    // Plain field write with no null check: whatever the provider returned is stored as is.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment.trainingPlanLongDaySelectorDialogProvider")
  public static void injectTrainingPlanLongDaySelectorDialogProvider(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance, javax.inject.Provider<com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider) {
    instance.trainingPlanLongDaySelectorDialogProvider = trainingPlanLongDaySelectorDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment.trainingPlanScheduleController")
  public static void injectTrainingPlanScheduleController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController trainingPlanScheduleController) {
    instance.trainingPlanScheduleController = trainingPlanScheduleController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment.premiumProductButtonsController")
  public static void injectPremiumProductButtonsController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance, com.velvadex.android.premium.PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
