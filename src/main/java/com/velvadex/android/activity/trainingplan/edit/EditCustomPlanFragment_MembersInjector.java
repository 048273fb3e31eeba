/*
 * Injects dependencies into an EditCustomPlanFragment for Dagger by holding one Provider per
 * injected field. create() takes the ten providers and builds the injector. injectMembers() asks
 * every provider for a value and writes it into the fragment. The first six values go through
 * BaseFragment_MembersInjector into fields the base fragment declares, and the last four go
 * through this class's static inject methods into the fragment's own fields.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditCustomPlanFragment_MembersInjector implements MembersInjector<EditCustomPlanFragment> {
  /**
   * The ten providers are kept in the same order that injectMembers uses them. The six from
   * appContextProvider through bellIconManagerProvider serve base-fragment fields, and the four
   * after them serve fields declared on EditCustomPlanFragment itself.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<EditCustomPlanController> editCustomPlanControllerProvider;

  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<TrainingPlanRepository> trainingPlanRepositoryProvider;

  /**
   * The constructor is private, so create() is the only way to get an instance; it only stores the
   * providers and resolves nothing until injectMembers runs.
   */
  private EditCustomPlanFragment_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EditCustomPlanController> editCustomPlanControllerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.editCustomPlanControllerProvider = editCustomPlanControllerProvider;
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
  }

  /**
   * create() returns the injector typed as MembersInjector<EditCustomPlanFragment>, so callers
   * depend only on injectMembers and the static helpers.
   */
  public static MembersInjector<EditCustomPlanFragment> create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<EditCustomPlanController> editCustomPlanControllerProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanRepository> trainingPlanRepositoryProvider) {
    return new EditCustomPlanFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, editCustomPlanControllerProvider, tpManagerProvider, trainingPlanAnalyticHelperProvider, trainingPlanRepositoryProvider);
  }

  @Override
  public void injectMembers(EditCustomPlanFragment instance) {
    // Base-class fields are filled before the subclass's own fields. Each line calls get() on its
    // provider anew, so every injection asks the provider again and whatever scoping the provider
    // applies decides whether instances are shared between fragments.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectEditCustomPlanController(instance, editCustomPlanControllerProvider.get());
    injectTpManager(instance, tpManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    injectTrainingPlanRepository(instance, trainingPlanRepositoryProvider.get());
  }

  /**
   * The static helper assigns the field directly, so
   * EditCustomPlanFragment.editCustomPlanController must stay visible within this package. The
   * annotation string names that field; renaming the field needs the string changed to match.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment.editCustomPlanController")
  public static void injectEditCustomPlanController(EditCustomPlanFragment instance,
      EditCustomPlanController editCustomPlanController) {
    instance.editCustomPlanController = editCustomPlanController;
  }

  /**
   * This writes the recurring-plan manager into the fragment's tpManager field; the same
   * visibility and annotation-string rules as the other helpers apply.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment.tpManager")
  public static void injectTpManager(EditCustomPlanFragment instance,
      TrainingPlanRecurringManager tpManager) {
    instance.tpManager = tpManager;
  }

  /**
   * This assigns trainingPlanAnalyticHelper with no null check, so the fragment gets exactly what
   * the provider returned.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment.trainingPlanAnalyticHelper")
  public static void injectTrainingPlanAnalyticHelper(EditCustomPlanFragment instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  /**
   * This is the last assignment injectMembers makes, so the repository is set only after every
   * base-fragment field is already in place.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditCustomPlanFragment.trainingPlanRepository")
  public static void injectTrainingPlanRepository(EditCustomPlanFragment instance,
      TrainingPlanRepository trainingPlanRepository) {
    instance.trainingPlanRepository = trainingPlanRepository;
  }
}
