/*
 * Key-name holder for the KeyModule entry. Its string equals the one in the BindsModule holder, so
 * both registrations point at the same view model class.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FriendChallengeReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel";
}
