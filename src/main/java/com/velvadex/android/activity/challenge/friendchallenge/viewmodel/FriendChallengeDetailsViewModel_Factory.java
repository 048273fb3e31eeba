/*
 * Builds FriendChallengeDetailsViewModel from eight dependencies: challenge and activity-type data
 * sources, the user manager, rollout and SDK config, the activity type helper and a dispatcher
 * provider. create() only stores one Provider per dependency. Every get() resolves all eight again
 * and passes them to newInstance(), which is the single constructor call. Because nothing is
 * cached, each get() returns a new view model, and the sharing of its dependencies rests only on
 * how each provider is scoped.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository;
import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier list is empty, so each provider is expected to supply the unqualified binding for
 * its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeDetailsViewModel_Factory implements Factory<FriendChallengeDetailsViewModel> {
  // Each field is one provider per view model constructor parameter, kept in the same order that
  // newInstance() takes them.
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<ActivityTypesRepository> activityTypesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private so that construction goes through create(); the providers are kept as passed, with no
  // null checks.
  private FriendChallengeDetailsViewModel_Factory(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.activityTypesRepositoryProvider = activityTypesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
    this.activityTypeHelperProvider = activityTypeHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeDetailsViewModel get() {
    // The providers are asked left to right, in the constructor's order. If any provider throws,
    // the later ones are never queried and no view model is built.
    return newInstance(challengesManagerProvider.get(), challengesRepositoryProvider.get(), activityTypesRepositoryProvider.get(), userManagerProvider.get(), rolloutManagerProvider.get(), sdkConfigProvider.get(), activityTypeHelperProvider.get(), dispatcherProvider.get());
  }

  // Does no work beyond storing the providers, so it is cheap during wiring; the dependencies are
  // resolved later, once on each get().
  public static FriendChallengeDetailsViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ActivityTypesRepository> activityTypesRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeDetailsViewModel_Factory(challengesManagerProvider, challengesRepositoryProvider, activityTypesRepositoryProvider, userManagerProvider, rolloutManagerProvider, sdkConfigProvider, activityTypeHelperProvider, dispatcherProvider);
  }

  // Lets a caller that already holds all eight dependencies build the view model without
  // providers; get() also ends here.
  public static FriendChallengeDetailsViewModel newInstance(ChallengesManager challengesManager,
      ChallengesRepository challengesRepository,
      ActivityTypesRepository activityTypesRepository, UserManager userManager,
      RolloutManager rolloutManager, UacfSdkConfig sdkConfig,
      ActivityTypeManagerHelper activityTypeHelper, DispatcherProvider dispatcherProvider) {
    return new FriendChallengeDetailsViewModel(challengesManager, challengesRepository, activityTypesRepository, userManager, rolloutManager, sdkConfig, activityTypeHelper, dispatcherProvider);
  }
}
