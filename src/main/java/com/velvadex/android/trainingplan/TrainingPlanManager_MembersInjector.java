/*
 * Fills ten fields of a TrainingPlanManager that already exists. create stores one Provider per
 * dependency, and injectMembers asks each Provider for a value and writes it into the matching
 * field through a static helper. The helpers assign the fields directly, so those fields on
 * TrainingPlanManager must stay non-private and non-final. Nothing here builds the manager itself.
 * The caller constructs it and then passes it to injectMembers, and until that call returns the
 * fields are unset.
 */
package com.velvadex.android.trainingplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier list records that none of the ten injected fields carries a qualifier
 * annotation, so each is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanManager_MembersInjector implements MembersInjector<com.velvadex.android.trainingplan.TrainingPlanManager> {
  // The Provider is kept rather than its value, so the value is only looked up when injectMembers
  // runs, once for each injected instance.
  private final Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider;

  private final Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  // Only stores the providers, in the order that create receives them; no Provider is called yet,
  // so building the injector requests nothing from the graph.
  private TrainingPlanManager_MembersInjector(Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider) {
    this.tpSessionManagerProvider = tpSessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
    this.trainingPlanOfferingManagerProvider = trainingPlanOfferingManagerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  // Every parameter has a distinct type, so passing them in the wrong order does not compile. Each
  // call returns a new injector over the given Providers.
  public static MembersInjector<com.velvadex.android.trainingplan.TrainingPlanManager> create(Provider<com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager> tpSessionManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider, Provider<com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider, Provider<com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider, Provider<com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter> trainingPlanDataEmitterProvider, Provider<com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource> voiceSettingsDataSourceProvider, Provider<com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource> coachingSettingsDataSourceProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider) {
    return new TrainingPlanManager_MembersInjector(tpSessionManagerProvider, analyticsManagerProvider, userManagerProvider, trainingPlanDynamicManagerProvider, trainingPlanRecurringManagerProvider, trainingPlanOfferingManagerProvider, trainingPlanDataEmitterProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, mmfSystemTimeProvider);
  }

  // Calls get on every Provider in field declaration order. Whether a call returns a new object or
  // a shared one depends on how that binding is scoped, not on this class.
  @Override
  public void injectMembers(com.velvadex.android.trainingplan.TrainingPlanManager instance) {
    // If a Provider throws, injection stops here and the fields after this one keep their earlier
    // values.
    injectTpSessionManager(instance, tpSessionManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
    // The order of these calls only matters if one Provider's get has side effects that another
    // one depends on.
    injectTrainingPlanOfferingManager(instance, trainingPlanOfferingManagerProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    // After this line all ten fields are set, so code in TrainingPlanManager that reads them must
    // not run before injectMembers has been called.
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  // Each static helper can also be called on its own, for example from a test, to set one field
  // without touching the others or any Provider.
  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.tpSessionManager")
  public static void injectTpSessionManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager tpSessionManager) {
    // A plain field write with no null check, so passing null leaves the field null.
    instance.tpSessionManager = tpSessionManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    // Overwrites any value already in the field, so a second injectMembers call replaces every
    // dependency with whatever the Providers return at that time.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.userManager")
  public static void injectUserManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.trainingPlanDynamicManager")
  public static void injectTrainingPlanDynamicManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.trainingPlanRecurringManager")
  public static void injectTrainingPlanRecurringManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager trainingPlanRecurringManager) {
    instance.trainingPlanRecurringManager = trainingPlanRecurringManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.trainingPlanOfferingManager")
  public static void injectTrainingPlanOfferingManager(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager trainingPlanOfferingManager) {
    instance.trainingPlanOfferingManager = trainingPlanOfferingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.trainingPlanDataEmitter")
  public static void injectTrainingPlanDataEmitter(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource coachingSettingsDataSource) {
    // The type is CoachingSettingsDataSource from the voice settings package. The field name given
    // in the annotation must match the field on the manager.
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.trainingplan.TrainingPlanManager.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.trainingplan.TrainingPlanManager instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    // Adding a dependency takes, in the same order, a Provider field, a constructor parameter, a
    // create parameter, an injectMembers call and a helper like this one.
    instance.mmfSystemTime = mmfSystemTime;
  }
}
