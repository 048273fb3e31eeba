/*
 * Holds the fully qualified name of FriendChallengeSelectWorkoutTypeViewModel as the lazy class
 * key for the KeyModule entry; it must name the same class as the BindsModule key.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel";

  @KeepFieldType
  static FriendChallengeSelectWorkoutTypeViewModel keepFieldType;
}
