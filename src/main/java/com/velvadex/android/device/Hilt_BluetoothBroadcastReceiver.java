/*
 * Injects the Bluetooth receiver's fields on its first broadcast, through the component reached
 * from that broadcast's context; subclasses call super.onReceive first so their fields are set
 * before use.
 */
package com.velvadex.android.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BluetoothBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // The volatile check outside the lock keeps later broadcasts lock-free; the check inside stops
    // two concurrent first broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BluetoothBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBluetoothBroadcastReceiver(UnsafeCasts.<BluetoothBroadcastReceiver>unsafeCast(this));
          // Set only after injection returns, so a throwing injection is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
