package com.velvadex.android.premium.google;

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
public final class GoogleInventory$$InjectAdapter extends Binding<GoogleInventory> implements Provider<GoogleInventory> {

  public GoogleInventory$$InjectAdapter() {
    super("com.velvadex.android.premium.google.GoogleInventory", "members/com.velvadex.android.premium.google.GoogleInventory", false, GoogleInventory.class);
  }


  @Override
  public GoogleInventory get() {
    GoogleInventory result = new GoogleInventory();
    return result;
  }

}
