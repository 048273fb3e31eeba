/*
 * Fills the dependency fields of a ProfileEditFragment from twenty-one javax.inject providers,
 * which one immutable injector instance holds. The constructor, or create, only captures the
 * providers. Each injectMembers call then asks every provider for a value and assigns the values
 * in a fixed order: first the six base-fragment fields through BaseFragment_MembersInjector, then
 * the fifteen fields declared on ProfileEditFragment through this class's static inject methods.
 * Every static method is a single direct field store and can be called alone, for example to
 * replace one dependency without touching the rest.
 */
package com.velvadex.android.activity;

import android.content.Context;

import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.fennora.identity.sdk.UacfIdentitySdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  /**
   * The first six providers are the same set the base-fragment injector uses; their values go to
   * fields written by BaseFragment_MembersInjector, not to ProfileEditFragment's own.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * This is separate from appContextProvider. That one supplies a BaseApplication for a
   * base-fragment field, while this one supplies a plain Context for ProfileEditFragment.context,
   * so the two fields can hold different objects depending on what the providers return.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<HeightFormat> heightFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<EmailVerificationManager> emailVerificationManagerProvider;

  /**
   * Two identity SDK providers are held: this one feeds ssoSdk and the next feeds userIdentitySdk.
   * Their type arguments differ, so the two cannot be swapped in the constructor or create without
   * a compile error.
   */
  private final Provider<UacfIdentitySdk> ssoSdkProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public ProfileEditFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<HeightFormat> heightFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {  
    // Providers are stored unopened, and no dependency is created until injectMembers calls get(),
    // so constructing the injector only keeps references.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userProfilePhotoManagerProvider = userProfilePhotoManagerProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.heightFormatProvider = heightFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userProfilePhotoHackProvider = userProfilePhotoHackProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
    this.ssoSdkProvider = ssoSdkProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Takes the same twenty-one providers in the same order as the constructor. Every type argument
   * is different and Provider is invariant, so putting contextProvider in the appContextProvider
   * slot, for example, is a compile error rather than a miswired field.
   */
  public static MembersInjector<ProfileEditFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserProfilePhotoManager> userProfilePhotoManagerProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<HeightFormat> heightFormatProvider, Provider<WeightFormat> weightFormatProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserProfilePhotoHack> userProfilePhotoHackProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<UacfIdentitySdk> ssoSdkProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {  
    return new ProfileEditFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, userManagerProvider, uaExceptionHandlerProvider, userProfilePhotoManagerProvider, mediaUploadManagerProvider, heightFormatProvider, weightFormatProvider, locationManagerProvider, permissionsManagerProvider, userProfilePhotoHackProvider, imageCacheProvider, emailVerificationManagerProvider, ssoSdkProvider, userIdentitySdkProvider, rolloutManagerProvider);
  }


  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The six base-fragment fields are assigned first, so they are already in place when the
    // fifteen own fields below are set, starting with context and ending with rolloutManager.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Every own field gets the result of a new get() call on each injectMembers call; whether
    // objects are shared between fragments depends on the providers passed in. A null from any
    // provider is stored without a check.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectUserProfilePhotoManager(instance, userProfilePhotoManagerProvider.get());
    injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    injectHeightFormat(instance, heightFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    // If a get() throws here, for example in locationManagerProvider, the fields assigned above
    // keep their new values. The ones after it, permissionsManager through rolloutManager, keep
    // whatever they held before.
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectUserProfilePhotoHack(instance, userProfilePhotoHackProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
    injectSsoSdk(instance, ssoSdkProvider.get());
    injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, matching the assignment
   * in its body. The direct store means context must not be private in ProfileEditFragment, or
   * this class stops compiling.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.context")
  public static void injectContext(ProfileEditFragment instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.userManager")
  public static void injectUserManager(ProfileEditFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(ProfileEditFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.userProfilePhotoManager")
  public static void injectUserProfilePhotoManager(ProfileEditFragment instance,
      UserProfilePhotoManager userProfilePhotoManager) {
    instance.userProfilePhotoManager = userProfilePhotoManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.mediaUploadManager")
  public static void injectMediaUploadManager(ProfileEditFragment instance,
      MediaUploadManager mediaUploadManager) {
    instance.mediaUploadManager = mediaUploadManager;
  }

  /**
   * Height and weight formats come from separate providers and go into separate fields, so either
   * one can be replaced by calling its own static method without affecting the other.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.heightFormat")
  public static void injectHeightFormat(ProfileEditFragment instance, HeightFormat heightFormat) {
    instance.heightFormat = heightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.weightFormat")
  public static void injectWeightFormat(ProfileEditFragment instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.locationManager")
  public static void injectLocationManager(ProfileEditFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.permissionsManager")
  public static void injectPermissionsManager(ProfileEditFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * Like every setter here, this is a single assignment that overwrites any earlier value; calling
   * it twice leaves the second argument in the field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.userProfilePhotoHack")
  public static void injectUserProfilePhotoHack(ProfileEditFragment instance,
      UserProfilePhotoHack userProfilePhotoHack) {
    instance.userProfilePhotoHack = userProfilePhotoHack;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.imageCache")
  public static void injectImageCache(ProfileEditFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.emailVerificationManager")
  public static void injectEmailVerificationManager(ProfileEditFragment instance,
      EmailVerificationManager emailVerificationManager) {
    instance.emailVerificationManager = emailVerificationManager;
  }

  /**
   * The parameter type UacfIdentitySdk is a different type from the one userIdentitySdk takes
   * below, so an argument meant for one setter cannot be passed to the other.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.ssoSdk")
  public static void injectSsoSdk(ProfileEditFragment instance, UacfIdentitySdk ssoSdk) {
    instance.ssoSdk = ssoSdk;
  }

  /**
   * UacfUserIdentitySdk comes from the io.uacf package, not com.fennora.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.userIdentitySdk")
  public static void injectUserIdentitySdk(ProfileEditFragment instance,
      UacfUserIdentitySdk userIdentitySdk) {
    instance.userIdentitySdk = userIdentitySdk;
  }

  /**
   * rolloutManager is the last field injectMembers assigns, so a failure in any earlier get() on a
   * new fragment leaves this field null.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.ProfileEditFragment.rolloutManager")
  public static void injectRolloutManager(ProfileEditFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
