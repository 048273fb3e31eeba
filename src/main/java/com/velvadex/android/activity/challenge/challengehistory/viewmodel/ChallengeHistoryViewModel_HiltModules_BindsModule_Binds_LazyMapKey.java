/*
 * Holds the fully qualified class name that keys the binds-module map entry. A static field typed
 * to the view model keeps the class referenced, so the name in the string still matches a real
 * class.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChallengeHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel";
}
