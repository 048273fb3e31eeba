/*
 * Assembles the PostSaveContentManager from six inputs: the base application, a
 * PostWorkoutContentManager, a SelectedGearManager, the UserManager, a
 * ChallengeInterstitialManager and a GoogleAdsManager. The UserManager is the same type that the
 * OneSignalManager factory takes. create stores the module and six providers. get resolves each
 * one and sends them through the static providesPostSaveContentManager, which calls
 * ApplicationModule.providesPostSaveContentManager and refuses a null return. The factory holds no
 * manager, so each get returns whatever the module returns at that moment.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesPostSaveContentManagerFactory implements Factory<PostSaveContentManager> {
  private final ApplicationModule module;

  // This is the qualified dependency; it resolves to BaseApplication rather than to a plain
  // Context.
  private final Provider<BaseApplication> contextProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // Private, so instances come only from create. The constructor stores providers and resolves
  // nothing.
  private ApplicationModule_ProvidesPostSaveContentManagerFactory(ApplicationModule module,
      Provider<BaseApplication> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public PostSaveContentManager get() {
    // Dependencies resolve in the order application, post-workout content, gear, user, challenge
    // interstitial, ads. If building any of them throws, the later ones are not created and the
    // module is not called.
    return providesPostSaveContentManager(module, contextProvider.get(), postWorkoutContentManagerProvider.get(), selectedGearManagerProvider.get(), userManagerProvider.get(), challengeInterstitialManagerProvider.get(), googleAdsManagerProvider.get());
  }

  public static ApplicationModule_ProvidesPostSaveContentManagerFactory create(
      ApplicationModule module, Provider<BaseApplication> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new ApplicationModule_ProvidesPostSaveContentManagerFactory(module, contextProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, userManagerProvider, challengeInterstitialManagerProvider, googleAdsManagerProvider);
  }

  // Takes the six resolved values directly, so a caller that already holds them needs no factory.
  // A null result from the module becomes a NullPointerException.
  public static PostSaveContentManager providesPostSaveContentManager(ApplicationModule instance,
      BaseApplication context, PostWorkoutContentManager postWorkoutContentManager,
      SelectedGearManager selectedGearManager, UserManager userManager,
      ChallengeInterstitialManager challengeInterstitialManager,
      GoogleAdsManager googleAdsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostSaveContentManager(context, postWorkoutContentManager, selectedGearManager, userManager, challengeInterstitialManager, googleAdsManager));
  }
}
