/*
 * Holds, as a string, the class name that keys the view model's key-set entry, the same name the
 * map-binding key class records.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy key-set binding key for [RouteDetailViewModel].
 */
@DaggerGenerated
@IdentifierNameString
public final class RouteDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel";

  @KeepFieldType
  static RouteDetailViewModel keepFieldType;
}
