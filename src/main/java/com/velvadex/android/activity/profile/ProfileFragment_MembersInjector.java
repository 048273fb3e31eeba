/*
 * Fills the seven injected fields of a ProfileFragment. create stores one Provider per field
 * without calling any of them. injectMembers then asks each provider for a value and passes it to
 * a static setter that writes the matching field directly. The setters can also be called alone,
 * and each names its field in @InjectedFieldSignature. Whether repeated calls share objects
 * depends on the providers' bindings, not on this class.
 */
package com.velvadex.android.activity.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.profile.ProfileFragment> {
  // One provider per injected field; each is asked for a value on every injectMembers call, not
  // once at construction.
  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.WorkoutFormat> workoutFormatProvider;

  private final Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider;

  // Private, so instances come only from create.
  private ProfileFragment_MembersInjector(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.WorkoutFormat> workoutFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.userProfilePhotoHackProvider = userProfilePhotoHackProvider;
    this.userManagerProvider = userManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.workoutFormatProvider = workoutFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.profile.ProfileFragment> create(Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.WorkoutFormat> workoutFormatProvider, Provider<com.velvadex.android.activity.format.CaloriesFormat> caloriesFormatProvider) {
    return new ProfileFragment_MembersInjector(imageCacheProvider, userProfilePhotoHackProvider, userManagerProvider, distanceFormatProvider, durationFormatProvider, workoutFormatProvider, caloriesFormatProvider);
  }

  // Fields are written in the order listed; if a provider throws, the fields before it are already
  // set and the rest are left as they were.
  @Override
  public void injectMembers(com.velvadex.android.activity.profile.ProfileFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectImageCache(instance, imageCacheProvider.get());
    injectUserProfilePhotoHack(instance, userProfilePhotoHackProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWorkoutFormat(instance, workoutFormatProvider.get());
    // caloriesFormat is requested last, so its provider runs only after the six before it have
    // succeeded.
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
  }

  // The annotation names the field this setter writes, by its fully qualified name.
  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.imageCache")
  public static void injectImageCache(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.common.ImageCache imageCache) {
    // A direct field write, so the field must be visible from this package; no null check is made,
    // so a null value is stored as is.
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.userProfilePhotoHack")
  public static void injectUserProfilePhotoHack(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.user.UserProfilePhotoHack userProfilePhotoHack) {
    instance.userProfilePhotoHack = userProfilePhotoHack;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.userManager")
  public static void injectUserManager(com.velvadex.android.activity.profile.ProfileFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.workoutFormat")
  public static void injectWorkoutFormat(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.activity.format.WorkoutFormat workoutFormat) {
    instance.workoutFormat = workoutFormat;
  }

  // The last of the seven setters; injectMembers calls it after the six others.
  @InjectedFieldSignature("com.velvadex.android.activity.profile.ProfileFragment.caloriesFormat")
  public static void injectCaloriesFormat(com.velvadex.android.activity.profile.ProfileFragment instance, com.velvadex.android.activity.format.CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }
}
