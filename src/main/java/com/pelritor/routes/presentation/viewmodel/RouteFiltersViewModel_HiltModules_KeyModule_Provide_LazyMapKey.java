/*
 * Holds the fully qualified RouteFiltersViewModel name as the string map key for the key-set
 * entry, with a typed field that keeps the class referenced.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RouteFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel";

  @KeepFieldType
  static RouteFiltersViewModel keepFieldType;
}
