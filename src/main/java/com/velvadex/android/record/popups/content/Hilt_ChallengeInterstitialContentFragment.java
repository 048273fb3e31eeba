/*
 * Replaces the base fragment's injection with the challenge-interstitial entry point. It keeps its
 * own once-only flag because this override never reads the parent's flag.
 */
package com.velvadex.android.record.popups.content;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChallengeInterstitialContentFragment extends BottomSheetContentFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Injected at most once per instance, on the first attach.
    if (!injected) {
      injected = true;
      ((ChallengeInterstitialContentFragment_GeneratedInjector) this.generatedComponent()).injectChallengeInterstitialContentFragment(UnsafeCasts.<ChallengeInterstitialContentFragment>unsafeCast(this));
    }
  }
}
