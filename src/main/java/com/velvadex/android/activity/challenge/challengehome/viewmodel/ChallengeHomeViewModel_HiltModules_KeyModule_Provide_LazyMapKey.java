/*
 * Class-name key for KeyModule's key-set entry. It names the same view model as the BindsModule
 * key, and the typed field marks that class.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel";

  @KeepFieldType
  static ChallengeHomeViewModel keepFieldType;
}
