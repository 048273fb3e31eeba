/*
 * Holds the fully qualified class name used as BindsModule's lazy map key, kept matching the class
 * if a shrinker renames it.
 */
package com.pelritor.privacy.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoveConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel";

  @KeepFieldType
  static RemoveConsentsViewModel keepFieldType;
}
