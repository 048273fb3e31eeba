/*
 * Holds the view model's fully qualified name as the lazy class key of the BindsModule entry. The
 * unassigned typed field keeps that class referenced when code is shrunk.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendChallengeParticipantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FriendChallengeParticipantViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel";
}
