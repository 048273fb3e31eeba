/*
 * Builds ChallengeHistoryViewModel instances for the dependency graph from three providers. create
 * stores the providers. Each get call asks every provider for a value and passes them to
 * newInstance, which calls the view model's constructor directly. newInstance can also be called
 * on its own when the three dependencies are already at hand.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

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
public final class ChallengeHistoryViewModel_Factory implements Factory<ChallengeHistoryViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * The constructor is private, so factories come only from create.
   */
  private ChallengeHistoryViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * The providers are read on every call and the factory keeps no view model, so each call builds
   * a new one with whatever the providers return at that moment.
   */
  @Override
  public ChallengeHistoryViewModel get() {
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), rolloutManagerProvider.get());
  }

  public static ChallengeHistoryViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ChallengeHistoryViewModel_Factory(challengesManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * The constructor arguments are passed in the same order as the providers.
   */
  public static ChallengeHistoryViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, RolloutManager rolloutManager) {
    return new ChallengeHistoryViewModel(challengesManager, userManager, rolloutManager);
  }
}
