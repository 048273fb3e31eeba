/*
 * Builds FriendChallengeSelectWorkoutTypeViewModel from a single dependency, the application
 * object. The qualifier metadata shows that the BaseApplication binding used is the one marked
 * with BaseApplicationQualifier, so an unqualified binding is not picked. get resolves the
 * application on each call and passes it to newInstance.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendChallengeSelectWorkoutTypeViewModel_Factory implements Factory<FriendChallengeSelectWorkoutTypeViewModel> {
  // Resolved lazily in get; building the factory does not touch the application.
  private final Provider<BaseApplication> applicationProvider;

  private FriendChallengeSelectWorkoutTypeViewModel_Factory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendChallengeSelectWorkoutTypeViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FriendChallengeSelectWorkoutTypeViewModel_Factory create(
      Provider<BaseApplication> applicationProvider) {
    return new FriendChallengeSelectWorkoutTypeViewModel_Factory(applicationProvider);
  }

  public static FriendChallengeSelectWorkoutTypeViewModel newInstance(BaseApplication application) {
    return new FriendChallengeSelectWorkoutTypeViewModel(application);
  }
}
