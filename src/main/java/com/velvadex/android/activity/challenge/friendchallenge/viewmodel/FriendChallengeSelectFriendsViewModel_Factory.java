/*
 * Builds FriendChallengeSelectFriendsViewModel from the challenges repository, user manager,
 * analytics manager and dispatcher provider. The factory keeps only the four providers. get asks
 * each provider for a value, in constructor order, and hands the values to newInstance. Providers
 * are consulted on every call, so whether two view models share a dependency depends on that
 * provider's scope.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.activity.challenge.ChallengesRepository;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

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
public final class FriendChallengeSelectFriendsViewModel_Factory implements Factory<FriendChallengeSelectFriendsViewModel> {
  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  // Analytics dependency; unlike the review factory, this view model receives no challenges
  // manager.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FriendChallengeSelectFriendsViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeSelectFriendsViewModel get() {
    // Arguments go in this order: repository, user manager, analytics, dispatcher. All four types
    // differ, so a swapped pair would not compile; newInstance is the place to update when the
    // constructor changes.
    return newInstance(challengesRepositoryProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), dispatcherProvider.get());
  }

  public static FriendChallengeSelectFriendsViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeSelectFriendsViewModel_Factory(challengesRepositoryProvider, userManagerProvider, analyticsManagerProvider, dispatcherProvider);
  }

  // Allows construction without providers, for callers that already hold the four values.
  public static FriendChallengeSelectFriendsViewModel newInstance(
      ChallengesRepository challengesRepository, UserManager userManager,
      AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider) {
    return new FriendChallengeSelectFriendsViewModel(challengesRepository, userManager, analyticsManager, dispatcherProvider);
  }
}
