/*
 * Dagger binding that creates PowerGraphFragment instances and injects their members. The fragment
 * has no injected fields of its own, so injectMembers only forwards to the LineGraphFragment
 * members binding. attach must resolve that binding before get or injectMembers runs.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<PowerGraphFragment>} used to inject
 * dependencies into {@code PowerGraphFragment}s.
 */
public final class PowerGraphFragment$$InjectAdapter extends Binding<PowerGraphFragment> implements MembersInjector<PowerGraphFragment>, Provider<PowerGraphFragment> {
  /**
   * Null before attach, and injectMembers dereferences it directly.
   */
  private Binding<LineGraphFragment> supertype;

  public PowerGraphFragment$$InjectAdapter() {
    // Gives the fragment a construction key and a members/ key; false makes every get return a new
    // instance.
    super("com.velvadex.android.graphs.workout.PowerGraphFragment", "members/com.velvadex.android.graphs.workout.PowerGraphFragment", false, PowerGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", PowerGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Members-injection dependency only, because injectMembers is the sole use.
    injectMembersBindings.add(supertype);
  }

  @Override public PowerGraphFragment get() {
    // Build with the no-argument constructor, then inject superclass members before returning.
    PowerGraphFragment result = new PowerGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PowerGraphFragment object) {
    supertype.injectMembers(object);
  }
}
