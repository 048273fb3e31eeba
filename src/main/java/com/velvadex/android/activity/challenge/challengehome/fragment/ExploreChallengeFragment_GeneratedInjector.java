/*
 * Entry point installed in the fragment component. Hilt_ExploreChallengeFragment casts its
 * component to this type and calls the method to set the fragment's fields.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExploreChallengeFragment_GeneratedInjector {
  void injectExploreChallengeFragment(ExploreChallengeFragment exploreChallengeFragment);
}
