/*
 * Holds the fully qualified RoutesListViewModel name as the string map key for the key-set entry,
 * with a typed field that keeps the class referenced.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoutesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RoutesListViewModel";

  @KeepFieldType
  static RoutesListViewModel keepFieldType;
}
