/*
 * Writes six dependencies into a WorkoutSettingsHelper's fields, either all at once through
 * injectMembers or one at a time through the public static inject methods.
 * WorkoutSettingsHelper_Factory also calls those static methods after constructing a helper.
 * injectMembers takes exactly one value from each provider, in a fixed order, and assigns it. The
 * context value is cast to BaseApplication on the way in.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import com.velvadex.android.config.BaseApplication;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists ApplicationContext because the Context injected into the helper is the application-level
 * one, as the annotation on injectContext records.
 */
@QualifierMetadata(value = "dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSettingsHelper_MembersInjector implements MembersInjector<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  // Must yield the application object itself, since injectContext casts whatever it returns to
  // BaseApplication.
  private final Provider<Context> contextProvider;

  // Stores the providers without calling them. A null one fails only when injectMembers invokes
  // get on it.
  private WorkoutSettingsHelper_MembersInjector(Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<Context> contextProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WorkoutSettingsHelper> create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<Context> contextProvider) {
    return new WorkoutSettingsHelper_MembersInjector(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  // Sets the fields on a helper that has already been constructed. Running it again replaces every
  // field with whatever the providers return at that time.
  @Override
  public void injectMembers(WorkoutSettingsHelper instance) {
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Each inject method assigns directly, so the helper's matching field must be reachable from
  // this package. No null check is made on the value.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.premiumManager")
  public static void injectPremiumManager(WorkoutSettingsHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.durationFormat")
  public static void injectDurationFormat(WorkoutSettingsHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.distanceFormat")
  public static void injectDistanceFormat(WorkoutSettingsHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutSettingsHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.sponsorshipManager")
  public static void injectSponsorshipManager(WorkoutSettingsHelper instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  // The cast turns the application-qualified Context into BaseApplication. If the binding supplies
  // a Context of another class, such as a wrapper around the application, this throws
  // ClassCastException during injection, before the helper is used. Passing null does not throw,
  // because casting null succeeds and the field is simply set to null.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper.context")
  @ApplicationContext
  public static void injectContext(WorkoutSettingsHelper instance, Context context) {
    instance.context = (BaseApplication) context;
  }
}
