/*
 * Dagger binding that builds Armour39Producer with its no-argument constructor and then delegates
 * member injection to the HeartRateProducer members binding, so fields declared in the superclass
 * get filled.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class Armour39Producer$$InjectAdapter extends Binding<Armour39Producer> {
  private Binding<HeartRateProducer> supertype;

  public Armour39Producer$$InjectAdapter() {
    // The true flag marks this as a singleton binding, matching the @Singleton annotation on
    // Armour39Producer.
    super("com.velvadex.android.studio.device.heart.Armour39Producer", "members/com.velvadex.android.studio.device.heart.Armour39Producer", true, Armour39Producer.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get or injectMembers, since supertype stays null until then.
    supertype = (Binding<HeartRateProducer>) linker.requestBinding("members/com.velvadex.android.studio.device.heart.HeartRateProducer", Armour39Producer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public Armour39Producer get() {
    Armour39Producer result = new Armour39Producer();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Armour39Producer object) {
    supertype.injectMembers(object);
  }
}
