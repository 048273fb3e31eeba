/*
 * Entry point in the fragment component; a FeedbackDistanceDialog passes itself to the single
 * method to have its distanceFormat field filled.
 */
package com.velvadex.android.activity.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackDistanceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackDistanceDialog_GeneratedInjector {
  void injectFeedbackDistanceDialog(FeedbackDistanceDialog feedbackDistanceDialog);
}
