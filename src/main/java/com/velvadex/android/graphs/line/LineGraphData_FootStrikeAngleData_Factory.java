/*
 * Creates LineGraphData.FootStrikeAngleData objects and wires in their dependencies. The six
 * providers handed to create are kept for the factory's lifetime. Each get call constructs a new
 * object and pushes one value from every provider into it through LineGraphData_MembersInjector's
 * static setters. newInstance does only the construction step, leaving the dependency fields to be
 * set by LineGraphData_FootStrikeAngleData_MembersInjector or another caller.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LineGraphData_FootStrikeAngleData_Factory implements Factory<LineGraphData.FootStrikeAngleData> {
  /**
   * Dereferenced only inside get, so a misconfigured provider is noticed on the first object
   * built, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  /**
   * Private, forcing use of create; no argument is validated, so a null provider causes a
   * NullPointerException inside get.
   */
  private LineGraphData_FootStrikeAngleData_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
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

  @Override
  public LineGraphData.FootStrikeAngleData get() {
    // Built with the no-argument constructor, so nothing injected is available to code running in
    // that constructor.
    LineGraphData.FootStrikeAngleData instance = new LineGraphData.FootStrikeAngleData();
    // Six setter calls follow in a fixed sequence, each independent of the others; an exception
    // partway leaves later fields unset and the object is not returned.
    LineGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphData_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphData_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // Every dependency field has been assigned by this point, so callers receive an object ready
    // to use.
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is called here.
   */
  public static LineGraphData_FootStrikeAngleData_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider) {
    return new LineGraphData_FootStrikeAngleData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
  }

  /**
   * Returns the object with all six dependency fields at their defaults; callers must inject them
   * before use.
   */
  public static LineGraphData.FootStrikeAngleData newInstance() {
    return new LineGraphData.FootStrikeAngleData();
  }
}
