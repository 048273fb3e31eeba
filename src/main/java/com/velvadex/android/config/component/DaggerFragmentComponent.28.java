package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleViewHolderHelper;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_Factory;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_Factory;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.PowerFormat_Factory;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_Factory;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_Factory;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_Factory;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.auth.Oauth2WebViewHelper_Factory;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_Factory;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.NewUserUpsellController_Factory;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_Factory;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_Factory;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_Factory;
import com.velvadex.android.record.RecordButtonsController;
import com.velvadex.android.record.RecordButtonsController_Factory;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_Factory;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_Factory;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.RecordPhotoAdapter_Factory;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_Factory;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_Factory;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_Factory;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment_MembersInjector;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_Factory;
import com.velvadex.android.support.ZVAChatWebViewFragment;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskCreateTicketFragment_MembersInjector;
import com.velvadex.android.support.ZendeskCreateTicketProcess;
import com.velvadex.android.support.ZendeskCreateTicketProcess_MembersInjector;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.support.ZendeskMenuFragment_MembersInjector;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the generated implementation of FragmentComponent as a nested class, so the parent types
 * it depends on are reached only through that class.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Builds fragment-level objects itself and takes shared dependencies from activityComponent.
   * None of the methods shown caches its result. Every call builds a new object, so two fragments
   * injected through this component never share a controller, helper or adapter instance.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every parent-level value read through this reference goes through
     * Preconditions.checkNotNullFromComponent. A null from the activity component therefore throws
     * NullPointerException during injection, not later when the fragment uses the field.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read with get() by multiProgressController() and by the ZendeskMenuFragment injection. It
     * must be assigned before either of them runs, or the call throws NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Passed on as the Provider itself, never as a built task. The receiving class calls get()
     * when it wants a task, so injection alone creates none.
     */
    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    /**
     * Members are set in class-hierarchy order: the BaseFragment fields first, then
     * BottomSheetContentFragment, then YouVsYearContentFragment's own field. Like the other inject
     * methods, it returns the instance it was given, which is why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private YouVsYearContentFragment injectYouVsYearContentFragment(YouVsYearContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Each injected fragment gets its own MultiProgressController, because
      // multiProgressController() constructs a new one on every call.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The image cache belongs to the BottomSheetContentFragment layer, so it is set after every
      // BaseFragment field and before the YouVsYearContentFragment field.
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      YouVsYearContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Only the six BaseFragment members are set here. No ZVAChatWebViewFragment-specific injector
     * runs.
     */
    @CanIgnoreReturnValue
    private ZVAChatWebViewFragment injectZVAChatWebViewFragment(ZVAChatWebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    /**
     * The BaseFragment fields come first, then the fragment's own members. emailFormat(),
     * zendeskCreateTicketProcess() and diagnosticInfoStorage() are evaluated inside this call, so
     * they run once for each fragment injected.
     */
    @CanIgnoreReturnValue
    private ZendeskCreateTicketFragment injectZendeskCreateTicketFragment(ZendeskCreateTicketFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // From here on every member belongs to ZendeskCreateTicketFragment. Values taken from
      // activityComponent are null-checked one by one, and the locally built ones are not wrapped.
      ZendeskCreateTicketFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ZendeskCreateTicketFragment_MembersInjector.injectFusedDebugManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
      ZendeskCreateTicketFragment_MembersInjector.injectCreateZendeskTicketProcess(instance, zendeskCreateTicketProcess());
      // The field receives the shared Provider, so every fragment injected here holds the same
      // Provider object and calls get() on it itself.
      ZendeskCreateTicketFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      ZendeskCreateTicketFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketFragment_MembersInjector.injectDiagnosticInfoStorage(instance, diagnosticInfoStorage());
      ZendeskCreateTicketFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * This type is not a fragment, so none of the BaseFragment members are set. Its context comes
     * straight from activityComponent.providesApplicationContext() and is null-checked like the
     * other parent values.
     */
    @CanIgnoreReturnValue
    private ZendeskCreateTicketProcess injectZendeskCreateTicketProcess(ZendeskCreateTicketProcess instance) {
      // The app config is read through proivdesAppConfig, the same parent method that supplies the
      // fragments' app config.
      ZendeskCreateTicketProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      ZendeskCreateTicketProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      ZendeskCreateTicketProcess_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      ZendeskCreateTicketProcess_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      ZendeskCreateTicketProcess_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketProcess_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorage());
      ZendeskCreateTicketProcess_MembersInjector.injectSystemSettings(instance, systemSettings());
      return instance;
    }

    /**
     * The BaseFragment members are set first, then the four ZendeskMenuFragment members.
     */
    @CanIgnoreReturnValue
    private ZendeskMenuFragment injectZendeskMenuFragment(ZendeskMenuFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This ZendeskMenuFragment member is filled from providesContextProvider.get(). The
      // BaseFragment app context set above comes from
      // activityComponent.providesApplicationContext(). Both injections always run, in this order,
      // and this value is not passed through checkNotNullFromComponent.
      ZendeskMenuFragment_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      ZendeskMenuFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskMenuFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // This is the same Provider instance handed to ZendeskCreateTicketFragment. Only the
      // Provider is shared; which task each get() returns depends on that Provider.
      ZendeskMenuFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      return instance;
    }

    /**
     * This follows the pattern of most methods below. Factory.newInstance() constructs the object
     * with no arguments, then the matching inject method sets its fields. Each call yields a new,
     * fully injected object.
     */
    private InternalDeepLinkHandler internalDeepLinkHandler() {
      return injectInternalDeepLinkHandler(InternalDeepLinkHandler_Factory.newInstance());
    }

    private LikeCommentHelper likeCommentHelper() {
      return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
    }

    private LikeSummaryAdapter likeSummaryAdapter() {
      return injectLikeSummaryAdapter(LikeSummaryAdapter_Factory.newInstance());
    }

    private LiveTrackingPlugin liveTrackingPlugin() {
      return injectLiveTrackingPlugin(LiveTrackingPlugin_Factory.newInstance());
    }

    private LogGymWorkoutController logGymWorkoutController() {
      return injectLogGymWorkoutController(LogGymWorkoutController_Factory.newInstance());
    }

    private MapController mapController() {
      return injectMapController(MapController_Factory.newInstance());
    }

    private MapDetailsController mapDetailsController() {
      return injectMapDetailsController(MapDetailsController_Factory.newInstance());
    }

    /**
     * This one uses constructor injection instead of member injection. Each adapter gets a newly
     * built ModuleViewHolderHelper, and through it a new goalHelper() result.
     */
    private ModuleRecyclerAdapter moduleRecyclerAdapter() {
      return new ModuleRecyclerAdapter(moduleViewHolderHelper());
    }

    /**
     * The two values taken from activityComponent are null-checked. goalHelper() is built locally
     * and passed unchecked.
     */
    private ModuleViewHolderHelper moduleViewHolderHelper() {
      return new ModuleViewHolderHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()), Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()), goalHelper());
    }

    /**
     * This is called once per fragment injection, so each fragment's progress controller wraps the
     * Context that providesContextProvider returns at that moment.
     */
    private MultiProgressController multiProgressController() {
      return new MultiProgressController(providesContextProvider.get());
    }

    private MvpRouter mvpRouter() {
      return injectMvpRouter(MvpRouter_Factory.newInstance());
    }

    private NavigationHelper navigationHelper() {
      return injectNavigationHelper(NavigationHelper_Factory.newInstance());
    }

    // Typed as Object because the controller type is not visible from this package.
    private Object newUserUpsellController() {
      // The injected instance is returned unchanged, typed as Object to match the method's
      // declared type.
      return injectNewUserUpsellController(NewUserUpsellController_Factory.newInstance());
    }

    private NotificationsPendingCountCache notificationsPendingCountCache() {
      return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
    }

    private Oauth2WebViewHelper oauth2WebViewHelper() {
      return injectOauth2WebViewHelper(Oauth2WebViewHelper_Factory.newInstance());
    }

    private PackageFeatures packageFeatures() {
      return injectPackageFeatures(PackageFeatures_Factory.newInstance());
    }

    private PercentFormat percentFormat() {
      return injectPercentFormat(PercentFormat_Factory.newInstance());
    }

    private PhotoComposerStatHelper photoComposerStatHelper() {
      return injectPhotoComposerStatHelper(PhotoComposerStatHelper_Factory.newInstance());
    }

    private PickYourPathFragmentController pickYourPathFragmentController() {
      return injectPickYourPathFragmentController(PickYourPathFragmentController_Factory.newInstance());
    }

    private PopupMenuHelper popupMenuHelper() {
      return injectPopupMenuHelper(PopupMenuHelper_Factory.newInstance());
    }

    private PostSaveContentManager postSaveContentManager() {
      return injectPostSaveContentManager(PostSaveContentManager_Factory.newInstance());
    }

    private PowerFormat powerFormat() {
      return injectPowerFormat(PowerFormat_Factory.newInstance());
    }

    private PremiumProductButtonsController premiumProductButtonsController() {
      return injectPremiumProductButtonsController(PremiumProductButtonsController_Factory.newInstance());
    }

    private PremiumUpgradeFragmentController premiumUpgradeFragmentController() {
      return injectPremiumUpgradeFragmentController(PremiumUpgradeFragmentController_Factory.newInstance());
    }

    private PremiumUpgradeModelManager premiumUpgradeModelManager() {
      return injectPremiumUpgradeModelManager(PremiumUpgradeModelManager_Factory.newInstance());
    }

    private PremiumUpgradeRecyclerAdapter premiumUpgradeRecyclerAdapter() {
      return injectPremiumUpgradeRecyclerAdapter(PremiumUpgradeRecyclerAdapter_Factory.newInstance());
    }

    private PurchaseRouter purchaseRouter() {
      return injectPurchaseRouter(PurchaseRouter_Factory.newInstance());
    }

    private RecordButtonsController recordButtonsController() {
      return injectRecordButtonsController(RecordButtonsController_Factory.newInstance());
    }

    private RecordController recordController() {
      return injectRecordController(RecordController_Factory.newInstance());
    }

    private RecordHeaderController recordHeaderController() {
      return injectRecordHeaderController(RecordHeaderController_Factory.newInstance());
    }

    private RecordPhotoAdapter recordPhotoAdapter() {
      return injectRecordPhotoAdapter(RecordPhotoAdapter_Factory.newInstance());
    }

    private RecordRouter recordRouter() {
      return injectRecordRouter(RecordRouter_Factory.newInstance());
    }

    private RecordStatsController recordStatsController() {
      return injectRecordStatsController(RecordStatsController_Factory.newInstance());
    }

    private RouteLengthDialog.RouteLengthDialogFactory routeLengthDialogFactory() {
      return injectRouteLengthDialogFactory(RouteLengthDialog_RouteLengthDialogFactory_Factory.newInstance());
    }

    private RoutineRouter routineRouter() {
      return injectRoutineRouter(RoutineRouter_Factory.newInstance());
    }

    private SHealthJobHelper sHealthJobHelper() {
      return injectSHealthJobHelper(SHealthJobHelper_Factory.newInstance());
    }

    private SHealthReadExercisesProcess sHealthReadExercisesProcess() {
      return injectSHealthReadExercisesProcess(SHealthReadExercisesProcess_Factory.newInstance());
    }

    private ScreenOnManager screenOnManager() {
      return injectScreenOnManager(ScreenOnManager_Factory.newInstance());
    }

    private SelectEditTrainingPlanController selectEditTrainingPlanController() {
      return injectSelectEditTrainingPlanController(SelectEditTrainingPlanController_Factory.newInstance());
    }

    /**
     * This uses constructor injection with a googleMapRoutePlugin() built for this coordinator
     * alone. Repeated calls never share a plugin.
     */
    private ShareStyledMapCoordinator shareStyledMapCoordinator() {
      return new ShareStyledMapCoordinator(googleMapRoutePlugin());
    }

    private ShoeConnectionDrawerController shoeConnectionDrawerController() {
      return injectShoeConnectionDrawerController(ShoeConnectionDrawerController_Factory.newInstance());
    }

    private ShoeHomeController shoeHomeController() {
      return injectShoeHomeController(ShoeHomeController_Factory.newInstance());
    }

    private ShopNavigationHelper shopNavigationHelper() {
      return injectShopNavigationHelper(ShopNavigationHelper_Factory.newInstance());
    }
  }
}
