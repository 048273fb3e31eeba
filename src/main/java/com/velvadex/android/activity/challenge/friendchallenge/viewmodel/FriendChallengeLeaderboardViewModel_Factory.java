/*
 * Builds FriendChallengeLeaderboardViewModel from two providers, a user manager and the SDK
 * config. create() only stores them. Each get() resolves both again and hands them to
 * newInstance(), so no view model is cached and every call returns a new one.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeLeaderboardViewModel_Factory implements Factory<FriendChallengeLeaderboardViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfSdkConfig> sdkConfigProvider;

  private FriendChallengeLeaderboardViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UacfSdkConfig> sdkConfigProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public FriendChallengeLeaderboardViewModel get() {
    // The user manager is resolved first; if its provider throws, the config provider is never
    // asked.
    return newInstance(userManagerProvider.get(), sdkConfigProvider.get());
  }

  public static FriendChallengeLeaderboardViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UacfSdkConfig> sdkConfigProvider) {
    return new FriendChallengeLeaderboardViewModel_Factory(userManagerProvider, sdkConfigProvider);
  }

  // The direct constructor path, for a caller that already holds both dependencies and wants no
  // providers involved.
  public static FriendChallengeLeaderboardViewModel newInstance(UserManager userManager,
      UacfSdkConfig sdkConfig) {
    return new FriendChallengeLeaderboardViewModel(userManager, sdkConfig);
  }
}
