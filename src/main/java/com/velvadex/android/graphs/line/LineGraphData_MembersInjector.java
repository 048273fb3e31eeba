/*
 * Holds the field-by-field injection for LineGraphData, with one public static setter per
 * dependency field that assigns its argument straight to the instance. Its own injectMembers pulls
 * a value from each of six providers and calls these setters in order. The HeartRateData,
 * PowerData and GroundContactTimeData injectors and factories call the same setters. Adding or
 * renaming a field on LineGraphData therefore means updating this class and each of those callers.
 * The Context dependency is qualified as the application context.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the Context parameter carries the ApplicationContext qualifier, so the binding
 * resolved for contextProvider is the application-level Context rather than any other Context
 * binding.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LineGraphData_MembersInjector implements MembersInjector<LineGraphData> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  // The providers are stored without checks and are not invoked; resolution is deferred to
  // injectMembers.
  private LineGraphData_MembersInjector(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
  }

  public static MembersInjector<LineGraphData> create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  @Override
  public void injectMembers(LineGraphData instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
  }

  // Static, so subclass injectors and factories can set the field without holding an injector
  // instance. InjectedFieldSignature names the exact field written, and the direct assignment
  // needs that field to be accessible from this package.
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.context")
  public static void injectContext(LineGraphData instance, @ApplicationContext Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.userManager")
  public static void injectUserManager(LineGraphData instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.paceSpeedFormat")
  public static void injectPaceSpeedFormat(LineGraphData instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.strideLengthFormat")
  public static void injectStrideLengthFormat(LineGraphData instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.groundContactTimeFormat")
  public static void injectGroundContactTimeFormat(LineGraphData instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  // Last setter in every injection sequence in these classes, so footStrikeAngleFormat is the
  // final field written when an injection completes.
  @InjectedFieldSignature("com.velvadex.android.graphs.line.LineGraphData.footStrikeAngleFormat")
  public static void injectFootStrikeAngleFormat(LineGraphData instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }
}
