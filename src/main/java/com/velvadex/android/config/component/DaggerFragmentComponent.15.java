package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment_MembersInjector;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment_MembersInjector;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment_MembersInjector;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.social.LikeSummaryFragment_MembersInjector;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.commands.deeplink.BaseDeepLinkHandler_MembersInjector;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.popups.HikeRetirementFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Component for fragments, dialogs, adapters and helpers. Every dependency not held in one of
   * the provider fields below is fetched from the enclosing activityComponent on each call. The
   * provider fields are not final, so they must be assigned before any inject method runs. A null
   * provider fails with a NullPointerException at its first get(), not at construction.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private Provider<DeepLinkController> deepLinkControllerProvider;
    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;
    private Provider<Context> providesContextProvider;
    private final ActivityComponent activityComponent;

    /**
     * HeightFormat only receives the members declared on its BaseFormat superclass. It adds none
     * of its own here. The same instance is returned so the call can be used inline or its result
     * ignored.
     */
    @CanIgnoreReturnValue
    private HeightFormat injectHeightFormat(HeightFormat instance) {
      // checkNotNullFromComponent throws a NullPointerException if the activity component returns
      // null. A missing binding therefore stops injection at this line, and later members stay
      // unset.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Dialog injection always sets the BaseDialogFragment members first, then the dialog's own.
     * Each call assigns one member, so a failed null check leaves the later members unset.
     */
    @CanIgnoreReturnValue
    private HeightWeightInputDialog injectHeightWeightInputDialog(
        HeightWeightInputDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller comes from a method of this component, not from activityComponent,
      // so there is no null check here.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The context comes from this component's own provider and is resolved once, here. Unlike
      // the application context above, it is not taken from activityComponent.
      HeightWeightInputDialog_MembersInjector.injectContext(instance, providesContextProvider.get());
      HeightWeightInputDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      HeightWeightInputDialog_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Both format objects and the storage are built through methods of this component rather
      // than taken from activityComponent.
      HeightWeightInputDialog_MembersInjector.injectHeightFormat(instance, heightFormat());
      HeightWeightInputDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      HeightWeightInputDialog_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      return instance;
    }

    /**
     * Fragment injection always sets the six BaseFragment members first, then the subclass
     * members. Any fragment added to this component needs the same six base calls or it is left
     * partly injected.
     */
    @CanIgnoreReturnValue
    private HrConnectFragment injectHrConnectFragment(HrConnectFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // The bell icon manager is built by this component for each fragment that extends
      // BaseFragment.
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrConnectFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      HrConnectFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      HrConnectFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      HrConnectFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      HrConnectFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      HrConnectFragment_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      HrConnectFragment_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      HrConnectFragment_MembersInjector.injectHrDeviceStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHrDeviceStateStorage()));
      return instance;
    }

    /**
     * This fragment receives only the BaseFragment members and no subclass members.
     */
    @CanIgnoreReturnValue
    private JoinBetaWebViewFragment injectJoinBetaWebViewFragment(
        JoinBetaWebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    /**
     * This dialog receives only the BaseDialogFragment members. Unlike the fragments, dialogs get
     * a layout inflater and no sync emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private HikeRetirementDialog injectHikeRetirementDialog(HikeRetirementDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * BaseFragment members first, then a rollout manager and the fragment-level context.
     */
    @CanIgnoreReturnValue
    private HikeRetirementFragment injectHikeRetirementFragment(
        HikeRetirementFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HikeRetirementFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Same fragment-level context provider as the height/weight dialog. It is resolved at
      // injection time and its value is stored.
      HikeRetirementFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * The handler is not a fragment, so none of the base fragment members apply.
     */
    @CanIgnoreReturnValue
    private InternalDeepLinkHandler injectInternalDeepLinkHandler(
        InternalDeepLinkHandler instance) {
      // The Provider is handed over, not a DeepLinkController. The handler therefore resolves the
      // controller only when it calls get(), not at injection time. This is the handler's only
      // injected member.
      BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      return instance;
    }

    /**
     * BaseFragment members plus a view model factory from the activity component.
     */
    @CanIgnoreReturnValue
    private HrZonesSettingFragment injectHrZonesSettingFragment(
        HrZonesSettingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      HrZonesSettingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Same dialog base members as the other dialogs, with nothing of its own.
     */
    @CanIgnoreReturnValue
    private HrZoneEditDialog injectHrZoneEditDialog(HrZoneEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The live tracking plugin is built through this component, which also injects it. It is not
     * taken ready-made from activityComponent.
     */
    @CanIgnoreReturnValue
    private LiveTrackingFragment injectLiveTrackingFragment(LiveTrackingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // liveTrackingPlugin() is a method of this component, not of activityComponent, so there is
      // no null check on the value.
      LiveTrackingFragment_MembersInjector.injectLiveTrackingPlugin(instance, liveTrackingPlugin());
      return instance;
    }

    /**
     * Members of the plugin itself. It has no Android base class injector, so only these five are
     * set.
     */
    @CanIgnoreReturnValue
    private LiveTrackingPlugin injectLiveTrackingPlugin(LiveTrackingPlugin instance) {
      LiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LiveTrackingPlugin_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      LiveTrackingPlugin_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Mixes lazily resolved adapters, held as a provider, with eagerly resolved managers and a
     * locally built premium buttons controller.
     */
    @CanIgnoreReturnValue
    private LiveTrackingListFragment injectLiveTrackingListFragment(
        LiveTrackingListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider itself is passed rather than an adapter. The fragment obtains a
      // LiveTrackingAdapter only when it calls get(). Whether each call yields a new adapter
      // depends on how the provider was built, not on this method.
      LiveTrackingListFragment_MembersInjector.injectLiveTrackingAdapterProvider(instance, liveTrackingAdapterProvider);
      LiveTrackingListFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      LiveTrackingListFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      // Built by this component, so it is not null-checked like the activity component values.
      LiveTrackingListFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      LiveTrackingListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LiveTrackingListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * BaseFragment members plus formatters, an image cache and a clock from the activity
     * component.
     */
    @CanIgnoreReturnValue
    private LiveTrackingStatFragment injectLiveTrackingStatFragment(
        LiveTrackingStatFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingStatFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingStatFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LiveTrackingStatFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      LiveTrackingStatFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The system time source injected here is the one the activity component exposes as
      // providesNtpSystemTime.
      LiveTrackingStatFragment_MembersInjector.injectSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNtpSystemTime()));
      return instance;
    }

    /**
     * The helper's context member receives the application context, not the fragment-level context
     * provider.
     */
    @CanIgnoreReturnValue
    private LikeCommentHelper injectLikeCommentHelper(LikeCommentHelper instance) {
      LikeCommentHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      LikeCommentHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LikeCommentHelper_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeCommentHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LikeCommentHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * The image cache belongs to the BaseRecyclerAdapter superclass and is set before the
     * adapter's own member.
     */
    @CanIgnoreReturnValue
    private LikeSummaryAdapter injectLikeSummaryAdapter(LikeSummaryAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LikeSummaryAdapter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * The helper and adapter are built through this component's own methods. The story manager
     * comes from the activity component, so the fragment and the adapter obtain it through the
     * same provision method.
     */
    @CanIgnoreReturnValue
    private LikeSummaryFragment injectLikeSummaryFragment(LikeSummaryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // likeCommentHelper() is a method of this component, so it receives no null check here.
      LikeSummaryFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      LikeSummaryFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeSummaryFragment_MembersInjector.injectLikeSummaryAdapter(instance, likeSummaryAdapter());
      return instance;
    }
  }
}
