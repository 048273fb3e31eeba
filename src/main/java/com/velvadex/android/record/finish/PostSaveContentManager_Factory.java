/*
 * Builds PostSaveContentManager objects from six dependencies for Dagger. create stores one
 * provider per constructor argument, get pulls a value from each provider and passes them to
 * newInstance, and newInstance calls the constructor directly, so code that already holds the
 * values can build one without providers.
 */
package com.velvadex.android.record.finish;

import android.content.Context;

import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata only records the Singleton scope; this class keeps no instance itself, and get
 * builds a new object on every call.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class PostSaveContentManager_Factory implements Factory<PostSaveContentManager> {
  // This provider supplies the application-qualified Context named in the QualifierMetadata above.
  private final Provider<Context> contextProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  // Private, so factories come only from create; it stores the providers and resolves none of
  // them.
  private PostSaveContentManager_Factory(Provider<Context> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    this.contextProvider = contextProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
  }

  @Override
  public PostSaveContentManager get() {
    // Each call fetches all six values in constructor order and constructs afresh; an exception
    // from any provider aborts the call before construction.
    return newInstance(contextProvider.get(), postWorkoutContentManagerProvider.get(), selectedGearManagerProvider.get(), userManagerProvider.get(), challengeInterstitialManagerProvider.get(), googleAdsManagerProvider.get());
  }

  public static PostSaveContentManager_Factory create(Provider<Context> contextProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<GoogleAdsManager> googleAdsManagerProvider) {
    return new PostSaveContentManager_Factory(contextProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, userManagerProvider, challengeInterstitialManagerProvider, googleAdsManagerProvider);
  }

  // Passes its arguments straight to the constructor in the same positions with no checks, so null
  // arguments reach the constructor unchanged.
  public static PostSaveContentManager newInstance(Context context,
      PostWorkoutContentManager postWorkoutContentManager,
      SelectedGearManager selectedGearManager, UserManager userManager,
      ChallengeInterstitialManager challengeInterstitialManager, GoogleAdsManager googleAdsManager) {
    return new PostSaveContentManager(context, postWorkoutContentManager, selectedGearManager, userManager, challengeInterstitialManager, googleAdsManager);
  }
}
