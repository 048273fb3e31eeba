/*
 * Builds MyChallengesViewModel instances for dependency injection. create wraps three providers,
 * and each get call draws one ChallengesManager, UserManager and RolloutManager from them and
 * hands them through newInstance to the view model constructor.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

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
public final class MyChallengesViewModel_Factory implements Factory<MyChallengesViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * The constructor is private, so create is the only entry point. The providers are kept as given
   * and resolved only when get runs.
   */
  private MyChallengesViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public MyChallengesViewModel get() {
    // Each call resolves the three providers in this order and returns a newly constructed view
    // model. Nothing is cached between calls.
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), rolloutManagerProvider.get());
  }

  public static MyChallengesViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new MyChallengesViewModel_Factory(challengesManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * Lets callers holding the three dependencies build the view model directly, bypassing the
   * providers.
   */
  public static MyChallengesViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, RolloutManager rolloutManager) {
    return new MyChallengesViewModel(challengesManager, userManager, rolloutManager);
  }
}
