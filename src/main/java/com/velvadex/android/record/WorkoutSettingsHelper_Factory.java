/*
 * Builds WorkoutSettingsHelper objects for Dagger. get() creates a bare helper with the
 * no-argument constructor, then fills its six fields by resolving each provider and calling the
 * static setters of WorkoutSettingsHelper_MembersInjector, in the same order that injectMembers
 * uses. Nothing is cached, so every get() returns a new helper.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutSettingsHelper_Factory implements Factory<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  /**
   * The application object serves as the context, so the helper's context field receives a
   * BaseApplication rather than an arbitrary Context.
   */
  private final Provider<BaseApplication> contextProvider;

  public WorkoutSettingsHelper_Factory(Provider<PremiumManager> premiumManagerProvider,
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
   * Construction and injection happen in one step. If a provider throws midway, the half-built
   * helper is never returned, because it is handed back only at the end.
   */
  @Override
  public WorkoutSettingsHelper get() {
    WorkoutSettingsHelper instance = newInstance();
    WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns the concrete factory type rather than just Factory. The providers are stored
   * unchecked, so a null one fails only when get() resolves it.
   */
  public static WorkoutSettingsHelper_Factory create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    return new WorkoutSettingsHelper_Factory(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  /**
   * Returns a helper with none of its six fields set. Callers that use it directly must inject
   * those fields, for example through WorkoutSettingsHelper_MembersInjector.
   */
  public static WorkoutSettingsHelper newInstance() {
    return new WorkoutSettingsHelper();
  }
}
