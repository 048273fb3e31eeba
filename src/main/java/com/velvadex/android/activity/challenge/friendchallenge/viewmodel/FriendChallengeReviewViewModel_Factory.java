/*
 * Builds FriendChallengeReviewViewModel from five dependencies: the challenges repository,
 * challenges manager, user manager, activity type helper and dispatcher provider. create stores
 * the five providers without calling them. Each get then resolves all five in a fixed order and
 * passes the results to newInstance, the single call site of the constructor. Whether get receives
 * shared dependencies or new ones depends on how each provider is scoped, not on this class.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendChallengeReviewViewModel_Factory implements Factory<FriendChallengeReviewViewModel> {
  // Each provider field is final and set once; nothing here caches what a provider returns.
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private; callers go through create.
  private FriendChallengeReviewViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeReviewViewModel get() {
    // Providers are called left to right, so the repository is resolved before the dispatcher
    // provider. An exception from any one of them stops construction before the view model exists.
    return newInstance(challengesRepositoryProvider.get(), challengesManagerProvider.get(), userManagerProvider.get(), activityTypeManagerHelperProvider.get(), dispatcherProvider.get());
  }

  public static FriendChallengeReviewViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeReviewViewModel_Factory(challengesRepositoryProvider, challengesManagerProvider, userManagerProvider, activityTypeManagerHelperProvider, dispatcherProvider);
  }

  // Static, so callers that already hold the dependencies can build the view model without any
  // providers. The parameter order must match the constructor's.
  public static FriendChallengeReviewViewModel newInstance(
      ChallengesRepository challengesRepository, ChallengesManager challengesManager,
      UserManager userManager, ActivityTypeManagerHelper activityTypeManagerHelper,
      DispatcherProvider dispatcherProvider) {
    return new FriendChallengeReviewViewModel(challengesRepository, challengesManager, userManager, activityTypeManagerHelper, dispatcherProvider);
  }
}
