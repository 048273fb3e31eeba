/*
 * Fills a GoalsFragment's two injected fields, the goals repository and the goal helper, from
 * providers handed to create. injectMembers asks each provider for a value and writes it through
 * the static setters, which can also be called on their own with a ready value. The setters assign
 * the fields directly, so those fields cannot be private in GoalsFragment.
 */
package com.velvadex.android.activity.goals;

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
public final class GoalsFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.goals.GoalsFragment> {
  // Queried on each injectMembers call rather than at creation, so the value comes from the
  // component when the fragment is injected.
  private final Provider<com.velvadex.android.activity.goals.GoalsRepository> goalsRepositoryProvider;

  private final Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider;

  private GoalsFragment_MembersInjector(Provider<com.velvadex.android.activity.goals.GoalsRepository> goalsRepositoryProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider) {
    this.goalsRepositoryProvider = goalsRepositoryProvider;
    this.goalHelperProvider = goalHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.goals.GoalsFragment> create(Provider<com.velvadex.android.activity.goals.GoalsRepository> goalsRepositoryProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider) {
    return new GoalsFragment_MembersInjector(goalsRepositoryProvider, goalHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.goals.GoalsFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectGoalsRepository(instance, goalsRepositoryProvider.get());
    // The repository is written before the helper, and each value is fetched just before its field
    // is set.
    injectGoalHelper(instance, goalHelperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalsFragment.goalsRepository")
  public static void injectGoalsRepository(com.velvadex.android.activity.goals.GoalsFragment instance, com.velvadex.android.activity.goals.GoalsRepository goalsRepository) {
    // A plain field write with no null check, so a null argument leaves the field null.
    instance.goalsRepository = goalsRepository;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalsFragment.goalHelper")
  public static void injectGoalHelper(com.velvadex.android.activity.goals.GoalsFragment instance, com.velvadex.android.activity.goals.GoalHelper goalHelper) {
    instance.goalHelper = goalHelper;
  }
}
