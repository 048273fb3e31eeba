/*
 * Points injection at the training plan page's entry point instead of the base fragment's, with a
 * flag kept apart from the base fragment's, which this override never reads.
 */
package com.velvadex.android.record.popups.content;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrainingPlanContentFragment extends BottomSheetContentFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Injected at most once per instance, on the first attach.
    if (!injected) {
      injected = true;
      ((TrainingPlanContentFragment_GeneratedInjector) this.generatedComponent()).injectTrainingPlanContentFragment(UnsafeCasts.<TrainingPlanContentFragment>unsafeCast(this));
    }
  }
}
