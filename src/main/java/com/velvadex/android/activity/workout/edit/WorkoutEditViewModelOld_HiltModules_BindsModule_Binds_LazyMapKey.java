/*
 * Holds the fully qualified class name used as the lazy key of the BindsModule map entry. The
 * typed field marked @KeepFieldType keeps a reference to the class, and the string must stay equal
 * to that class's real name.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkoutEditViewModelOld_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld";

  @KeepFieldType
  static WorkoutEditViewModelOld keepFieldType;
}
