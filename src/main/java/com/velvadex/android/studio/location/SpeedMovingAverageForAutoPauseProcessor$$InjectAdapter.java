/*
 * Dagger binding that creates SpeedMovingAverageForAutoPauseProcessor with its no-argument
 * constructor and delegates field injection to the MovingAverageProcessor members binding, since
 * the subclass declares no injected fields of its own.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.util.MovingAverageProcessor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SpeedMovingAverageForAutoPauseProcessor$$InjectAdapter extends Binding<SpeedMovingAverageForAutoPauseProcessor> {
  private Binding<MovingAverageProcessor> supertype;

  public SpeedMovingAverageForAutoPauseProcessor$$InjectAdapter() {
    // false makes the binding unscoped, so every get call constructs and injects a separate
    // processor.
    super("com.velvadex.android.studio.location.SpeedMovingAverageForAutoPauseProcessor", "members/com.velvadex.android.studio.location.SpeedMovingAverageForAutoPauseProcessor", false, SpeedMovingAverageForAutoPauseProcessor.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requested in attach, so the linker must attach this binding before get or injectMembers, or
    // supertype is still null.
    supertype = (Binding<MovingAverageProcessor>) linker.requestBinding("members/com.velvadex.android.studio.util.MovingAverageProcessor", SpeedMovingAverageForAutoPauseProcessor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public SpeedMovingAverageForAutoPauseProcessor get() {
    SpeedMovingAverageForAutoPauseProcessor result = new SpeedMovingAverageForAutoPauseProcessor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SpeedMovingAverageForAutoPauseProcessor object) {
    supertype.injectMembers(object);
  }
}
