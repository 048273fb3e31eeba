package com.velvadex.android.config.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment_MembersInjector;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment_MembersInjector;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.CreateAccountFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_MembersInjector;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment_MembersInjector;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.stats.record.CustomizeStatDialog_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment-level component. Bindings that are not built here come from the parent
 * ActivityComponent held by the implementation.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Each inject method fills the fields of one target and returns that same object, which is why
   * callers may ignore the result. Base-class fields are always set before the target's own
   * fields.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The Provider fields are handed to targets as providers rather than resolved values, so the
     * target decides when and how often to call get(). They are passed without
     * checkNotNullFromComponent, so each must be assigned before an inject method that uses it
     * runs. Otherwise the target receives null unchecked.
     */
    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<CourseGraphData> courseGraphDataProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * This is the parent component. Every provides* value read from it is wrapped in
     * checkNotNullFromComponent, which throws NullPointerException if the parent returns null. If
     * a call throws partway through an inject method, the fields before it are set and the rest
     * stay unset.
     */
    private final ActivityComponent activityComponent;

    /**
     * The analytics manager is requested twice: once for the base analytics field and once for
     * DashboardFragment's own analyticsManager. These are two separate parent calls, so whether
     * both fields hold one object depends on the parent's binding.
     */
    @CanIgnoreReturnValue
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own factory
      // methods, not the parent. They are not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * This follows the same base-first order as the dashboard. The weekly summary helper, goal
     * helper and module adapter are built by this component rather than read from the parent.
     */
    @CanIgnoreReturnValue
    private DashboardTabFragment injectDashboardTabFragment(DashboardTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DashboardTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      DashboardTabFragment_MembersInjector.injectWeeklySummaryHelper(instance, weeklySummaryHelper());
      DashboardTabFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      DashboardTabFragment_MembersInjector.injectModuleAdapter(instance, moduleRecyclerAdapter());
      DashboardTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DashboardTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * The consents fragment gets the save-failure dialog as a Provider. It can therefore obtain a
     * dialog instance only when it asks, instead of one being built at injection time.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsFragment injectDataPrivacyConsentsFragment(
        DataPrivacyConsentsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider field is typed to PrivacyConsentSaveFailureAlertDialogFragment, not
      // DataPrivacyConsentSaveFailureAlertDialogFragment.
      DataPrivacyConsentsFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      DataPrivacyConsentsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      DataPrivacyConsentsFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      DataPrivacyConsentsFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      return instance;
    }

    /**
     * This target is not a fragment, so it receives no BaseFragment fields, only its own six.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentsManager injectDataPrivacyConsentsManager(
        DataPrivacyConsentsManager instance) {
      DataPrivacyConsentsManager_MembersInjector.injectConsentSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
      DataPrivacyConsentsManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      DataPrivacyConsentsManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      // userLocationStore() is built by this component and is the only unchecked value among
      // these.
      DataPrivacyConsentsManager_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      DataPrivacyConsentsManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      DataPrivacyConsentsManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * Dialog targets go through BaseDialogFragment_MembersInjector. They receive a layout inflater
     * in place of the sync data emitter and bell icon manager that fragment targets get.
     */
    @CanIgnoreReturnValue
    private DataPrivacyConsentSaveFailureAlertDialogFragment injectDataPrivacyConsentSaveFailureAlertDialogFragment(
        DataPrivacyConsentSaveFailureAlertDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * The connection fragment gets its adapter as a Provider, so it can obtain an adapter whenever
     * it needs one. Every other dependency is a resolved value.
     */
    @CanIgnoreReturnValue
    private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      ConnectionFragment_MembersInjector.injectConnectionAdapterProvider(instance, connectionAdapterProvider);
      // systemSettings() is built by this component and is not null-checked.
      ConnectionFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      ConnectionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ConnectionFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ConnectionFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ConnectionFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    /**
     * This follows the same base-first order. Most fields below come from the parent and are
     * null-checked; the photo helper and date-time format do not.
     */
    @CanIgnoreReturnValue
    private ConnectionDetailsFragment injectConnectionDetailsFragment(
        ConnectionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ConnectionDetailsFragment_MembersInjector.injectRemoteConnectionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager()));
      ConnectionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      ConnectionDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ConnectionDetailsFragment_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      ConnectionDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // A new AppsDevicesPhotoHelper is created on every injection, so two fragments never share
      // one.
      ConnectionDetailsFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
      // dateTimeFormat() is built by this component rather than read from the parent.
      ConnectionDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    /**
     * The course graph fragment gets CourseGraphData as a Provider, under the setter name
     * injectElevationDataProvider.
     */
    @CanIgnoreReturnValue
    private CourseGraphFragment injectCourseGraphFragment(CourseGraphFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CourseGraphFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      CourseGraphFragment_MembersInjector.injectElevationDataProvider(instance, courseGraphDataProvider);
      return instance;
    }

    /**
     * The goal helper comes from this component; the other goal fields are read from the parent.
     */
    @CanIgnoreReturnValue
    private CreateGoalFragment injectCreateGoalFragment(CreateGoalFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateGoalFragment_MembersInjector.injectUserGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      CreateGoalFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      CreateGoalFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      CreateGoalFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      CreateGoalFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    /**
     * This is a dialog target, so it uses the BaseDialogFragment path, and its only own field is
     * Resources.
     */
    @CanIgnoreReturnValue
    private CustomizeStatDialog injectCustomizeStatDialog(CustomizeStatDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      CustomizeStatDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    /**
     * The account fragment receives the analytics manager twice, through the base analytics field
     * and its own analyticsManager. It also receives the app config twice, at the base step and
     * again below.
     */
    @CanIgnoreReturnValue
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      CreateAccountFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // userCreateProcessManager(), userProfilePhotoHack() and userCreationAndLoginHelper() are
      // built by this component and are not null-checked.
      CreateAccountFragment_MembersInjector.injectUserCreateProcessManager(instance, userCreateProcessManager());
      CreateAccountFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      CreateAccountFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CreateAccountFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      CreateAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The cloud messaging register task is injected as a Provider, under the name notification
      // register task provider.
      CreateAccountFragment_MembersInjector.injectNotificationRegisterTaskProvider(instance, cloudMessagingRegisterTaskProvider);
      CreateAccountFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // The app config is read from the parent again here. It is a separate call from the
      // base-class one, so a binding that builds a new object each time gives the two fields
      // different instances.
      CreateAccountFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CreateAccountFragment_MembersInjector.injectAuthConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthConsumer()));
      return instance;
    }

    /**
     * The router is not a fragment and takes only the authentication manager. It has no base-class
     * fields.
     */
    @CanIgnoreReturnValue
    private ContactSupportRouter injectContactSupportRouter(ContactSupportRouter instance) {
      ContactSupportRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }
  }
}
