package com.velvadex.android.config.component;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.HeightDialog_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.friend.FriendServerSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.GoalDetailFragment_MembersInjector;
import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.activity.goals.GoalHelper_MembersInjector;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.goals.GoalsFragment_MembersInjector;
import com.velvadex.android.activity.goals.create.GoalDurationDialog;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_MembersInjector;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_MembersInjector;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.GpsOverviewFragment_MembersInjector;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.GpsStatusController_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-generated component. Each inject method fills the injectable members of one fragment,
 * dialog or helper. Values come from the parent activity component, from this class's own factory
 * methods, or from the Provider fields below.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Every value checked with checkNotNullFromComponent comes from activityComponent. A null from
   * any of those methods throws NullPointerException partway through an inject method. Members set
   * before that point stay set, and the later ones stay unset.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The parent component. All values read through it are fetched again on every inject call and
     * are not stored in this class.
     */
    private final ActivityComponent activityComponent;

    /**
     * The Provider fields are not final and are not set by the code shown. They must be assigned
     * before any inject method runs. If one is unset, a null Provider is handed to the target, and
     * the GpsStatusController injection fails when it calls get().
     */
    private Provider<FriendSearchAdapter> friendSearchAdapterProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<Context> providesContextProvider;

    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    /**
     * Returns the same object it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private FriendServerSearchFragment injectFriendServerSearchFragment(
        FriendServerSearchFragment instance) {
      // The base class members are injected before the subclass members. This matches the JSR-330
      // rule that supertype members are injected first, so subclass setters can rely on base
      // fields already being set.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are called once for each injection.
      // Whether two fragments share one instance depends on those methods, not on this call site.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendServerSearchFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FriendServerSearchFragment_MembersInjector.injectFriendshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFriendshipManager()));
      FriendServerSearchFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      FriendServerSearchFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      // The Provider itself is injected, not one adapter. The fragment decides when and how often
      // to call get(), so it can create adapters lazily or more than once.
      FriendServerSearchFragment_MembersInjector.injectFriendSearchAdapterProvider(instance, friendSearchAdapterProvider);
      // providesAnalyticsManager() is called a second time here for the subclass field, after the
      // base injectAnalytics call. The two fields hold the same object only if that method returns
      // the same one each time.
      FriendServerSearchFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Fills the members of the fragment's three injector levels in order: base fragment, feed list
     * base, then the fragment itself. The level order must be kept when adding members.
     */
    @CanIgnoreReturnValue
    private FriendsFeedFragment injectFriendsFeedFragment(FriendsFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // These members belong to the feed list base class. Any other subclass of that base needs
      // the same sequence in its own inject method.
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // privacyDialogProvider, workoutFeedItemProvider and legacySocialShareProcessProvider are
      // passed as Providers, so the fragment can obtain a dialog, feed item or share process each
      // time it needs one.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      // The subclass member goes last, after every base class member has been set.
      FriendsFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * goalHelper() supplies the helper here and in injectGoalsFragment. Whether the two fragments
     * share one helper is decided by that method.
     */
    @CanIgnoreReturnValue
    private GoalDetailFragment injectGoalDetailFragment(GoalDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalDetailFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalDetailFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalDetailFragment_MembersInjector.injectGoalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()));
      GoalDetailFragment_MembersInjector.injectGoalProgressManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalProgressManager()));
      GoalDetailFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      GoalDetailFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }

    /**
     * Dialogs use the dialog base injector. It sets a LayoutInflater but no sync emitter or bell
     * icon manager, unlike the fragment base.
     */
    @CanIgnoreReturnValue
    private GoalDurationDialog injectGoalDurationDialog(GoalDurationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * A plain helper with no base injector. Only its own members are set, from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private GoalHelper injectGoalHelper(GoalHelper instance) {
      GoalHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      GoalHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      GoalHelper_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoalHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GoalHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GoalHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      GoalHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      GoalHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalsFragment injectGoalsFragment(GoalsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      GoalsFragment_MembersInjector.injectGoalsRepository(instance, goalsRepository());
      GoalsFragment_MembersInjector.injectGoalHelper(instance, goalHelper());
      return instance;
    }

    /**
     * Every member here comes from activityComponent except the two Provider fields. Those let the
     * helper create product items and billing client builders on demand rather than receiving
     * single instances.
     */
    @CanIgnoreReturnValue
    private GoogleBillingHelper injectGoogleBillingHelper(GoogleBillingHelper instance) {
      GoogleBillingHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, premiumProductItemProvider);
      GoogleBillingHelper_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GoogleBillingHelper_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      // Passing the Provider means each get() call yields a BillingClient.Builder from this
      // component's binding. Whether that is a new builder each time depends on how the provider
      // was built.
      GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, providesBillingClientBuilderProvider);
      GoogleBillingHelper_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Needs only the application context. A null from the parent component stops the injection
     * with NullPointerException.
     */
    @CanIgnoreReturnValue
    private GoogleMapRoutePlugin injectGoogleMapRoutePlugin(GoogleMapRoutePlugin instance) {
      GoogleMapRoutePlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleMapRouteTrimPlugin injectGoogleMapRouteTrimPlugin(
        GoogleMapRouteTrimPlugin instance) {
      GoogleMapRouteTrimPlugin_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GpsOverviewFragment injectGpsOverviewFragment(GpsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Like the FriendServerSearchFragment case, the analytics manager is requested again for the
      // subclass field on top of the base injectAnalytics call.
      GpsOverviewFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      GpsOverviewFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Unlike the other inject methods, the Context here does not come from
     * activityComponent.providesApplicationContext().
     */
    @CanIgnoreReturnValue
    private GpsStatusController injectGpsStatusController(GpsStatusController instance) {
      // The Context is read from this component's providesContextProvider. get() runs right now,
      // so the field must already be set. The result is not passed through
      // checkNotNullFromComponent.
      GpsStatusController_MembersInjector.injectContext(instance, providesContextProvider.get());
      GpsStatusController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      GpsStatusController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      // packageFeatures() is a factory method of this component and is called on each injection.
      GpsStatusController_MembersInjector.injectPackageFeatures(instance, packageFeatures());
      GpsStatusController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * The format uses only the BaseFormat injector, so all four members are base class members.
     */
    @CanIgnoreReturnValue
    private GroundContactTimeFormat injectGroundContactTimeFormat(GroundContactTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GymWorkoutsFormatter injectGymWorkoutsFormatter(GymWorkoutsFormatter instance) {
      GymWorkoutsFormatter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // weightFormat() is produced by this component. The distance, duration and pace formats come
      // from activityComponent.
      GymWorkoutsFormatter_MembersInjector.injectWeightFormat(instance, weightFormat());
      GymWorkoutsFormatter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      GymWorkoutsFormatter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      GymWorkoutsFormatter_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GymWorkoutsPrivacyMessageDialog injectGymWorkoutsPrivacyMessageDialog(
        GymWorkoutsPrivacyMessageDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The base dialog members are set first, then the height format from this component's own
     * heightFormat().
     */
    @CanIgnoreReturnValue
    private HeightDialog injectHeightDialog(HeightDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      HeightDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      return instance;
    }
  }
}
