/*
 * Dagger factory for ChallengeWebDetailViewModel, taking a challenges manager, a user manager and
 * the SDK config. get() asks each provider once per call, in that order, and hands the values to
 * newInstance, which invokes the constructor. The private constructor leaves create() as the way
 * to make a factory, and newInstance can build the view model from dependencies already in hand.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import com.velvadex.android.config.UacfSdkConfig;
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
public final class ChallengeWebDetailViewModel_Factory implements Factory<ChallengeWebDetailViewModel> {
  private final Provider<ChallengesManager> challengesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Unlike the home view model's factory, the third dependency here is the SDK config.
   */
  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private ChallengeWebDetailViewModel_Factory(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    this.challengesManagerProvider = challengesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public ChallengeWebDetailViewModel get() {
    return newInstance(challengesManagerProvider.get(), userManagerProvider.get(), sdkConfigProvider.get());
  }

  public static ChallengeWebDetailViewModel_Factory create(
      Provider<ChallengesManager> challengesManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    return new ChallengeWebDetailViewModel_Factory(challengesManagerProvider, userManagerProvider, sdkConfigProvider);
  }

  public static ChallengeWebDetailViewModel newInstance(ChallengesManager challengesManager,
      UserManager userManager, UacfSdkConfig sdkConfig) {
    return new ChallengeWebDetailViewModel(challengesManager, userManager, sdkConfig);
  }
}
