/*
 * Injects the six dependency fields of an existing WorkoutSettingsHelper: the premium manager,
 * formatters for duration, distance and pace/speed, the sponsorship manager and the application
 * context. injectMembers resolves each provider once and passes the value to a static setter that
 * assigns one field. WorkoutSettingsHelper_Factory reuses these same setters after constructing a
 * helper, so both paths write the fields identically.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkoutSettingsHelper_MembersInjector implements MembersInjector<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<BaseApplication> contextProvider;

  /**
   * Providers are stored as given and are not resolved until injectMembers runs, so a null
   * provider surfaces only then, as a NullPointerException.
   */
  public WorkoutSettingsHelper_MembersInjector(Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static counterpart of the constructor, returning the general MembersInjector interface.
   */
  public static MembersInjector<WorkoutSettingsHelper> create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    return new WorkoutSettingsHelper_MembersInjector(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  /**
   * Each call asks all six providers for a value, so repeated injection may put in new objects,
   * depending on how each provider is bound. An exception from any get() stops the sequence, with
   * the earlier fields already written.
   */
  @Override
  public void injectMembers(WorkoutSettingsHelper instance) {
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible to this class. The value, null
   * included, replaces whatever was there.
   */
  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.premiumManager")
  public static void injectPremiumManager(WorkoutSettingsHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * The three format setters are independent and none reads another field, so they can be called
   * in any order.
   */
  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.durationFormat")
  public static void injectDurationFormat(WorkoutSettingsHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.distanceFormat")
  public static void injectDistanceFormat(WorkoutSettingsHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutSettingsHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.sponsorshipManager")
  public static void injectSponsorshipManager(WorkoutSettingsHelper instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  /**
   * Takes a BaseApplication, so only the application object, not an arbitrary Context, can be
   * stored in the helper's context field.
   */
  @InjectedFieldSignature("com.velvadex.android.record.WorkoutSettingsHelper.context")
  public static void injectContext(WorkoutSettingsHelper instance, BaseApplication context) {
    instance.context = context;
  }
}
