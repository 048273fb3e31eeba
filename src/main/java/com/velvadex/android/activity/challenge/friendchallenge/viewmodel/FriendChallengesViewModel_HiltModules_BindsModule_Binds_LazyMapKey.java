/*
 * Holds FriendChallengesViewModel's fully qualified name as the lazy class key of the BindsModule
 * entry, so the map is keyed by name rather than by a loaded class.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel";

  @KeepFieldType
  static FriendChallengesViewModel keepFieldType;
}
