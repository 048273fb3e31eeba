/*
 * Holds the fully qualified name of FriendChallengeCreateViewModel, which stands for BindsModule's
 * lazy class key, and a typed field that keeps that name tied to the real class.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel";

  @KeepFieldType
  static FriendChallengeCreateViewModel keepFieldType;
}
