/*
 * Fills the five injected fields of a DashboardTabFragment. create keeps one provider per field.
 * injectMembers asks each provider for a value and writes it into the fragment through a static
 * method per field, in this order: adapter, goal helper, weekly summary helper, distance format,
 * duration format. The static methods assign the fields directly, so those fields must be
 * reachable from this package; each method carries the field's full name in its
 * InjectedFieldSignature.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardTabFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment> {
  // Providers are kept rather than values, so each injectMembers call asks them afresh; whether
  // that yields a new object is up to each provider.
  private final Provider<com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter> moduleAdapterProvider;

  private final Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider;

  private final Provider<com.velvadex.android.activity.dashboard.WeeklySummaryHelper> weeklySummaryHelperProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  // Private; instances come only through create.
  private DashboardTabFragment_MembersInjector(Provider<com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter> moduleAdapterProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider, Provider<com.velvadex.android.activity.dashboard.WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    // Stores the providers without calling them, so nothing is built until injectMembers runs.
    this.moduleAdapterProvider = moduleAdapterProvider;
    this.goalHelperProvider = goalHelperProvider;
    this.weeklySummaryHelperProvider = weeklySummaryHelperProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  // Static factory taking one provider per field, in field order.
  public static MembersInjector<com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment> create(Provider<com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter> moduleAdapterProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider, Provider<com.velvadex.android.activity.dashboard.WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    return new DashboardTabFragment_MembersInjector(moduleAdapterProvider, goalHelperProvider, weeklySummaryHelperProvider, distanceFormatProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectModuleAdapter(instance, moduleAdapterProvider.get());
    // Each get happens just before its assignment, so a provider that throws leaves the fields
    // after it unset.
    injectGoalHelper(instance, goalHelperProvider.get());
    injectWeeklySummaryHelper(instance, weeklySummaryHelperProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    // The duration format is written last; by then the other four fields are set.
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment.moduleAdapter")
  public static void injectModuleAdapter(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance, com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter moduleAdapter) {
    // Writes the field directly and stores whatever the provider returned.
    instance.moduleAdapter = moduleAdapter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment.goalHelper")
  public static void injectGoalHelper(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance, com.velvadex.android.activity.goals.GoalHelper goalHelper) {
    instance.goalHelper = goalHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment.weeklySummaryHelper")
  public static void injectWeeklySummaryHelper(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance, com.velvadex.android.activity.dashboard.WeeklySummaryHelper weeklySummaryHelper) {
    // Public and static, so it can set this one field without going through injectMembers.
    instance.weeklySummaryHelper = weeklySummaryHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
