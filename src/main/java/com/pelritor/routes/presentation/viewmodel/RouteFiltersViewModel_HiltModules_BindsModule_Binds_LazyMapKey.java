/*
 * Holds the fully qualified RouteFiltersViewModel name as the string key for the lazily
 * class-keyed ViewModel map, plus a typed field that keeps the class referenced.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RouteFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel";

  @KeepFieldType
  static RouteFiltersViewModel keepFieldType;
}
