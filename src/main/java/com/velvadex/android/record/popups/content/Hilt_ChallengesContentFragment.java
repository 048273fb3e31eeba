package com.velvadex.android.record.popups.content;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChallengesContentFragment extends BottomSheetContentFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Injected at most once per instance, on the first attach.
    if (!injected) {
      injected = true;
      ((ChallengesContentFragment_GeneratedInjector) this.generatedComponent()).injectChallengesContentFragment(UnsafeCasts.<ChallengesContentFragment>unsafeCast(this));
    }
  }
}
