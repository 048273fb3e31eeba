/*
 * Fills in the dependency fields of a RecordSaveFragmentOld instance from twenty-eight providers
 * held by one injector object. The providers are captured once, through the constructor or the
 * static create factory, and none is resolved until injectMembers runs. injectMembers then
 * resolves the providers in a fixed order and hands each value to a static setter. Six values go
 * through BaseFragment_MembersInjector, five through RecordSaveBaseFragment_MembersInjector, and
 * the other seventeen through this class's own setters, each of which assigns one field. The
 * privacy dialog is the one exception: its Provider itself is stored on the fragment, so the
 * fragment decides when a PrivacyDialog is obtained.
 */
package com.velvadex.android.record.finish.fragment;

import com.velvadex.android.activity.challenge.challengelist.YouVsYearChallengeManager;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.map.plugin.google.GoogleMapBlurPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state but the providers, so one injector can be applied to any number of fragments.
 * Each injectMembers call resolves every provider again. Whether two fragments end up sharing an
 * object therefore depends on how each provider is bound, not on this class.
 */
@DaggerGenerated
public final class RecordSaveFragmentOld_MembersInjector implements MembersInjector<RecordSaveFragmentOld> {
  /**
   * Supplies the application object that BaseFragment_MembersInjector.injectAppContext stores.
   * This provider and the next five all feed fields set through the base-fragment injector, not
   * fields declared on RecordSaveFragmentOld itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * First of five providers whose values are routed through
   * RecordSaveBaseFragment_MembersInjector, running from viewModelFactoryProvider down to
   * editPhotoControllerProvider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Despite its name, this provider yields a PhotoComposerStatHelper. injectMembers passes that
   * value to RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper.
   */
  private final Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider;

  private final Provider<EditPhotoController> editPhotoControllerProvider;

  /**
   * From here down, each provider backs a field declared on RecordSaveFragmentOld and is set by
   * one of the static inject methods at the bottom of this class.
   */
  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<GoogleMapBlurPlugin> googleMapBlurPluginProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  /**
   * Unlike every other provider, this one is never resolved during injection; the Provider object
   * itself is handed to the fragment.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<PostSaveContentManager> postSaveContentManagerProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  /**
   * Stores the providers without calling get on any of them and without null checks. A missing
   * binding or a null argument therefore only surfaces when injectMembers runs. Arguments are
   * matched by position, so this order must agree with the one create forwards.
   */
  public RecordSaveFragmentOld_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapBlurPlugin> googleMapBlurPluginProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider) {
    // Only the references are kept. The fields are final, so an injector's providers cannot be
    // swapped after construction.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.editPhotoControllerStatHelperProvider = editPhotoControllerStatHelperProvider;
    this.editPhotoControllerProvider = editPhotoControllerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.googleMapRoutePluginProvider = googleMapRoutePluginProvider;
    this.googleMapBlurPluginProvider = googleMapBlurPluginProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.userManagerProvider = userManagerProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.youVsYearChallengeManagerProvider = youVsYearChallengeManagerProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.postSaveContentManagerProvider = postSaveContentManagerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor. It forwards its arguments positionally
   * at the return below, so its parameter list has to stay in the same order as the constructor's.
   */
  public static MembersInjector<RecordSaveFragmentOld> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapBlurPlugin> googleMapBlurPluginProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<PrivacyDialog> privacyDialogProvider, Provider<UserManager> userManagerProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider) {
    // Forwards all twenty-eight providers in declaration order. Every provider has a distinct type
    // parameter, so a misordered argument fails to compile rather than injecting the wrong object.
    return new RecordSaveFragmentOld_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider, activityTypeManagerHelperProvider, imageCacheProvider, editPhotoControllerStatHelperProvider, editPhotoControllerProvider, postWorkoutContentManagerProvider, googleMapRoutePluginProvider, googleMapBlurPluginProvider, recordStatsStorageProvider, workoutNameFormatProvider, privacyDialogProvider, userManagerProvider, screenOnManagerProvider, rolloutManagerProvider, youVsYearChallengeManagerProvider, appStoreHelperProvider, supportManagerProvider, recordSettingsStorageProvider, gymWorkoutManagerProvider, postSaveContentManagerProvider, recordEmitterProvider, pendingWorkoutDataEmitterProvider);
  }

  /**
   * Sets every injectable field of the given fragment, starting with the base-fragment fields.
   * Each get is called once per injectMembers call, in the order written, so a provider that
   * builds a new object does so here, before the fragment reads the field. If any get throws, the
   * fields set before it stay set and the rest keep whatever they held before.
   */
  @Override
  public void injectMembers(RecordSaveFragmentOld instance) {
    // These fields are set through that injector's public static setters, so this class never
    // assigns them directly.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Fields handled by RecordSaveBaseFragment_MembersInjector come next, still ahead of any field
    // declared on RecordSaveFragmentOld.
    RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, editPhotoControllerStatHelperProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoControllerProvider.get());
    // From here on, each call uses a setter defined below that assigns one field on
    // RecordSaveFragmentOld.
    injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    injectGoogleMapBlurPlugin(instance, googleMapBlurPluginProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    // Passes the provider itself, not privacyDialogProvider.get(), so no PrivacyDialog is obtained
    // during injection. The fragment calls get on its field whenever it needs one, and each such
    // call goes back to this same provider.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    injectUserManager(instance, userManagerProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectYouVsYearChallengeManager(instance, youVsYearChallengeManagerProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectPostSaveContentManager(instance, postSaveContentManagerProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    // Last assignment. Once it returns, every one of the twenty-eight fields has been set from its
    // provider.
    injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
  }

  /**
   * Each static setter below writes one field directly, so the target field must be visible from
   * this package. The annotation string names that field; renaming the field without updating the
   * string leaves the two out of step.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.postWorkoutContentManager")
  public static void injectPostWorkoutContentManager(RecordSaveFragmentOld instance,
      PostWorkoutContentManager postWorkoutContentManager) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.postWorkoutContentManager = postWorkoutContentManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.googleMapRoutePlugin")
  public static void injectGoogleMapRoutePlugin(RecordSaveFragmentOld instance,
      GoogleMapRoutePlugin googleMapRoutePlugin) {
    instance.googleMapRoutePlugin = googleMapRoutePlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.googleMapBlurPlugin")
  public static void injectGoogleMapBlurPlugin(RecordSaveFragmentOld instance,
      GoogleMapBlurPlugin googleMapBlurPlugin) {
    instance.googleMapBlurPlugin = googleMapBlurPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.recordStatsStorage")
  public static void injectRecordStatsStorage(RecordSaveFragmentOld instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.workoutNameFormat")
  public static void injectWorkoutNameFormat(RecordSaveFragmentOld instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * Takes a Provider rather than a PrivacyDialog, matching the field type on the fragment.
   * Changing the field to a plain PrivacyDialog means changing this signature and the call in
   * injectMembers together.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(RecordSaveFragmentOld instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.userManager")
  public static void injectUserManager(RecordSaveFragmentOld instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.screenOnManager")
  public static void injectScreenOnManager(RecordSaveFragmentOld instance,
      ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  /**
   * No setter reads another field, so the order of these assignments does not matter for the
   * assignments themselves. The order in injectMembers only decides when each provider's get runs.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.rolloutManager")
  public static void injectRolloutManager(RecordSaveFragmentOld instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.youVsYearChallengeManager")
  public static void injectYouVsYearChallengeManager(RecordSaveFragmentOld instance,
      YouVsYearChallengeManager youVsYearChallengeManager) {
    instance.youVsYearChallengeManager = youVsYearChallengeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.appStoreHelper")
  public static void injectAppStoreHelper(RecordSaveFragmentOld instance,
      AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.supportManager")
  public static void injectSupportManager(RecordSaveFragmentOld instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.recordSettingsStorage")
  public static void injectRecordSettingsStorage(RecordSaveFragmentOld instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.gymWorkoutManager")
  public static void injectGymWorkoutManager(RecordSaveFragmentOld instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.postSaveContentManager")
  public static void injectPostSaveContentManager(RecordSaveFragmentOld instance,
      PostSaveContentManager postSaveContentManager) {
    instance.postSaveContentManager = postSaveContentManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.recordEmitter")
  public static void injectRecordEmitter(RecordSaveFragmentOld instance,
      RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  /**
   * Final setter. Like the others, it overwrites any value already in the field, so calling
   * injectMembers twice on one fragment replaces every dependency with freshly resolved ones.
   */
  @InjectedFieldSignature("com.velvadex.android.record.finish.fragment.RecordSaveFragmentOld.pendingWorkoutDataEmitter")
  public static void injectPendingWorkoutDataEmitter(RecordSaveFragmentOld instance,
      PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitter;
  }
}
