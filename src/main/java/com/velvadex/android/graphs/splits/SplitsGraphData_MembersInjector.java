/*
 * Sets the six injected fields of SplitsGraphData: the qualified application context, the user
 * manager and four formatters. injectMembers pulls a value from each provider and routes it
 * through the public static inject methods, which each assign one field. The nested subclasses'
 * factories and injectors call these same static methods, so every injector shown writes the
 * fields by this one path. The methods assign the fields directly, so each field must stay visible
 * to this package, and renaming one or making it private breaks every caller.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier recorded here matches BaseApplicationQualifier on injectContext, so the context is
 * resolved from the qualified BaseApplication binding and not an unqualified one.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplitsGraphData_MembersInjector implements MembersInjector<SplitsGraphData> {
  // Supplies the value for the context field, bound under BaseApplicationQualifier.
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  // Private, so instances come only from create; the providers are stored and not yet called.
  private SplitsGraphData_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  // Returns the interface type, so callers do not depend on this class.
  public static MembersInjector<SplitsGraphData> create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  // Uses the same order as the subclass injectors and factories. No assignment depends on another,
  // but a throwing provider stops the sequence with only the earlier fields written.
  @Override
  public void injectMembers(SplitsGraphData instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  // Takes the parent type, so any subclass instance can be passed. InjectedFieldSignature names
  // the exact field written, and the qualifier annotation ties the qualified binding to it.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.context")
  @BaseApplicationQualifier
  public static void injectContext(SplitsGraphData instance, BaseApplication context) {
    instance.context = context;
  }

  // Plain assignment with no null check, so a repeat call replaces the earlier value.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.userManager")
  public static void injectUserManager(SplitsGraphData instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  // Like the other setters, writes only its one field and leaves the rest of the instance as it
  // was.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.paceSpeedFormat")
  public static void injectPaceSpeedFormat(SplitsGraphData instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.strideLengthFormat")
  public static void injectStrideLengthFormat(SplitsGraphData instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.elevationFormat")
  public static void injectElevationFormat(SplitsGraphData instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  // Last in the injection order, so it runs only if the five earlier providers returned normally.
  @InjectedFieldSignature("com.velvadex.android.graphs.splits.SplitsGraphData.durationFormat")
  public static void injectDurationFormat(SplitsGraphData instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
