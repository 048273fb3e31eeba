package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog;
import com.velvadex.android.activity.dialog.OldWeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PaceDialog_MembersInjector;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_MembersInjector;
import com.velvadex.android.activity.login.PickYourPathFragment_MembersInjector;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_MembersInjector;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.ui.widget.PhotoOptionsBottomSheetDialog;
import com.velvadex.android.workout.photos.PhotoFragment;
import com.velvadex.android.workout.photos.PhotoFragment_MembersInjector;
import com.velvadex.android.workout.photos.PhotoViewerFragment;
import com.velvadex.android.workout.photos.PhotoViewerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Component implementation that fills the fields of fragments, dialogs, formats and helpers that
   * already exist. Most values are read from the parent activityComponent on every injection call.
   * Each read is wrapped in checkNotNullFromComponent, so a null from the parent fails here with a
   * NullPointerException rather than later inside the injected object.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component supplying every binding that is not built locally. Each inject method calls
     * it again per instance rather than caching results in this class.
     */
    private final ActivityComponent activityComponent;

    /**
     * Assigned after construction, not final. Every inject method that calls get() on this or the
     * other provider fields depends on it being set first.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Kept as a Provider so it can be passed on unresolved to PersonalizationUserFragment.
     */
    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    /**
     * Returns the same instance it was given, fully injected, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private OldWeightPickerDialog injectOldWeightPickerDialog(OldWeightPickerDialog instance) {
      // Base class members are injected before subclass members, matching Dagger's supertype-first
      // order. Keep new base class fields above the subclass block.
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller and weight format come from local methods, not from
      // activityComponent, so they are not null-checked here.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      OldWeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaceDialog injectPaceDialog(PaceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // Unlike OldWeightPickerDialog, which gets its weight format from weightFormat(), the pace
      // format is taken straight from the parent component and null-checked.
      PaceDialog_MembersInjector.injectPaceSpeedFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      // Only the application context is injected. PackageFeatures gets no other members from this
      // component.
      PackageFeatures_MembersInjector.injectContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PendingWorkoutsFragment injectPendingWorkoutsFragment(PendingWorkoutsFragment instance) {
      // Every BaseFragment subtype here gets the same six base members in the same order before
      // its own fields. Adding a base field means adding it to each fragment method.
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PendingWorkoutsFragment_MembersInjector.injectPendingWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      PendingWorkoutsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      PendingWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      PendingWorkoutsFragment_MembersInjector.injectWorkoutNameFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PendingWorkoutsFragment_MembersInjector.injectUaExceptionHandler(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      PendingWorkoutsFragment_MembersInjector.injectDispatcherProvider(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * PercentFormat and PowerFormat receive exactly the BaseFormat members and nothing of their
     * own. A field added to either subclass needs its own line here.
     */
    @CanIgnoreReturnValue
    private PercentFormat injectPercentFormat(PercentFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalizationUserFragment injectPersonalizationUserFragment(
        PersonalizationUserFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PersonalizationUserFragment_MembersInjector.injectPermissionsManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      PersonalizationUserFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      PersonalizationUserFragment_MembersInjector.injectDispatcherProvider(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      // The provider itself is handed over, not a task instance. Nothing is created here; each
      // task is obtained only when the fragment calls get() on it.
      PersonalizationUserFragment_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      // As with the consent task, the dialog fragment is passed as a Provider, so building it is
      // deferred until the fragment asks for one.
      PersonalizationUserFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, dataPrivacyConsentSaveFailureAlertDialogFragmentProvider);
      PersonalizationUserFragment_MembersInjector.injectHeightFormat(instance, heightFormat());
      PersonalizationUserFragment_MembersInjector.injectWeightFormat(instance, weightFormat());
      PersonalizationUserFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Every dependency of this helper comes from the parent component. A null from any of the nine
     * bindings stops injection with a NullPointerException.
     */
    @CanIgnoreReturnValue
    private PhotoComposerStatHelper injectPhotoComposerStatHelper(PhotoComposerStatHelper instance) {
      PhotoComposerStatHelper_MembersInjector.injectContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      PhotoComposerStatHelper_MembersInjector.injectDistanceFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      PhotoComposerStatHelper_MembersInjector.injectDurationFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      PhotoComposerStatHelper_MembersInjector.injectActivityTypeManagerHelper(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      PhotoComposerStatHelper_MembersInjector.injectPaceSpeedFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      PhotoComposerStatHelper_MembersInjector.injectHeartRateZonesManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      PhotoComposerStatHelper_MembersInjector.injectCaloriesFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      // The setter is named injectRecordSettingsStorage but is fed
      // providesWorkoutSettingStorage(). The binding and the setter name differ, so search by both
      // when tracing it.
      PhotoComposerStatHelper_MembersInjector.injectRecordSettingsStorage(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      PhotoComposerStatHelper_MembersInjector.injectCadenceFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoFragment_MembersInjector.injectActivityStoryManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * This dialog gets only the BaseDialogFragment members and no fields of its own.
     */
    @CanIgnoreReturnValue
    private PhotoOptionsBottomSheetDialog injectPhotoOptionsBottomSheetDialog(
        PhotoOptionsBottomSheetDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * This fragment has the longest chain here. A null from any parent binding aborts injection
     * partway, leaving earlier fields set and later ones unset.
     */
    @CanIgnoreReturnValue
    private PhotoViewerFragment injectPhotoViewerFragment(PhotoViewerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PhotoViewerFragment_MembersInjector.injectImageCache(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      PhotoViewerFragment_MembersInjector.injectActivityStoryManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      PhotoViewerFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      PhotoViewerFragment_MembersInjector.injectWorkoutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      PhotoViewerFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      PhotoViewerFragment_MembersInjector.injectWorkoutNameFormat(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      PhotoViewerFragment_MembersInjector.injectActivityTypeManagerHelper(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A fresh KeyboardLayoutAdjustment is built for every injected PhotoViewerFragment, so no
      // two fragments share one through this component.
      PhotoViewerFragment_MembersInjector.injectKeyboardLayoutAdjustment(
          instance, new KeyboardLayoutAdjustment());
      PhotoViewerFragment_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PhotoViewerFragment_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The setter named injectSocialShareHelper receives the LegacySocialShareProcess provider
      // itself. An instance is produced only when the fragment calls get().
      PhotoViewerFragment_MembersInjector.injectSocialShareHelper(instance, legacySocialShareProcessProvider);
      PhotoViewerFragment_MembersInjector.injectStoryPrivacyUpdateMonitor(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener()));
      return instance;
    }

    /**
     * The controller is built by pickYourPathFragmentController() and injected as a finished
     * object, after the base members.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragment injectPickYourPathFragment(PickYourPathFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      PickYourPathFragment_MembersInjector.injectPickYourPathFragmentController(instance, pickYourPathFragmentController());
      return instance;
    }

    /**
     * Mixes a context from the local provider field with the analytics manager and application
     * context from the parent component.
     */
    @CanIgnoreReturnValue
    private PickYourPathFragmentController injectPickYourPathFragmentController(
        PickYourPathFragmentController instance) {
      // This context comes from the providesContextProvider field, not from
      // activityComponent.providesApplicationContext(), which feeds injectBaseApplication below.
      // The controller therefore gets two contexts from two different bindings, and they must not
      // be swapped. The field must be assigned before this runs, or get() throws a
      // NullPointerException.
      PickYourPathFragmentController_MembersInjector.injectContext(instance, providesContextProvider.get());
      PickYourPathFragmentController_MembersInjector.injectAnalyticsManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PickYourPathFragmentController_MembersInjector.injectBaseApplication(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The only member is the context from providesContextProvider. Calling this before that field
     * is assigned throws a NullPointerException.
     */
    @CanIgnoreReturnValue
    private PopupMenuHelper injectPopupMenuHelper(PopupMenuHelper instance) {
      PopupMenuHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Context comes from the local provider, five managers from the parent component, and the
     * challenges interstitial and ads managers from local methods. Only the parent values are
     * null-checked.
     */
    @CanIgnoreReturnValue
    private PostSaveContentManager injectPostSaveContentManager(PostSaveContentManager instance) {
      PostSaveContentManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      PostSaveContentManager_MembersInjector.injectRolloutManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      PostSaveContentManager_MembersInjector.injectTrainingPlanSettings(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSettings()));
      PostSaveContentManager_MembersInjector.injectPostWorkoutContentManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      PostSaveContentManager_MembersInjector.injectSelectedGearManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      PostSaveContentManager_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      PostSaveContentManager_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
      PostSaveContentManager_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * Identical to injectPercentFormat. Both rely only on the BaseFormat injector.
     */
    @CanIgnoreReturnValue
    private PowerFormat injectPowerFormat(PowerFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(
          instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }
  }
}
