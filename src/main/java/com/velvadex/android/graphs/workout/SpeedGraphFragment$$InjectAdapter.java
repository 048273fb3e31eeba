/*
 * Dagger binding that creates SpeedGraphFragment instances and injects their members. The fragment
 * declares no injected fields, so all injection is delegated to the LineGraphFragment members
 * binding. attach has to resolve that binding before get or injectMembers.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<SpeedGraphFragment>} used to inject
 * dependencies into {@code SpeedGraphFragment}s.
 */
public final class SpeedGraphFragment$$InjectAdapter extends Binding<SpeedGraphFragment> implements MembersInjector<SpeedGraphFragment>, Provider<SpeedGraphFragment> {
  /**
   * Set only by attach; a call to injectMembers before that meets a null.
   */
  private Binding<LineGraphFragment> supertype;

  public SpeedGraphFragment$$InjectAdapter() {
    // Keys the fragment for construction and, under members/, for member injection; not a
    // singleton.
    super("com.velvadex.android.graphs.workout.SpeedGraphFragment", "members/com.velvadex.android.graphs.workout.SpeedGraphFragment", false, SpeedGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", SpeedGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to the members-injection set only, as injectMembers is its only use here.
    injectMembersBindings.add(supertype);
  }

  @Override public SpeedGraphFragment get() {
    // A fresh fragment is built and has its superclass members injected before it is returned.
    SpeedGraphFragment result = new SpeedGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SpeedGraphFragment object) {
    supertype.injectMembers(object);
  }
}
