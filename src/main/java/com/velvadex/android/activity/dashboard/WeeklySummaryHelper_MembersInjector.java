/*
 * Dagger member injector for WeeklySummaryHelper: it keeps one provider for each of six
 * dependencies, and injectMembers asks each provider for a value and writes it straight into the
 * matching field of the given helper. The static inject methods each set a single field and can
 * also be called on their own by generated component code that already holds the value. Because
 * the fields are assigned directly rather than through setters, they must be non-private and
 * visible from this package.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * QualifierMetadata records that one injected dependency carries the ActivityContext qualifier, so
 * the graph has to supply the Context bound under that qualifier rather than an unqualified one.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class WeeklySummaryHelper_MembersInjector implements MembersInjector<WeeklySummaryHelper> {
  /**
   * Providers are stored instead of values so that each injectMembers call fetches from the
   * binding again; whether that yields a new object or a shared one depends on the binding's
   * scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Private so that instances are built only through create; the providers are stored as given,
   * with no null checks.
   */
  private WeeklySummaryHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  /**
   * Entry point used by generated component code to build the injector from the six providers.
   */
  public static MembersInjector<WeeklySummaryHelper> create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new WeeklySummaryHelper_MembersInjector(contextProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Fields are set in declaration order with one get per provider, so a provider that throws
   * leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(WeeklySummaryHelper instance) {
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  /**
   * The ActivityContext annotation carries the qualifier that selected this value, matching the
   * field's own qualifier on WeeklySummaryHelper.
   */
  @ActivityContext
  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.context")
  public static void injectContext(WeeklySummaryHelper instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.distanceFormat")
  public static void injectDistanceFormat(WeeklySummaryHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.durationFormat")
  public static void injectDurationFormat(WeeklySummaryHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WeeklySummaryHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.caloriesFormat")
  public static void injectCaloriesFormat(WeeklySummaryHelper instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * Like the other inject methods, this is a plain assignment, so calling it again replaces
   * whatever value the field held before.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.WeeklySummaryHelper.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WeeklySummaryHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
