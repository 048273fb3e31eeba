/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry.
 * The string must match ChallengeHomeViewModel's name; the typed field marks which class it names.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel";

  @KeepFieldType
  static ChallengeHomeViewModel keepFieldType;
}
