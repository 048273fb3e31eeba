/*
 * Entry point installed in the fragment component. Hilt_ChooseChallengeDatesDialogFragment.inject
 * casts its component to this type and calls the method below once, on first attach.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseChallengeDatesDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseChallengeDatesDialogFragment_GeneratedInjector {
  void injectChooseChallengeDatesDialogFragment(ChooseChallengeDatesDialogFragment chooseChallengeDatesDialogFragment);
}
