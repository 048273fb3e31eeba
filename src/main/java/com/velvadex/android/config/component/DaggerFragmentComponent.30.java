package com.velvadex.android.config.component;

import android.view.LayoutInflater;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;

import javax.inject.Provider;

/**
 * Generated fragment component. Its nested providers each fetch one dependency
 * from the activity component and check that it is not null.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Holds the parent activity component. Nothing here builds its own objects: every binding below
   * is fetched from that component, so whether a fragment shares an instance with its activity is
   * decided there, not in this class.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ActivityComponent activityComponent;

    /**
     * Static nested, so it keeps no link to the enclosing FragmentComponentImpl, only to the
     * activity component it was given. Every provider below repeats this shape: one stored
     * component, one delegating get().
     */
    private static final class ProvidesImageCacheProvider implements Provider<ImageCache> {
      private final ActivityComponent activityComponent;

      /**
       * The reference is stored without a check. A null component is only noticed as a
       * NullPointerException on the first get(), not here.
       */
      ProvidesImageCacheProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ImageCache get() {
        // checkNotNullFromComponent throws a NullPointerException when providesImageCache returns
        // null. A missing dependency therefore fails when it is injected, not later when the
        // fragment first uses it. Every get() below calls through again and keeps nothing, so
        // repeat calls return a new or shared instance as the activity component's binding
        // decides.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache());
      }
    }

    private static final class ProvidesMmfSystemTimeProvider implements Provider<MmfSystemTime> {
      private final ActivityComponent activityComponent;

      ProvidesMmfSystemTimeProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MmfSystemTime get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime());
      }
    }

    private static final class ProvidesDistanceFormatProvider
        implements Provider<DistanceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDistanceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DistanceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat());
      }
    }

    private static final class ProvidesPaceSpeedFormatProvider
        implements Provider<PaceSpeedFormat> {
      private final ActivityComponent activityComponent;

      ProvidesPaceSpeedFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PaceSpeedFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat());
      }
    }

    private static final class ProvidesDurationFormatProvider
        implements Provider<DurationFormat> {
      private final ActivityComponent activityComponent;

      ProvidesDurationFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DurationFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat());
      }
    }

    private static final class ProvidesCaloriesFormatProvider
        implements Provider<CaloriesFormat> {
      private final ActivityComponent activityComponent;

      ProvidesCaloriesFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CaloriesFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat());
      }
    }

    private static final class ProvidesCadenceFormatProvider
        implements Provider<CadenceFormat> {
      private final ActivityComponent activityComponent;

      ProvidesCadenceFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CadenceFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat());
      }
    }

    private static final class ProvidesWorkoutNameFormatProvider
        implements Provider<WorkoutNameFormat> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutNameFormatProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutNameFormat get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat());
      }
    }

    /**
     * The sdk ActivityTypeManager. The helper of a similar name has its own provider further down.
     */
    private static final class ProvidesActivityTypeManagerProvider
        implements Provider<ActivityTypeManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager());
      }
    }

    private static final class ProvidesHeartRateZonesManagerProvider
        implements Provider<HeartRateZonesManager> {
      private final ActivityComponent activityComponent;

      ProvidesHeartRateZonesManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public HeartRateZonesManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager());
      }
    }

    private static final class ProvidesAttachmentCompositionManagerProvider
        implements Provider<AttachmentCompositionManager> {
      private final ActivityComponent activityComponent;

      ProvidesAttachmentCompositionManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AttachmentCompositionManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAttachmentCompositionManager());
      }
    }

    /**
     * UacfAuthProvider is a distinct type from AuthenticationManager, which
     * ProvidesAuthAuthenticationManagerProvider binds separately.
     */
    private static final class ProvidesUacfAuthProviderProvider
        implements Provider<UacfAuthProvider> {
      private final ActivityComponent activityComponent;

      ProvidesUacfAuthProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfAuthProvider get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider());
      }
    }

    /**
     * The type is fully qualified because WorkoutManager on its own names the imported dal class,
     * which ProvidesDalWorkoutManagerProvider supplies. Both bindings exist side by side, so an
     * injection site gets the sdk or the dal manager purely by which type it declares.
     */
    private static final class ProvidesWorkoutManagerProvider
        implements Provider<com.ua.zenvenix.workout.WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public com.ua.zenvenix.workout.WorkoutManager get() {
        // Returns the sdk workout manager. Swapping this call with providesDalWorkoutManager would
        // still compile only if the types matched, so the two calls must stay with their own
        // provider.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager());
      }
    }

    /**
     * The class name follows the activity component method providesGymWorkoutTemplateModelManager,
     * while the bound type is GymWorkoutManager. Code that injects it asks for GymWorkoutManager.
     */
    private static final class ProvidesGymWorkoutTemplateModelManagerProvider
        implements Provider<GymWorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesGymWorkoutTemplateModelManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public GymWorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager());
      }
    }

    private static final class ProvidesWorkoutPhotoDeleteHelperProvider
        implements Provider<WorkoutPhotoDeleteHelper> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutPhotoDeleteHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutPhotoDeleteHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper());
      }
    }

    private static final class ProvidesPremiumManagerProvider
        implements Provider<PremiumManager> {
      private final ActivityComponent activityComponent;

      ProvidesPremiumManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PremiumManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager());
      }
    }

    /**
     * The class and the call use the spelling proivdesAppConfig. The call must match the method
     * name declared on ActivityComponent exactly, so renaming either side alone breaks the build.
     */
    private static final class ProivdesAppConfigProvider implements Provider<AppConfig> {
      private final ActivityComponent activityComponent;

      ProivdesAppConfigProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AppConfig get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig());
      }
    }

    /**
     * The platform LayoutInflater is fetched from the activity component like any other binding
     * and is null-checked the same way.
     */
    private static final class ProvidesLayoutInflaterProvider
        implements Provider<LayoutInflater> {
      private final ActivityComponent activityComponent;

      ProvidesLayoutInflaterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public LayoutInflater get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater());
      }
    }

    private static final class ProvidesPermissionsManagerProvider
        implements Provider<PermissionsManager> {
      private final ActivityComponent activityComponent;

      ProvidesPermissionsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PermissionsManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager());
      }
    }

    private static final class ProvidesShareStoryPrivacyListenerProvider
        implements Provider<ShareStoryPrivacyListener> {
      private final ActivityComponent activityComponent;

      ProvidesShareStoryPrivacyListenerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ShareStoryPrivacyListener get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesShareStoryPrivacyListener());
      }
    }

    private static final class ProvidesPermissionDataConsumerProvider
        implements Provider<PermissionDataConsumer> {
      private final ActivityComponent activityComponent;

      ProvidesPermissionDataConsumerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PermissionDataConsumer get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer());
      }
    }

    /**
     * Binds the app's own AuthenticationManager from the auth package. It is distinct from
     * UacfAuthProvider.
     */
    private static final class ProvidesAuthAuthenticationManagerProvider
        implements Provider<AuthenticationManager> {
      private final ActivityComponent activityComponent;

      ProvidesAuthAuthenticationManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AuthenticationManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager());
      }
    }

    private static final class ProvidesSyncDataEmitterProvider
        implements Provider<SyncDataEmitter> {
      private final ActivityComponent activityComponent;

      ProvidesSyncDataEmitterProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SyncDataEmitter get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter());
      }
    }

    /**
     * The user identity SDK and the user session identity SDK are separate types with separate
     * bindings. One cannot be injected where the other is declared.
     */
    private static final class ProvidesUserIdentitySdkProvider
        implements Provider<UacfUserIdentitySdk> {
      private final ActivityComponent activityComponent;

      ProvidesUserIdentitySdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfUserIdentitySdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk());
      }
    }

    /**
     * The session counterpart of ProvidesUserIdentitySdkProvider, fetched through its own activity
     * component method.
     */
    private static final class ProvidesUserSessionIdentitySdkProvider
        implements Provider<UacfUserSessionIdentitySdk> {
      private final ActivityComponent activityComponent;

      ProvidesUserSessionIdentitySdkProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UacfUserSessionIdentitySdk get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserSessionIdentitySdk());
      }
    }

    private static final class ProvidesRecordManagerProvider
        implements Provider<RecordManager> {
      private final ActivityComponent activityComponent;

      ProvidesRecordManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecordManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager());
      }
    }

    /**
     * Supplies the dal WorkoutManager from the imports, not com.ua.zenvenix.workout.WorkoutManager.
     * Changing the import would silently retarget this binding to a different class.
     */
    private static final class ProvidesDalWorkoutManagerProvider
        implements Provider<WorkoutManager> {
      private final ActivityComponent activityComponent;

      ProvidesDalWorkoutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager());
      }
    }

    private static final class ProvidesGearSettingsDaoProvider
        implements Provider<GearSettingsDao> {
      private final ActivityComponent activityComponent;

      ProvidesGearSettingsDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public GearSettingsDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesGearSettingsDao());
      }
    }

    private static final class ProvidesDeviceManagerWrapperProvider
        implements Provider<DeviceManagerWrapper> {
      private final ActivityComponent activityComponent;

      ProvidesDeviceManagerWrapperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DeviceManagerWrapper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper());
      }
    }

    private static final class ProvidesSystemFeaturesProvider
        implements Provider<SystemFeatures> {
      private final ActivityComponent activityComponent;

      ProvidesSystemFeaturesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SystemFeatures get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures());
      }
    }

    private static final class ProvidesHwSensorManagerProvider
        implements Provider<HwSensorManager> {
      private final ActivityComponent activityComponent;

      ProvidesHwSensorManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public HwSensorManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager());
      }
    }

    private static final class ProvidesCloudMessagingManagerProvider
        implements Provider<CloudMessagingManager> {
      private final ActivityComponent activityComponent;

      ProvidesCloudMessagingManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public CloudMessagingManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager());
      }
    }

    private static final class ProvidesMfpApiManagerProvider
        implements Provider<MfpApiManager> {
      private final ActivityComponent activityComponent;

      ProvidesMfpApiManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public MfpApiManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager());
      }
    }

    /**
     * Named after providesWorkoutSettingStorage, but the bound type is RecordSettingsStorage.
     * Injection sites ask for RecordSettingsStorage.
     */
    private static final class ProvidesWorkoutSettingStorageProvider
        implements Provider<RecordSettingsStorage> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutSettingStorageProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecordSettingsStorage get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage());
      }
    }

    /**
     * Binds the concrete AtlasShoeManagerImpl type, so only injection sites that declare that
     * exact class receive it.
     */
    private static final class ProvidesAtlasShoeManagerImplProvider
        implements Provider<AtlasShoeManagerImpl> {
      private final ActivityComponent activityComponent;

      ProvidesAtlasShoeManagerImplProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AtlasShoeManagerImpl get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl());
      }
    }

    private static final class ProvidesSelectedGearManagerProvider
        implements Provider<SelectedGearManager> {
      private final ActivityComponent activityComponent;

      ProvidesSelectedGearManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public SelectedGearManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager());
      }
    }

    private static final class ProvidesAtlasFirmwareUpdateManagerProvider
        implements Provider<AtlasFirmwareUpdateManager> {
      private final ActivityComponent activityComponent;

      ProvidesAtlasFirmwareUpdateManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AtlasFirmwareUpdateManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager());
      }
    }

    /**
     * The data access objects from here through ProvidesPendingWorkoutPhotoUriDaoProvider each
     * come from their own activity component method. None is shared through another provider.
     */
    private static final class ProvidesRecentlyDeletedDaoProvider
        implements Provider<RecentlyDeletedDao> {
      private final ActivityComponent activityComponent;

      ProvidesRecentlyDeletedDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecentlyDeletedDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao());
      }
    }

    private static final class ProvidesWorkoutInfoDaoProvider
        implements Provider<WorkoutInfoDao> {
      private final ActivityComponent activityComponent;

      ProvidesWorkoutInfoDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public WorkoutInfoDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao());
      }
    }

    private static final class ProvidesPendingWorkoutsDaoProvider
        implements Provider<PendingWorkoutsDao> {
      private final ActivityComponent activityComponent;

      ProvidesPendingWorkoutsDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PendingWorkoutsDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao());
      }
    }

    private static final class ProvidesTimeSeriesDaoProvider
        implements Provider<TimeSeriesDao> {
      private final ActivityComponent activityComponent;

      ProvidesTimeSeriesDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public TimeSeriesDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesTimeSeriesDao());
      }
    }

    private static final class ProvidesRecentActivityDaoProvider
        implements Provider<RecentActivityDao> {
      private final ActivityComponent activityComponent;

      ProvidesRecentActivityDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RecentActivityDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRecentActivityDao());
      }
    }

    private static final class ProvidesPendingWorkoutPhotoUriDaoProvider
        implements Provider<PendingWorkoutPhotoUriDao> {
      private final ActivityComponent activityComponent;

      ProvidesPendingWorkoutPhotoUriDaoProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public PendingWorkoutPhotoUriDao get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutPhotoUriDao());
      }
    }

    /**
     * A separate binding from ProvidesActivityTypeManagerProvider. ActivityTypeManagerHelper comes
     * from the pending-workouts package and is not a substitute for the sdk ActivityTypeManager.
     */
    private static final class ProvidesActivityTypeManagerHelperProvider
        implements Provider<ActivityTypeManagerHelper> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManagerHelper get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper());
      }
    }

    private static final class ProvidesRolloutManagerProvider
        implements Provider<RolloutManager> {
      private final ActivityComponent activityComponent;

      ProvidesRolloutManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RolloutManager get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager());
      }
    }

  }
}
