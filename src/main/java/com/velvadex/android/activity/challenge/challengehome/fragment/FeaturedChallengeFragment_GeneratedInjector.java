/*
 * Entry point installed in the fragment component through which a FeaturedChallengeFragment has
 * its injected fields set in a single call.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedChallengeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturedChallengeFragment_GeneratedInjector {
  void injectFeaturedChallengeFragment(FeaturedChallengeFragment featuredChallengeFragment);
}
