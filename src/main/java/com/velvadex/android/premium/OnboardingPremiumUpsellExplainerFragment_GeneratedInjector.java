/*
 * Entry point installed in the fragment component, which therefore implements it. The fragment's
 * generated base class casts its component to this type and calls the one method from inject.
 */
package com.velvadex.android.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingPremiumUpsellExplainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingPremiumUpsellExplainerFragment_GeneratedInjector {
  void injectOnboardingPremiumUpsellExplainerFragment(OnboardingPremiumUpsellExplainerFragment onboardingPremiumUpsellExplainerFragment);
}
