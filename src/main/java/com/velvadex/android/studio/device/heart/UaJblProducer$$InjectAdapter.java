/*
 * Dagger binding for UaJblProducer that constructs it with the no-argument constructor and then
 * lets the HeartRateProducer members binding inject the superclass fields.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UaJblProducer$$InjectAdapter extends Binding<UaJblProducer> {
  private Binding<HeartRateProducer> supertype;

  public UaJblProducer$$InjectAdapter() {
    // The third constructor argument, true, declares a singleton binding to match @Singleton on
    // UaJblProducer.
    super("com.velvadex.android.studio.device.heart.UaJblProducer", "members/com.velvadex.android.studio.device.heart.UaJblProducer", true, UaJblProducer.class);
  }

  @Override
  public void attach(Linker linker) {
    // supertype is null until attach runs, so the linker must attach this binding before get is
    // called.
    supertype = (Binding<HeartRateProducer>) linker.requestBinding("members/com.velvadex.android.studio.device.heart.HeartRateProducer", UaJblProducer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public UaJblProducer get() {
    UaJblProducer result = new UaJblProducer();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UaJblProducer object) {
    supertype.injectMembers(object);
  }
}
