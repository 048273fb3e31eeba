/*
 * Records the class name that serves as the lazy key for the KeyModule key-set entry. The
 * @KeepFieldType field keeps WorkoutEditViewModel referenced, and the string must equal its fully
 * qualified name.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkoutEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.workout.edit.WorkoutEditViewModel";

  @KeepFieldType
  static WorkoutEditViewModel keepFieldType;
}
