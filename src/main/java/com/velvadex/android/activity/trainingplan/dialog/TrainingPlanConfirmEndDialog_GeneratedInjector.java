/*
 * Entry point that Hilt_TrainingPlanConfirmEndDialog casts its component to, so inject() can fill
 * the dialog's @Inject fields once on attach.
 */
package com.velvadex.android.activity.trainingplan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainingPlanConfirmEndDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingPlanConfirmEndDialog_GeneratedInjector {
  void injectTrainingPlanConfirmEndDialog(TrainingPlanConfirmEndDialog trainingPlanConfirmEndDialog);
}
