/*
 * Dagger binding that creates UaHeartRateProducer through its no-argument constructor and injects
 * it by delegating to the HeartRateProducer members binding, since the subclass declares no
 * injected fields.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UaHeartRateProducer$$InjectAdapter extends Binding<UaHeartRateProducer> {
  private Binding<HeartRateProducer> supertype;

  public UaHeartRateProducer$$InjectAdapter() {
    // The true argument makes this a singleton binding, consistent with the class's @Singleton
    // annotation.
    super("com.velvadex.android.studio.device.heart.UaHeartRateProducer", "members/com.velvadex.android.studio.device.heart.UaHeartRateProducer", true, UaHeartRateProducer.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<HeartRateProducer>) linker.requestBinding("members/com.velvadex.android.studio.device.heart.HeartRateProducer", UaHeartRateProducer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the supertype members binding is reported, matching the single dependency requested in
    // attach.
    injectMembersBindings.add(supertype);
  }

  @Override
  public UaHeartRateProducer get() {
    UaHeartRateProducer result = new UaHeartRateProducer();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UaHeartRateProducer object) {
    supertype.injectMembers(object);
  }
}
