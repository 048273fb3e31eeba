/*
 * Holds the view model's class name as a string key for the lazy class-key map. The typed field
 * keeps a reference to the class, so shrinking cannot remove it.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkoutSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsViewModel";

  @KeepFieldType
  static WorkoutSettingsViewModel keepFieldType;
}
