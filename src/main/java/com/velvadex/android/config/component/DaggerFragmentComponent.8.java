package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_MembersInjector;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_MembersInjector;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.analytics.AnalyticsToolFragment_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_MembersInjector;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.config.BaseListFragment_MembersInjector;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_MembersInjector;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog_MembersInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_MembersInjector;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_MembersInjector;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-scope component. Every binding not built locally is fetched from the activity
 * component, so a missing upstream binding surfaces here.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fills members of fragments, dialogs and helper objects in place. Each inject method sets
   * fields on the instance it is given and returns that same instance.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every upstream dependency used below. Each call to one of its methods happens
     * during injection, not when this component is created.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read with get() on every CameraManager and BellIconManager injection. It must be assigned
     * before the first such call, or get() throws NullPointerException. This Context comes from a
     * different binding than providesApplicationContext(), so the two are not interchangeable.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed to ActivityTypesListFragment as a Provider rather than an adapter. Nothing is created
     * during injection; the fragment decides when to call get().
     */
    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;

    /**
     * Returning the argument lets callers chain the call. Ignoring the result is harmless because
     * the fields are set on the caller's object.
     */
    @CanIgnoreReturnValue
    private AppStoreHelper injectAppStoreHelper(AppStoreHelper instance) {
      // checkNotNullFromComponent throws NullPointerException if the activity component returns
      // null. A null dependency therefore stops injection at that step. Fields set by earlier
      // steps stay set and later ones stay unset.
      AppStoreHelper_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The BaseFragment field set is six members. Subclass methods below repeat these six calls
     * rather than calling this method. A field added to BaseFragment must be added to every
     * subclass method as well.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      // Unlike the upstream values, the progress controller and bell icon manager come from this
      // component's own methods, with no null check at this level.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    /**
     * The dialog base set differs from BaseFragment: it takes a LayoutInflater and has no sync
     * emitter or bell icon manager. Each dialog subclass below repeats these five calls, so all of
     * them must stay in step with this method.
     */
    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      // LayoutInflater comes from the activity component, so a dialog injected here uses whatever
      // inflater that component exposes.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Context is the only member here taken from providesContextProvider without
     * checkNotNullFromComponent. The other four members go through the upstream null check.
     */
    @CanIgnoreReturnValue
    private CameraManager injectCameraManager(CameraManager instance) {
      CameraManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      CameraManager_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      CameraManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      CameraManager_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPermissionsManager()));
      CameraManager_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      return instance;
    }

    /**
     * The list base takes four members: no sync emitter, bell icon manager or layout inflater. It
     * is not interchangeable with the BaseFragment set.
     */
    @CanIgnoreReturnValue
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseListFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The pending-count cache is built locally. The SDK, version, analytics and sync members come
     * from the activity component. The bell icon manager handed to fragments comes from
     * bellIconManager(), not from this method's argument.
     */
    @CanIgnoreReturnValue
    private BellIconManager injectBellIconManager(BellIconManager instance) {
      BellIconManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      BellIconManager_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      BellIconManager_MembersInjector.injectNotificationSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk()));
      BellIconManager_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      BellIconManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BellIconManager_MembersInjector.injectSyncDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      return instance;
    }

    /**
     * Base members go first, then subclass members, matching the class hierarchy. A subclass field
     * that reads a base field during assignment can rely on the base field already being set.
     */
    @CanIgnoreReturnValue
    private ActivityTypesListFragment injectActivityTypesListFragment(
        ActivityTypesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Both adapter types are passed as Providers. Repeated get() calls inside the fragment can
      // yield fresh instances or shared ones, depending on the binding behind each provider.
      ActivityTypesListFragment_MembersInjector.injectSimpleActivityTypesAdapterProvider(instance, simpleActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectFullAdapterProvider(instance, fullActivityTypesAdapterProvider);
      // This is a second analytics field, separate from the one set by BaseFragment's
      // injectAnalytics. Both are filled from providesAnalyticsManager(), and both must be set.
      ActivityTypesListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Same six base calls as BaseFragment, then two members for the battery optimization screen.
     */
    @CanIgnoreReturnValue
    private BatteryOptimizationFragment injectBatteryOptimizationFragment(
        BatteryOptimizationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // System settings come from a local method, while the optimization manager comes upstream
      // with a null check.
      BatteryOptimizationFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      BatteryOptimizationFragment_MembersInjector.injectBatteryOptimizationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesBatteryOptimizationManager()));
      return instance;
    }

    /**
     * Five members after the base set. All except the shop navigation helper come from the
     * activity component and are null-checked.
     */
    @CanIgnoreReturnValue
    private ChallengeHomeFragment injectChallengeHomeFragment(ChallengeHomeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHomeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      ChallengeHomeFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      ChallengeHomeFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLoyaltyStorage()));
      ChallengeHomeFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      // Built locally by shopNavigationHelper(), so no upstream null check applies to it.
      ChallengeHomeFragment_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChallengeHistoryFragment injectChallengeHistoryFragment(
        ChallengeHistoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ChallengeHistoryFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUacfSdkConfig()));
      ChallengeHistoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * An adapter, not a fragment, so no base members are set. Only the image cache is injected.
     */
    @CanIgnoreReturnValue
    private ChallengeHistoryAdapter injectChallengeHistoryAdapter(
        ChallengeHistoryAdapter instance) {
      ChallengeHistoryAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomSheetContentFragment injectBottomSheetContentFragment(
        BottomSheetContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Only the five BaseDialogFragment members. A new AudioTypeDialog field needs its own call
     * here.
     */
    @CanIgnoreReturnValue
    private AudioTypeDialog injectAudioTypeDialog(AudioTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Base dialog members first, then the camera manager. The dialog's own member comes last.
     */
    @CanIgnoreReturnValue
    private AddPhotosDialog injectAddPhotosDialog(AddPhotosDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Obtained from cameraManager() on each injection. The same call feeds
      // BottomSheetAttachmentDialog.
      AddPhotosDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private BottomSheetAttachmentDialog injectBottomSheetAttachmentDialog(
        BottomSheetAttachmentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BottomSheetAttachmentDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Not a fragment, so no base members. All four values come from the activity component and are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private AutoPauseSettingStorage injectAutoPauseSettingStorage(
        AutoPauseSettingStorage instance) {
      AutoPauseSettingStorage_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      AutoPauseSettingStorage_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      AutoPauseSettingStorage_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      // Uses the application context, not providesContextProvider, so this storage never receives
      // the fragment-scope Context binding.
      AutoPauseSettingStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AnalyticsToolFragment injectAnalyticsToolFragment(AnalyticsToolFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      AnalyticsToolFragment_MembersInjector.injectAnalyticsDebugCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsCache()));
      return instance;
    }

    /**
     * Four upstream members, all null-checked. A null from any of them leaves the later fields
     * unset.
     */
    @CanIgnoreReturnValue
    private AgeRequirementManager injectAgeRequirementManager(AgeRequirementManager instance) {
      AgeRequirementManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      AgeRequirementManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserCreationModelManager()));
      AgeRequirementManager_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDataPrivacyConsentsManager()));
      // The upstream method is named provideUacfConsentServiceSdk, without the trailing s used by
      // the other provider methods.
      AgeRequirementManager_MembersInjector.injectUacfConsentServiceSdk(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.provideUacfConsentServiceSdk()));
      return instance;
    }
  }
}
