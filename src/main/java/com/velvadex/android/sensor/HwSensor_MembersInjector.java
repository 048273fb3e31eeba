/*
 * Fills the five injected fields declared on HwSensor, from the NTP clock to the workout manager,
 * for any instance passed in, including subclass instances. injectMembers asks each provider once
 * and passes the value to a static setter that assigns the field directly.
 */
package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for the fields HwSensor declares; the injectors and factories of its
 * subclasses call the static methods for these fields first.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HwSensor_MembersInjector implements MembersInjector<HwSensor> {
  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Each sensor is handed the sensor manager through this provider when injectMembers runs.
   */
  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private HwSensor_MembersInjector(Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<Context> contextProvider, Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.contextProvider = contextProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  public static MembersInjector<HwSensor> create(Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<Context> contextProvider, Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    return new HwSensor_MembersInjector(ntpSystemTimeProvider, contextProvider, mHwSensorManagerProvider, userManagerProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(HwSensor instance) {
    // Assigned in this order; an exception from a provider leaves the later fields unset.
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectContext(instance, contextProvider.get());
    injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensor.ntpSystemTime")
  public static void injectNtpSystemTime(HwSensor instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensor.context")
  @ApplicationContext
  public static void injectContext(HwSensor instance, Context context) {
    // Sets the field declared in HwSensor; a subclass field with the same name, such as
    // BleSensor's own injected context, is a different field and is not touched here.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensor.mHwSensorManager")
  public static void injectMHwSensorManager(HwSensor instance, HwSensorManager mHwSensorManager) {
    instance.mHwSensorManager = mHwSensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensor.userManager")
  public static void injectUserManager(HwSensor instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sensor.HwSensor.workoutManager")
  public static void injectWorkoutManager(HwSensor instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }
}
