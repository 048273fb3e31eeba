/*
 * Holds the fully qualified name of FriendChallengeSelectWorkoutTypeViewModel as the lazy class
 * key for the BindsModule map entry, so the map is keyed by name without loading the class.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel";

  @KeepFieldType
  static FriendChallengeSelectWorkoutTypeViewModel keepFieldType;
}
