/*
 * Holds the fully qualified class name used as the lazy key of the KeyModule key-set entry. The
 * @KeepFieldType field keeps a reference to WorkoutEditViewModelOld, whose name the string must
 * keep matching.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkoutEditViewModelOld_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld";

  @KeepFieldType
  static WorkoutEditViewModelOld keepFieldType;
}
