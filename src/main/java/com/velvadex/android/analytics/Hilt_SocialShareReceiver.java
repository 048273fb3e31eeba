package com.velvadex.android.analytics;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.velvadex.android.config.BaseBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt injects before the receiver body runs. The subclass gets its fields set on the
 * first broadcast, not at construction.
 */
public abstract class Hilt_SocialShareReceiver extends BaseBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Double-checked locking: the volatile flag skips the lock once set, and the second check stops
   * two threads from injecting twice.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SocialShareReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSocialShareReceiver(UnsafeCasts.<SocialShareReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection must come before super.onReceive so injected fields are already set when handling
    // starts.
    inject(context);
    super.onReceive(context, intent);
  }
}
