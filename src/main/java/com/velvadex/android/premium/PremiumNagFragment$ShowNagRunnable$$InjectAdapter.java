/*
 * Dagger binding that returns a new ShowNagRunnable on each get call, built with its no-argument
 * constructor; it needs no other bindings.
 */
package com.velvadex.android.premium;

import dagger.internal.Binding;

import javax.inject.Provider;

public final  class PremiumNagFragment$ShowNagRunnable$$InjectAdapter extends Binding<PremiumNagFragment.ShowNagRunnable> implements Provider<PremiumNagFragment.ShowNagRunnable> {

  public PremiumNagFragment$ShowNagRunnable$$InjectAdapter() {
    super("com.velvadex.android.premium.PremiumNagFragment$ShowNagRunnable", "members/com.velvadex.android.premium.PremiumNagFragment$ShowNagRunnable", false, PremiumNagFragment.ShowNagRunnable.class);
  }

  @Override
  public PremiumNagFragment.ShowNagRunnable get() {
    // No members are injected here, so the caller must set the host activity before the runnable
    // runs.
    PremiumNagFragment.ShowNagRunnable result = new PremiumNagFragment.ShowNagRunnable();
    return result;
  }

}
