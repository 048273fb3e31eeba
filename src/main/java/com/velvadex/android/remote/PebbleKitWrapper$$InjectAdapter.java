package com.velvadex.android.remote;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * DO NOT EDIT. Changes will be overwritten!
 *
 * These adapter are used by Dagger to instantiate classes without the use of reflection.
 * The InjectAdapter allows the injection of a class' "@Inject" constructor, fields, and
 * methods and the injection of parent class "@Inject" fields and methods. Subclass injections
 * should be done via the parent class' adapter.
 */
public final class PebbleKitWrapper$$InjectAdapter extends Binding<PebbleKitWrapper> implements Provider<PebbleKitWrapper> {

  public PebbleKitWrapper$$InjectAdapter() {
    super("com.velvadex.android.remote.PebbleKitWrapper", "members/com.velvadex.android.remote.PebbleKitWrapper", true, PebbleKitWrapper.class);
  }


  @Override
  public PebbleKitWrapper get() {
    PebbleKitWrapper result = new PebbleKitWrapper();
    return result;
  }

}
