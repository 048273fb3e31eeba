/*
 * Dagger binding that builds WillpowerMovingAverageProcessor and injects it through the
 * MovingAverageProcessor members binding; unlike the heart-rate producers it is not a singleton,
 * so each get returns a fresh instance.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.studio.util.MovingAverageProcessor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class WillpowerMovingAverageProcessor$$InjectAdapter extends Binding<WillpowerMovingAverageProcessor> {
  private Binding<MovingAverageProcessor> supertype;

  public WillpowerMovingAverageProcessor$$InjectAdapter() {
    // false marks the binding as unscoped, matching the absence of @Singleton on the class.
    super("com.velvadex.android.studio.device.heart.WillpowerMovingAverageProcessor", "members/com.velvadex.android.studio.device.heart.WillpowerMovingAverageProcessor", false, WillpowerMovingAverageProcessor.class);
  }

  @Override
  public void attach(Linker linker) {
    // The superclass is requested by its members/ key, so only field injection, not construction,
    // is delegated to it.
    supertype = (Binding<MovingAverageProcessor>) linker.requestBinding("members/com.velvadex.android.studio.util.MovingAverageProcessor", WillpowerMovingAverageProcessor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public WillpowerMovingAverageProcessor get() {
    WillpowerMovingAverageProcessor result = new WillpowerMovingAverageProcessor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WillpowerMovingAverageProcessor object) {
    supertype.injectMembers(object);
  }
}
