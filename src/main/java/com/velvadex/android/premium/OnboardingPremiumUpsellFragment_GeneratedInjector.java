/*
 * Installed in the fragment component so the component implements it. The upsell fragment's base
 * class casts to it and calls the single method to fill injected fields.
 */
package com.velvadex.android.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingPremiumUpsellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingPremiumUpsellFragment_GeneratedInjector {
  void injectOnboardingPremiumUpsellFragment(OnboardingPremiumUpsellFragment onboardingPremiumUpsellFragment);
}
