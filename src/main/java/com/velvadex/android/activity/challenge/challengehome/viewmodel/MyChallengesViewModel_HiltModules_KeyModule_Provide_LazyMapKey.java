/*
 * Carries the class key for KeyModule's key-set entry. The string is the fully qualified view
 * model name used as the lazy key, and the annotated field ties that name to the class.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyChallengesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel";

  @KeepFieldType
  static MyChallengesViewModel myChallengesViewModel;
}
