/*
 * Dagger binding that creates HeartRateGraphFragment instances and injects their members. The
 * fragment declares no injected fields, so injectMembers only forwards to the LineGraphFragment
 * members binding. attach has to resolve that binding before get or injectMembers is used.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<HeartRateGraphFragment>} used to inject
 * dependencies into {@code HeartRateGraphFragment}s.
 */
public final class HeartRateGraphFragment$$InjectAdapter extends Binding<HeartRateGraphFragment> implements MembersInjector<HeartRateGraphFragment>, Provider<HeartRateGraphFragment> {
  /**
   * Null until attach assigns it, and injectMembers uses it without checking.
   */
  private Binding<LineGraphFragment> supertype;

  public HeartRateGraphFragment$$InjectAdapter() {
    // The class-name key serves construction and the members/ key serves injection into existing
    // instances; false means a new fragment on every get.
    super("com.velvadex.android.graphs.workout.HeartRateGraphFragment", "members/com.velvadex.android.graphs.workout.HeartRateGraphFragment", false, HeartRateGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", HeartRateGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency only, matching its use in injectMembers.
    injectMembersBindings.add(supertype);
  }

  @Override public HeartRateGraphFragment get() {
    // The fragment is built with its no-argument constructor and only then gets its superclass
    // members injected.
    HeartRateGraphFragment result = new HeartRateGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HeartRateGraphFragment object) {
    supertype.injectMembers(object);
  }
}
