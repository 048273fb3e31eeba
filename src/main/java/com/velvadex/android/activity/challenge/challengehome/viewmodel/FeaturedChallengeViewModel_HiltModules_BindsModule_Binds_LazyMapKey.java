/*
 * Carries the class key for BindsModule's map entry. The string is the fully qualified view model
 * name used as the lazy key, and the annotated field keeps that name tied to the class itself.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FeaturedChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel";

  @KeepFieldType
  static FeaturedChallengeViewModel featuredChallengeViewModel;
}
