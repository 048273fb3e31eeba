/*
 * Sets the three dependency fields of a WorkoutAnalysisAdapter that already exists. create stores
 * three providers, and injectMembers asks each one for a value and hands it to the matching static
 * setter. The setters write the fields directly, so those fields cannot be private and must be
 * reachable from this package. They can also be called on their own to fill a single field.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class WorkoutAnalysisAdapter_MembersInjector implements MembersInjector<WorkoutAnalysisAdapter> {
  // Supplies the @ActivityContext-qualified Context, so the adapter's context field is filled from
  // that qualified binding and not from an unqualified Context binding.
  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private WorkoutAnalysisAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutAnalysisAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Only stores the providers; no dependency is fetched until injectMembers runs.
  public static MembersInjector<WorkoutAnalysisAdapter> create(
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WorkoutAnalysisAdapter_MembersInjector(contextProvider, premiumManagerProvider, analyticsManagerProvider);
  }

  @ActivityContext
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapter.context")
  public static void injectContext(WorkoutAnalysisAdapter instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapter.premiumManager")
  public static void injectPremiumManager(WorkoutAnalysisAdapter instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisAdapter.analyticsManager")
  public static void injectAnalyticsManager(WorkoutAnalysisAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
