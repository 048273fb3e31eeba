/*
 * Name holder for the KeyModule entry's lazy key. It repeats the BindsModule holder's string, so
 * the class key is identical in both maps.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FriendChallengeSelectFriendsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel";
}
