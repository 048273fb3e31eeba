/*
 * Same name-and-type holder as the BindsModule key, here for the KeyModule entry. Both strings
 * name the same class, so the two map entries share one key.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeParticipantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FriendChallengeParticipantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel";
}
