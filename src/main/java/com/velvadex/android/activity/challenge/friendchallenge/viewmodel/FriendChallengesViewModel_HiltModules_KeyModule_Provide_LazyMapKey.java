/*
 * Holds FriendChallengesViewModel's fully qualified name as the lazy class key of the KeyModule
 * entry; it must match the BindsModule key so Hilt pairs the two.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel";

  @KeepFieldType
  static FriendChallengesViewModel keepFieldType;
}
