/*
 * Dagger binding for BleHeartRateProducer: get constructs the object directly and injectMembers
 * hands it to the HeartRateProducer members binding, which fills whatever fields the superclass
 * declares.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BleHeartRateProducer$$InjectAdapter extends Binding<BleHeartRateProducer> {
  private Binding<HeartRateProducer> supertype;

  public BleHeartRateProducer$$InjectAdapter() {
    // Passing true registers this as a singleton binding, in step with the @Singleton annotation
    // on the class.
    super("com.velvadex.android.studio.device.heart.BleHeartRateProducer", "members/com.velvadex.android.studio.device.heart.BleHeartRateProducer", true, BleHeartRateProducer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members binding is resolved here, so attach has to come before get and injectMembers.
    supertype = (Binding<HeartRateProducer>) linker.requestBinding("members/com.velvadex.android.studio.device.heart.HeartRateProducer", BleHeartRateProducer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public BleHeartRateProducer get() {
    BleHeartRateProducer result = new BleHeartRateProducer();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BleHeartRateProducer object) {
    supertype.injectMembers(object);
  }
}
