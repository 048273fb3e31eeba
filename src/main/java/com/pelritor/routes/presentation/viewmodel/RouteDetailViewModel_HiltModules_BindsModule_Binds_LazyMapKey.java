/*
 * Holds, as a string, the class name that keys the view model map binding, so the map can be keyed
 * without loading the class itself.
 */
package com.pelritor.routes.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Lazy binding key for [RouteDetailViewModel].
 */
@DaggerGenerated
@IdentifierNameString
public final class RouteDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel";

  @KeepFieldType
  static RouteDetailViewModel keepFieldType;
}
