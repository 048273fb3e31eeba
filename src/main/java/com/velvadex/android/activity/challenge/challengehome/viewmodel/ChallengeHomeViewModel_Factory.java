/*
 * Dagger factory that builds a ChallengeHomeViewModel from three providers: a challenges manager,
 * a user manager and a You vs Year challenge manager. get() takes a value from each provider in
 * that order and passes them to newInstance, which calls the view model constructor directly.
 * create() is the only way to build the factory, because its constructor is private.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager;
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
public final class ChallengeHomeViewModel_Factory implements Factory<ChallengeHomeViewModel> {
  /**
   * Each provider is asked on every get(), so whether the view model receives shared or new
   * dependencies depends on the bindings behind these providers.
   */
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider;

  private ChallengeHomeViewModel_Factory(Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.youVsYearChallengeManagerProvider = youVsYearChallengeManagerProvider;
  }

  @Override
  public ChallengeHomeViewModel get() {
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), youVsYearChallengeManagerProvider.get());
  }

  public static ChallengeHomeViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<YouVsYearChallengeManager> youVsYearChallengeManagerProvider) {
    return new ChallengeHomeViewModel_Factory(challengesManagerProvider, userManagerProvider, youVsYearChallengeManagerProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without going through the providers.
   */
  public static ChallengeHomeViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, YouVsYearChallengeManager youVsYearChallengeManager) {
    return new ChallengeHomeViewModel(challengesManager, userManager, youVsYearChallengeManager);
  }
}
