package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.os.PowerManager;

import com.android.billingclient.api.BillingClient;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.user.UserDataEmitter;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;

import javax.inject.Provider;

/**
 * Holds the fragment component. FragmentComponentImpl is private, so code outside this class
 * reaches it only through the FragmentComponent interface.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * None of the bindings below are created here. Each one is forwarded to the ActivityComponent,
   * so renaming or removing a method on ActivityComponent breaks the matching provider at compile
   * time.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that every provider reads from. Each provider takes its own copy of this
     * reference rather than reaching back into FragmentComponentImpl.
     */
    private final ActivityComponent activityComponent;

    /**
     * Pattern shared by every provider below. It is a static nested class, so it keeps no hidden
     * link to an enclosing instance, only the ActivityComponent it was given. get() asks the
     * parent on every call and caches nothing, so whether callers share one UserDataEmitter
     * depends solely on how ActivityComponent supplies it. Adding a binding here means adding both
     * a provider class and the matching method on ActivityComponent.
     */
    private static final class ProvidesUserDataEmitterProvider implements Provider<UserDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public UserDataEmitter get() {
        // checkNotNullFromComponent turns a null from the parent into a NullPointerException at
        // this call, instead of letting null reach the injected field. The check runs on every
        // get(), not once at construction, so a parent that returns null only sometimes fails only
        // on those calls.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter());
      }

      /**
       * The argument is not checked for null. A null ActivityComponent is accepted here and fails
       * with a NullPointerException only on the first get().
       */
      ProvidesUserDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesPendingWorkoutManagerProvider implements Provider<PendingWorkoutManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PendingWorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager());
      }

      ProvidesPendingWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesUaExceptionHandlerProvider implements Provider<UaExceptionHandler> {
      private final ActivityComponent activityComponent;

      @Override
      public UaExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler());
      }

      ProvidesUaExceptionHandlerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * LocationManager here is com.velvadex.android.sensor.gps.LocationManager, not
     * android.location.LocationManager. Switching the import would no longer match the return type
     * of providesGpsLocationManager and would not compile.
     */
    private static final class ProvidesGpsLocationManagerProvider implements Provider<LocationManager> {
      private final ActivityComponent activityComponent;

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager());
      }

      ProvidesGpsLocationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * ActivityManager, PowerManager and NotificationManager are platform service types. They come
     * through the parent component like every other binding, so nothing in this class needs a
     * Context to obtain them.
     */
    private static final class ProvideActivityManagerProvider implements Provider<ActivityManager> {
      private final ActivityComponent activityComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.provideActivityManager());
      }

      ProvideActivityManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * DeviceDataEmitter and the stride length, speed, heart rate, cadence and core emitters are
     * io.uacf.studio.data types. SensorDataEmitter, UserDataEmitter and RecordEmitter are app
     * types, and their names alone do not show which package they come from.
     */
    private static final class ProvidesDeviceDataEmitterProvider implements Provider<DeviceDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public DeviceDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter());
      }

      ProvidesDeviceDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesSensorDataEmitterProvider implements Provider<SensorDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public SensorDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter());
      }

      ProvidesSensorDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesUacfNotificationSdkProvider implements Provider<UacfNotificationSdk> {
      private final ActivityComponent activityComponent;

      @Override
      public UacfNotificationSdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk());
      }

      ProvidesUacfNotificationSdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesStrideLengthDataEmitterProvider implements Provider<StrideLengthDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public StrideLengthDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesStrideLengthDataEmitter());
      }

      ProvidesStrideLengthDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesSpeedDataEmitterProvider implements Provider<SpeedDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public SpeedDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSpeedDataEmitter());
      }

      ProvidesSpeedDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesHeartRateDataEmitterProvider implements Provider<HeartRateDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public HeartRateDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateDataEmitter());
      }

      ProvidesHeartRateDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesCadenceDataEmitterProvider implements Provider<CadenceDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public CadenceDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceDataEmitter());
      }

      ProvidesCadenceDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesCoreStudioDataEmitterProvider implements Provider<CoreStudioDataEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public CoreStudioDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter());
      }

      ProvidesCoreStudioDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesZendeskAuthManagerProvider implements Provider<ZendeskAuthManager> {
      private final ActivityComponent activityComponent;

      @Override
      public ZendeskAuthManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesZendeskAuthManager());
      }

      ProvidesZendeskAuthManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * Like the other platform services, the parent is asked again on each get(). Holding the
     * result across calls is up to the injected class.
     */
    private static final class ProvidesPowerManagerProvider implements Provider<PowerManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PowerManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPowerManager());
      }

      ProvidesPowerManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesRemoteConnectionManagerProvider implements Provider<RemoteConnectionManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RemoteConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteConnectionManager());
      }

      ProvidesRemoteConnectionManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesNotificationManagerProvider implements Provider<NotificationManager> {
      private final ActivityComponent activityComponent;

      @Override
      public NotificationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager());
      }

      ProvidesNotificationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * This PreferenceManager is the loyalty repository type from
     * com.velvadex.android.loyalty.repository.preference, not
     * android.preference.PreferenceManager. Mixing up the imports changes which binding the
     * fragment receives.
     */
    private static final class ProvidesPreferenceManagerProvider implements Provider<PreferenceManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PreferenceManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager());
      }

      ProvidesPreferenceManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * GroupUserManager and GroupManager further down are separate bindings with separate parent
     * methods. A class that needs both gets two independent forwards.
     */
    private static final class ProvidesGroupUserManagerProvider implements Provider<GroupUserManager> {
      private final ActivityComponent activityComponent;

      @Override
      public GroupUserManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGroupUserManager());
      }

      ProvidesGroupUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesSHealthConnectManagerProvider implements Provider<SHealthConnectManager> {
      private final ActivityComponent activityComponent;

      @Override
      public SHealthConnectManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager());
      }

      ProvidesSHealthConnectManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesRecordTimerProvider implements Provider<RecordTimer> {
      private final ActivityComponent activityComponent;

      @Override
      public RecordTimer get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer());
      }

      ProvidesRecordTimerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesUserStatsManagerProvider implements Provider<UserStatsManager> {
      private final ActivityComponent activityComponent;

      @Override
      public UserStatsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserStatsManager());
      }

      ProvidesUserStatsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesTrainingPlanManagerProvider implements Provider<TrainingPlanManager> {
      private final ActivityComponent activityComponent;

      @Override
      public TrainingPlanManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager());
      }

      ProvidesTrainingPlanManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesPremiumProductHelperProvider implements Provider<PremiumProductHelper> {
      private final ActivityComponent activityComponent;

      @Override
      public PremiumProductHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper());
      }

      ProvidesPremiumProductHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesRecordEmitterProvider implements Provider<RecordEmitter> {
      private final ActivityComponent activityComponent;

      @Override
      public RecordEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter());
      }

      ProvidesRecordEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesLoyaltyEnrollmentManagerProvider implements Provider<LoyaltyEnrollmentManager> {
      private final ActivityComponent activityComponent;

      @Override
      public LoyaltyEnrollmentManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyEnrollmentManager());
      }

      ProvidesLoyaltyEnrollmentManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesPremiumStatusManagerProvider implements Provider<PremiumStatusManager> {
      private final ActivityComponent activityComponent;

      @Override
      public PremiumStatusManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumStatusManager());
      }

      ProvidesPremiumStatusManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * Hands out a BillingClient.Builder, not a built BillingClient. Each get() returns whatever
     * the parent supplies, and configuring and building the client is left to the caller.
     */
    private static final class ProvidesBillingClientBuilderProvider implements Provider<BillingClient.Builder> {
      private final ActivityComponent activityComponent;

      @Override
      public BillingClient.Builder get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesBillingClientBuilder());
      }

      ProvidesBillingClientBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesRemoteManagerProvider implements Provider<RemoteManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RemoteManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRemoteManager());
      }

      ProvidesRemoteManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesRouteManagerProvider implements Provider<RouteManager> {
      private final ActivityComponent activityComponent;

      @Override
      public RouteManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager());
      }

      ProvidesRouteManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesHwSensorControllerProvider implements Provider<HwSensorController> {
      private final ActivityComponent activityComponent;

      @Override
      public HwSensorController get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController());
      }

      ProvidesHwSensorControllerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesBranchManagerProvider implements Provider<BranchManager> {
      private final ActivityComponent activityComponent;

      @Override
      public BranchManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager());
      }

      ProvidesBranchManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesDataPrivacyConsentsManagerProvider implements Provider<DataPrivacyConsentsManager> {
      private final ActivityComponent activityComponent;

      @Override
      public DataPrivacyConsentsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager());
      }

      ProvidesDataPrivacyConsentsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesGroupManagerProvider implements Provider<GroupManager> {
      private final ActivityComponent activityComponent;

      @Override
      public GroupManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGroupManager());
      }

      ProvidesGroupManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesUserCreationModelManagerProvider implements Provider<UserCreationModelManager> {
      private final ActivityComponent activityComponent;

      @Override
      public UserCreationModelManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager());
      }

      ProvidesUserCreationModelManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesEcommManagerProvider implements Provider<EcommManager> {
      private final ActivityComponent activityComponent;

      @Override
      public EcommManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager());
      }

      ProvidesEcommManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    /**
     * The deep-link routers follow the same forwarding as the managers. InsightsRouter and
     * WorkoutsRouter each need their own method on ActivityComponent.
     */
    private static final class ProvidesInsightsRouterProvider implements Provider<InsightsRouter> {
      private final ActivityComponent activityComponent;

      @Override
      public InsightsRouter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesInsightsRouter());
      }

      ProvidesInsightsRouterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }

    private static final class ProvidesWorkoutsRouterProvider implements Provider<WorkoutsRouter> {
      private final ActivityComponent activityComponent;

      @Override
      public WorkoutsRouter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutsRouter());
      }

      ProvidesWorkoutsRouterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }
    }
  }
}
