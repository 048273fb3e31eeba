/*
 * Dagger binding that constructs SpeedMovingAverageTransformProcessor and injects it in two steps:
 * its own aggregateEventHelper field from the helper's binding, then inherited Processor fields
 * through the Processor members binding. Both bindings are requested in attach, which must run
 * first.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.util.AggregateEventHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import com.velvadex.android.studio.Processor;

import java.util.Set;

public final class SpeedMovingAverageTransformProcessor$$InjectAdapter extends Binding<SpeedMovingAverageTransformProcessor> {
  private Binding<AggregateEventHelper> aggregateEventHelper;
  private Binding<Processor> supertype;

  public SpeedMovingAverageTransformProcessor$$InjectAdapter() {
    // false marks the binding unscoped, so each get makes a processor with its own random UUID.
    super("com.velvadex.android.studio.location.SpeedMovingAverageTransformProcessor", "members/com.velvadex.android.studio.location.SpeedMovingAverageTransformProcessor", false, SpeedMovingAverageTransformProcessor.class);
  }

  @Override
  public void attach(Linker linker) {
    // Unlike the members/ key below, this key asks for a full AggregateEventHelper instance that
    // get can return.
    aggregateEventHelper = (Binding<AggregateEventHelper>) linker.requestBinding("com.velvadex.android.studio.util.AggregateEventHelper", SpeedMovingAverageTransformProcessor.class, getClass().getClassLoader());
    supertype = (Binding<Processor>) linker.requestBinding("members/com.velvadex.android.studio.Processor", SpeedMovingAverageTransformProcessor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(aggregateEventHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SpeedMovingAverageTransformProcessor get() {
    SpeedMovingAverageTransformProcessor result = new SpeedMovingAverageTransformProcessor();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SpeedMovingAverageTransformProcessor object) {
    // The subclass field is set before the superclass members are injected.
    object.aggregateEventHelper = aggregateEventHelper.get();
    supertype.injectMembers(object);
  }
}
