/*
 * Entry point on the fragment component through which the Hilt base class injects a
 * DeleteWorkoutDialog.
 */
package com.velvadex.android.workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteWorkoutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteWorkoutDialog_GeneratedInjector {
  /**
   * Called from Hilt_DeleteWorkoutDialog.inject, after the component has been cast to this
   * interface.
   */
  void injectDeleteWorkoutDialog(DeleteWorkoutDialog deleteWorkoutDialog);
}
