/*
 * Fills the seven injected fields of TrainingPlanScheduleController for the dependency component.
 * create takes one provider per field and keeps them. injectMembers then pulls one value from each
 * provider and passes it to the matching static setter, which assigns the field directly. The
 * setters hold no state, so any of them can be called alone to set a single field.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Only the context dependency has a qualifier, ActivityContext; the other six are unqualified.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanScheduleController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController> {
  // One provider per injected field, in the order injectMembers uses them; each is read once per
  // injection.
  private final Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  // Supplies the activity-qualified context.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // Private, so instances come only from create; every provider has a distinct type, so a mix-up
  // in argument order fails to compile.
  private TrainingPlanScheduleController_MembersInjector(Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider, Provider<com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.branchManagerProvider = branchManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // Takes providers rather than values, so nothing is resolved until injectMembers runs.
  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController> create(Provider<com.velvadex.android.commands.deeplink.BranchManager> branchManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider, Provider<com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new TrainingPlanScheduleController_MembersInjector(branchManagerProvider, trainingPlanDynamicManagerProvider, weekdaySelectorControllerProvider, contextProvider, analyticsManagerProvider, premiumManagerProvider, rolloutManagerProvider);
  }

  // Each line reads its provider once and writes one field; no field depends on another, so the
  // order only fixes the sequence of provider calls.
  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance) {
    injectBranchManager(instance, branchManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    injectContext(instance, contextProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  // The annotation names the exact field written; renaming that field or making it private breaks
  // the direct assignment below.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.branchManager")
  public static void injectBranchManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.velvadex.android.commands.deeplink.BranchManager branchManager) {
    // Assigns directly, replacing any earlier value.
    instance.branchManager = branchManager;
  }

  // Writes the dynamic plan manager field; like every setter here, it performs only this
  // assignment.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.trainingPlanDynamicManager")
  public static void injectTrainingPlanDynamicManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  // Receives whatever weekday selector instance the provider returned; whether it is new or shared
  // depends on that binding.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.weekdaySelectorController")
  public static void injectWeekdaySelectorController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    // Replaces any weekday selector controller already held.
    instance.weekdaySelectorController = weekdaySelectorController;
  }

  // Carries ActivityContext to match the qualified field and the qualifier metadata above.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, android.content.Context context) {
    // Set fourth in injectMembers, after the branch, plan and weekday dependencies.
    instance.context = context;
  }

  // Setter for the analytics manager, which can be used alone to set just this field.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Setter for the premium manager field, with no check on the value passed in.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  // Last of the seven setters that injectMembers calls.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    // After this assignment every injected field of the controller is set, provided injectMembers
    // ran the six calls before it.
    instance.rolloutManager = rolloutManager;
  }
}
