/*
 * Dagger-generated members injector for the custom schedule fragment. It keeps one provider per
 * injected field. injectMembers takes a value from each provider and assigns the six base-fragment
 * fields through BaseFragment_MembersInjector, then the controller and the recurring-plan manager
 * through this class's own static setters. Dagger uses create as the factory to build it.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Final, with a private constructor, so it is built only through create. The annotations mark it
 * as Dagger output and suppress unchecked and raw-type warnings.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanCustomScheduleFragment_MembersInjector implements MembersInjector<TrainingPlanCustomScheduleFragment> {
  // Holds one provider per injected field. get is called once per field on every injection, so
  // whether instances are shared depends on how each provider is scoped.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<TrainingPlanCustomScheduleController> trainingPlanCustomScheduleControllerProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  // Only stores the providers; no value is resolved until injectMembers runs.
  private TrainingPlanCustomScheduleFragment_MembersInjector(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<TrainingPlanCustomScheduleController> trainingPlanCustomScheduleControllerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.trainingPlanCustomScheduleControllerProvider = trainingPlanCustomScheduleControllerProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
  }

  // Static factory that passes the providers through unchanged, in the same order as the
  // constructor.
  public static MembersInjector<TrainingPlanCustomScheduleFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<TrainingPlanCustomScheduleController> trainingPlanCustomScheduleControllerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider) {
    return new TrainingPlanCustomScheduleFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, trainingPlanCustomScheduleControllerProvider, trainingPlanRecurringManagerProvider);
  }

  // The base-fragment fields are set first, followed by the two fields that the fragment declares
  // itself. Each value is fetched from its provider at the moment of injection.
  @Override
  public void injectMembers(TrainingPlanCustomScheduleFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomScheduleControllerProvider.get());
    injectTrainingPlanRecurringManager(instance, trainingPlanRecurringManagerProvider.get());
  }

  // Assigns the package-private field directly, which compiles because this class shares the
  // fragment's package. The annotation records which field it targets.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment.trainingPlanCustomScheduleController")
  public static void injectTrainingPlanCustomScheduleController(
      TrainingPlanCustomScheduleFragment instance,
      TrainingPlanCustomScheduleController trainingPlanCustomScheduleController) {
    instance.trainingPlanCustomScheduleController = trainingPlanCustomScheduleController;
  }

  // Follows the same pattern for the recurring-plan manager field and writes the instance passed
  // in without checking it.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment.trainingPlanRecurringManager")
  public static void injectTrainingPlanRecurringManager(
      TrainingPlanCustomScheduleFragment instance,
      TrainingPlanRecurringManager trainingPlanRecurringManager) {
    instance.trainingPlanRecurringManager = trainingPlanRecurringManager;
  }
}
