/*
 * Declares the method that the fragment component gains through InstallIn for filling the injected
 * fields of a PremiumUpsellFragment.
 */
package com.velvadex.android.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumUpsellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PremiumUpsellFragment_GeneratedInjector {
  void injectPremiumUpsellFragment(PremiumUpsellFragment premiumUpsellFragment);
}
