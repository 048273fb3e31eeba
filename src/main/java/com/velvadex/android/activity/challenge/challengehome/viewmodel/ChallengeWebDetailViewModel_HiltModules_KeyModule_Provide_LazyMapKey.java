/*
 * Class-name key for KeyModule's key-set entry. It names the same view model as the BindsModule
 * key, and the typed field marks which class it refers to.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeWebDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel";

  @KeepFieldType
  static ChallengeWebDetailViewModel keepFieldType;
}
