/*
 * Dagger binding that creates PaceGraphFragment instances and injects their members. Because the
 * fragment declares no injected fields, injection is delegated wholly to the LineGraphFragment
 * members binding. attach must resolve that binding before get or injectMembers is called.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<PaceGraphFragment>} used to inject
 * dependencies into {@code PaceGraphFragment}s.
 */
public final class PaceGraphFragment$$InjectAdapter extends Binding<PaceGraphFragment> implements MembersInjector<PaceGraphFragment>, Provider<PaceGraphFragment> {
  /**
   * Assigned in attach; until then it is null and injectMembers would fail on it.
   */
  private Binding<LineGraphFragment> supertype;

  public PaceGraphFragment$$InjectAdapter() {
    // Registers a construction key and a members/ key for this fragment, not as a singleton.
    super("com.velvadex.android.graphs.workout.PaceGraphFragment", "members/com.velvadex.android.graphs.workout.PaceGraphFragment", false, PaceGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", PaceGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members-injection set gets this binding, since get is never called on it.
    injectMembersBindings.add(supertype);
  }

  @Override public PaceGraphFragment get() {
    // Construction is followed by member injection, so a fragment from get already has its
    // superclass fields set.
    PaceGraphFragment result = new PaceGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PaceGraphFragment object) {
    supertype.injectMembers(object);
  }
}
