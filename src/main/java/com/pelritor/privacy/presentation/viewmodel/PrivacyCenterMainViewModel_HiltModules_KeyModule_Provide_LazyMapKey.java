/*
 * Holds the fully qualified class name used as KeyModule's lazy map key, kept matching the class
 * if a shrinker renames it.
 */
package com.pelritor.privacy.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PrivacyCenterMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel";

  @KeepFieldType
  static PrivacyCenterMainViewModel keepFieldType;
}
