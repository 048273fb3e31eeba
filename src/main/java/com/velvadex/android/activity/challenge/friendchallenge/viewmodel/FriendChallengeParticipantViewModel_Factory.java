/*
 * Builds FriendChallengeParticipantViewModel instances for Dagger from two providers, one for the
 * SDK configuration and one for the user manager. The component obtains the factory through
 * create. Each get call then pulls current values from both providers and passes them to
 * newInstance, which is the only place here that calls the constructor.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.config.UacfSdkConfig;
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
public final class FriendChallengeParticipantViewModel_Factory implements Factory<FriendChallengeParticipantViewModel> {
  // Supplies the SDK configuration; it is read on every get, not when the factory is built.
  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private FriendChallengeParticipantViewModel_Factory(Provider<UacfSdkConfig> sdkConfigProvider,
      Provider<UserManager> userManagerProvider) {
    this.sdkConfigProvider = sdkConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendChallengeParticipantViewModel get() {
    // Arguments go in constructor order: configuration first, user manager second.
    return newInstance(sdkConfigProvider.get(), userManagerProvider.get());
  }

  public static FriendChallengeParticipantViewModel_Factory create(
      Provider<UacfSdkConfig> sdkConfigProvider, Provider<UserManager> userManagerProvider) {
    return new FriendChallengeParticipantViewModel_Factory(sdkConfigProvider, userManagerProvider);
  }

  public static FriendChallengeParticipantViewModel newInstance(UacfSdkConfig sdkConfig,
      UserManager userManager) {
    return new FriendChallengeParticipantViewModel(sdkConfig, userManager);
  }
}
