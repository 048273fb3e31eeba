/*
 * An entry point installed in the fragment component whose single method fills a
 * WhatsNewCarouselFragment's fields. Hilt_WhatsNewCarouselFragment.inject casts its component to
 * this interface to call it.
 */
package com.velvadex.android.record.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsNewCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsNewCarouselFragment_GeneratedInjector {
  void injectWhatsNewCarouselFragment(WhatsNewCarouselFragment whatsNewCarouselFragment);
}
