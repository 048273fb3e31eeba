/*
 * Dagger binding that builds ElevationGraphFragment instances and fills in their injected members.
 * It sets the fragment's own elevationDataProvider field and, through the LineGraphFragment
 * members binding, the superclass fields. Both bindings are resolved in attach and are null before
 * it, so attach must run before get or injectMembers.
 */
package com.velvadex.android.graphs.workout;

import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<ElevationGraphFragment>} used to inject
 * dependencies into {@code ElevationGraphFragment}s.
 */
public final class ElevationGraphFragment$$InjectAdapter extends Binding<ElevationGraphFragment> implements MembersInjector<ElevationGraphFragment>, Provider<ElevationGraphFragment> {
  /**
   * A binding for a Provider rather than for ElevationData itself, so the fragment receives
   * something it can call get() on later instead of a single value fixed at injection.
   */
  private Binding<Provider<LineGraphData.ElevationData>> elevationDataProvider;
  private Binding<LineGraphFragment> supertype;

  public ElevationGraphFragment$$InjectAdapter() {
    super("com.velvadex.android.graphs.workout.ElevationGraphFragment", "members/com.velvadex.android.graphs.workout.ElevationGraphFragment", false, ElevationGraphFragment.class);
  }

  @Override public void attach(Linker linker) {
    elevationDataProvider = (Binding<Provider<LineGraphData.ElevationData>>)linker.requestBinding("javax.inject.Provider<com.velvadex.android.graphs.line.LineGraphData$ElevationData>", ElevationGraphFragment.class, getClass().getClassLoader());
    supertype = (Binding<LineGraphFragment>)linker.requestBinding("members/com.velvadex.android.graphs.line.LineGraphFragment", ElevationGraphFragment.class, getClass().getClassLoader(), false, true);
 }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members-injection set, since neither is needed to call the no-argument
    // constructor.
    injectMembersBindings.add(elevationDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public ElevationGraphFragment get() {
    ElevationGraphFragment result = new ElevationGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ElevationGraphFragment object) {
    // get() on this binding yields the Provider object, not an ElevationData; the data object is
    // only fetched later, in setLocations.
    object.elevationDataProvider = elevationDataProvider.get();
    supertype.injectMembers(object);
  }
}
