/*
 * Holds the fully qualified class name that keys the key-module map entry. A static field typed to
 * the view model keeps the class referenced alongside the string.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChallengeHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel";
}
