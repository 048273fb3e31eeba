package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment_MembersInjector;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.config.url.WebViewUrlBuilder_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreateProcessManager_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserHeightWeightStorage_MembersInjector;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserLocationStore_MembersInjector;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserProfilePhotoHack_MembersInjector;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Member injection code for the fragment component's implementation: each
 * method fills the injected fields of one screen or helper object from the
 * activity component and from the providers kept here.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Fills objects that already exist rather than constructing them. Each inject method sets fields
   * on the instance it is given and returns that same instance, so the instance must be non-null.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * These provider fields are not final, so every one of them must be assigned before any inject
     * method runs. An inject method that reads a provider still left null throws a
     * NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<UserCreateProcess> userCreateProcessProvider;

    private Provider<UserLoginProcess> userLoginProcessProvider;

    /**
     * Most dependencies come from here. Each value read through it passes
     * Preconditions.checkNotNullFromComponent, so a provision method that returns null stops the
     * injection with a NullPointerException instead of leaving a null field behind.
     */
    private final ActivityComponent activityComponent;

    /**
     * CanIgnoreReturnValue lets callers drop the result, since it is the argument itself. If a
     * provision call throws partway through, the fields set by earlier lines stay set and the
     * instance is left partly injected. The same holds for every inject method below.
     */
    @CanIgnoreReturnValue
    private WebViewUrlBuilder injectWebViewUrlBuilder(WebViewUrlBuilder instance) {
      WebViewUrlBuilder_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      WebViewUrlBuilder_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WeeklySummaryHelper injectWeeklySummaryHelper(WeeklySummaryHelper instance) {
      // This context comes from the provider kept in this class, not from
      // activityComponent.providesApplicationContext(). It is also not passed through the non-null
      // check, so a null from the provider reaches the field unchanged.
      WeeklySummaryHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      WeeklySummaryHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WeeklySummaryHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WeeklySummaryHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WeeklySummaryHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WeeklySummaryHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      return instance;
    }

    /**
     * The six BaseFragment calls here are repeated in every fragment injector in this class. A new
     * BaseFragment field has to be added to each copy, or some fragments are left with it unset.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller, bell icon manager and WebView helper come from this component's
      // own methods, not from the activity component. They do not go through the non-null check.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
      return instance;
    }

    /**
     * Only the BaseFormat fields are set here, and all four come from the activity component
     * through the non-null check.
     */
    @CanIgnoreReturnValue
    private WeightFormat injectWeightFormat(WeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VoiceFeedbackFragment injectVoiceFeedbackFragment(VoiceFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      VoiceFeedbackFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      VoiceFeedbackFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      VoiceFeedbackFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      VoiceFeedbackFragment_MembersInjector.injectTextToSpeechManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTextToSpeechManager()));
      VoiceFeedbackFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserProfilePhotoHack injectUserProfilePhotoHack(UserProfilePhotoHack instance) {
      UserProfilePhotoHack_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserProfilePhotoHack_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * This helper has the most fields of any object here. The gear settings datasource,
     * notifications cache, logout preferences manager, workout data source and coaching insight
     * storage come from this component's own methods. Everything else comes from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      UserSettingsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      // A new object is made on every injection, so each UserSettingsHelper gets its own route
      // preference manager and none is shared.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager()));
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()));
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // Also made fresh per injection, so each helper holds its own MmfDateTime.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserLocationStore injectUserLocationStore(UserLocationStore instance) {
      // The only field set is the application context from the activity component. The logout
      // preferences manager and the height/weight storage below follow the same one-field pattern.
      UserLocationStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCreateProcessManager injectUserCreateProcessManager(
        UserCreateProcessManager instance) {
      UserCreateProcessManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      // The manager receives the provider, not a built UserCreateProcess. Nothing is constructed
      // during injection, and the manager decides when to call get().
      UserCreateProcessManager_MembersInjector.injectUserCreateProcessProvider(instance, userCreateProcessProvider);
      UserCreateProcessManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      UserCreateProcessManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserCreateProcessManager_MembersInjector.injectAgeRequirementManager(instance, ageRequirementManager());
      UserCreateProcessManager_MembersInjector.injectUserProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      UserCreateProcessManager_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      UserCreateProcessManager_MembersInjector.injectPromotionalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPromotionalManager()));
      // Passed as a provider for the same reason as the create process: no UserLoginProcess is
      // built at injection time.
      UserCreateProcessManager_MembersInjector.injectUserLoginProcessProvider(instance, userLoginProcessProvider);
      UserCreateProcessManager_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      UserCreateProcessManager_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserHeightWeightStorage injectUserHeightWeightStorage(UserHeightWeightStorage instance) {
      UserHeightWeightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Fields are set level by level: BaseFragment first, then BaseFeedListFragment, then
     * UserFeedFragment. The BaseFeedListFragment injector accepts this instance, so a
     * UserFeedFragment is a BaseFeedListFragment.
     */
    @CanIgnoreReturnValue
    private UserFeedFragment injectUserFeedFragment(UserFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The privacy dialog, workout feed item and share process are all handed over as providers.
      // The fragment calls get() when it needs one, so injection creates none of them.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      // The subclass field is set last, after all base-class fields are in place.
      UserFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserCreationAndLoginHelper injectUserCreationAndLoginHelper(
        UserCreationAndLoginHelper instance) {
      // Same context source as the weekly summary helper: the local provider, without the non-null
      // check. The other injectors use the activity component's application context instead.
      UserCreationAndLoginHelper_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      UserCreationAndLoginHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      UserCreationAndLoginHelper_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * A dialog gets the BaseDialogFragment fields instead: a layout inflater and a progress
     * controller, but no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private WeightPickerDialog injectWeightPickerDialog(WeightPickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      WeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }
  }
}
