/*
 * Dagger binding that creates CadenceGraphFragment instances and injects their members. The
 * fragment has no injected fields of its own, so all injection goes through the LineGraphFragment
 * members binding that attach resolves. attach must therefore run before get or injectMembers.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<CadenceGraphFragment>} used to inject
 * dependencies into {@code CadenceGraphFragment}s.
 */
public final class CadenceGraphFragment$$InjectAdapter extends Binding<CadenceGraphFragment> implements MembersInjector<CadenceGraphFragment>, Provider<CadenceGraphFragment> {
  /**
   * Stays null until attach runs, and injectMembers dereferences it without a check.
   */
  private Binding<LineGraphFragment> supertype;

  public CadenceGraphFragment$$InjectAdapter() {
    // The first key identifies the fragment for construction and the second for member injection
    // only; false marks the binding as not a singleton.
    super("com.velvadex.android.graphs.workout.CadenceGraphFragment", "members/com.velvadex.android.graphs.workout.CadenceGraphFragment", false, CadenceGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", CadenceGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added only to the members-injection set, because this binding calls injectMembers on it and
    // never get.
    injectMembersBindings.add(supertype);
  }

  @Override public CadenceGraphFragment get() {
    // Construct first, then inject; returning before injectMembers would leave the superclass
    // fields unset.
    CadenceGraphFragment result = new CadenceGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CadenceGraphFragment object) {
    supertype.injectMembers(object);
  }
}
