/*
 * Records FriendChallengeSelectFriendsViewModel's fully qualified name for the BindsModule lazy
 * key. The unassigned static field of that type keeps the class referenced when code is shrunk.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeSelectFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FriendChallengeSelectFriendsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel";
}
