/*
 * Sets eleven fields of an existing AtlasShoeWorkoutManagerImpl from eleven providers. create
 * stores the providers; injectMembers takes one value from each and passes it to a matching static
 * inject method, which assigns one field directly. The instance must already exist, because only
 * its fields are set. The fields must be visible from this package for the direct assignments to
 * compile.
 */
package com.velvadex.android.device.atlas.shoehome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector contract, so a component can fill an already constructed
 * instance with one injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasShoeWorkoutManagerImpl_MembersInjector implements MembersInjector<com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl> {
  // Each Provider field is read only in injectMembers, with one get() per injection. Whether
  // repeated calls return the same object depends on the binding's scope, not on this class.
  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer> atlasDataConsumerProvider;

  private final Provider<com.ua.zenvenix.gear.user.UserGearManager> userGearManagerProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  // Supplies an ActivityTypeManager although the target field is named activityManager; the
  // provider and its inject method follow the field name.
  private final Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // Holds a Provider whose get() returns the DispatcherProvider instance itself, which is assigned
  // to the target's dispatcherProvider field.
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Comes last in the constructor, in create and in injectMembers, matching its position as the
  // eleventh parameter.
  private final Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider;

  // Private, so instances come only from create. The providers are stored without null checks, so
  // a null provider fails only when injectMembers calls get() on it.
  private AtlasShoeWorkoutManagerImpl_MembersInjector(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer> atlasDataConsumerProvider, Provider<com.ua.zenvenix.gear.user.UserGearManager> userGearManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider) {
    // The provider itself is kept, not its value, so nothing is resolved until injection runs.
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
    this.userGearManagerProvider = userGearManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
  }

  // The component calls this with providers in this exact order. All eleven types differ, so
  // passing two of them in swapped positions would not compile.
  public static MembersInjector<com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl> create(Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.dal.workouts.pending.WorkoutConverter> workoutConverterProvider, Provider<com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer> atlasDataConsumerProvider, Provider<com.ua.zenvenix.gear.user.UserGearManager> userGearManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.ua.zenvenix.activitytype.ActivityTypeManager> activityManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.activity.format.WorkoutNameFormat> workoutNameFormatProvider, Provider<com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.dal.workouts.pending.PendingWorkoutManager> pendingWorkoutManagerProvider) {
    return new AtlasShoeWorkoutManagerImpl_MembersInjector(deviceManagerWrapperProvider, workoutConverterProvider, atlasDataConsumerProvider, userGearManagerProvider, workoutManagerProvider, activityManagerProvider, userManagerProvider, workoutNameFormatProvider, activityTypeManagerHelperProvider, dispatcherProviderProvider, pendingWorkoutManagerProvider);
  }

  // Calls get() on every provider and assigns the results in declaration order, one field at a
  // time. If a get() throws, earlier fields stay set and later ones stay unset. A null instance
  // fails at the first assignment.
  @Override
  public void injectMembers(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance) {
    // Each get() happens here, so values come from the providers as they stand when injection
    // runs, not when create was called.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
    injectUserGearManager(instance, userGearManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
  }

  // Each static inject method assigns one field with no other logic, so it can be called alone to
  // set a single field. @InjectedFieldSignature names the field it writes.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.workoutConverter")
  public static void injectWorkoutConverter(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.dal.workouts.pending.WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  // Nothing here depends on the order of the assignments, since each one is independent of the
  // others.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.atlasDataConsumer")
  public static void injectAtlasDataConsumer(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer atlasDataConsumer) {
    instance.atlasDataConsumer = atlasDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.userGearManager")
  public static void injectUserGearManager(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.ua.zenvenix.gear.user.UserGearManager userGearManager) {
    instance.userGearManager = userGearManager;
  }

  // Writes the field without any check, replacing whatever value the instance already held.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.activityManager")
  public static void injectActivityManager(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityManager) {
    instance.activityManager = activityManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.userManager")
  public static void injectUserManager(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.workoutNameFormat")
  public static void injectWorkoutNameFormat(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.activity.format.WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // The value passed in is the DispatcherProvider itself, not a Provider, because injectMembers
  // has already called get().
  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // Last assignment made by injectMembers; once it returns, all eleven fields hold provider
  // values.
  @InjectedFieldSignature("com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl instance, com.velvadex.android.dal.workouts.pending.PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }
}
