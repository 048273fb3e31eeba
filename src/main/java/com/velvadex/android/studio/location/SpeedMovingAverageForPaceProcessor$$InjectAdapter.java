/*
 * Dagger binding for SpeedMovingAverageForPaceProcessor: get runs the no-argument constructor,
 * then injectMembers hands the object to the MovingAverageProcessor members binding to fill
 * inherited fields.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.util.MovingAverageProcessor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SpeedMovingAverageForPaceProcessor$$InjectAdapter extends Binding<SpeedMovingAverageForPaceProcessor> {
  private Binding<MovingAverageProcessor> supertype;

  public SpeedMovingAverageForPaceProcessor$$InjectAdapter() {
    // The false flag leaves the binding unscoped; with no @Singleton on the class, each get yields
    // a new processor.
    super("com.velvadex.android.studio.location.SpeedMovingAverageForPaceProcessor", "members/com.velvadex.android.studio.location.SpeedMovingAverageForPaceProcessor", false, SpeedMovingAverageForPaceProcessor.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<MovingAverageProcessor>) linker.requestBinding("members/com.velvadex.android.studio.util.MovingAverageProcessor", SpeedMovingAverageForPaceProcessor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reports the one members dependency taken in attach, so the linker can link it before
    // injection runs.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SpeedMovingAverageForPaceProcessor get() {
    SpeedMovingAverageForPaceProcessor result = new SpeedMovingAverageForPaceProcessor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SpeedMovingAverageForPaceProcessor object) {
    supertype.injectMembers(object);
  }
}
