/*
 * Keeps the class name string for the BindsModule lazy key of FriendChallengeReviewViewModel. The
 * typed static field is never assigned and only keeps that class referenced.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FriendChallengeReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel";
}
