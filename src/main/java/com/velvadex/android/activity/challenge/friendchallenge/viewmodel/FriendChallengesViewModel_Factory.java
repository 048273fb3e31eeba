/*
 * Builds FriendChallengesViewModel for Dagger from three providers: one for challenges, one for
 * the user and one for rollouts. create stores the providers. get pulls a value from each provider
 * and passes them to newInstance, which calls the constructor directly. Callers that already hold
 * the three managers can also use newInstance to build the ViewModel without providers.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.rollout.RolloutManager;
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
public final class FriendChallengesViewModel_Factory implements Factory<FriendChallengesViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private FriendChallengesViewModel_Factory(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FriendChallengesViewModel get() {
    // Each call asks all three providers again and constructs a new ViewModel, so two calls return
    // two distinct instances; the arguments are passed in constructor order.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), rolloutManagerProvider.get());
  }

  public static FriendChallengesViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FriendChallengesViewModel_Factory(challengesManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  public static FriendChallengesViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, RolloutManager rolloutManager) {
    return new FriendChallengesViewModel(challengesManager, userManager, rolloutManager);
  }
}
