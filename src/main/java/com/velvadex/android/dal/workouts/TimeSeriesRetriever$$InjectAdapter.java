package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger binding for {@link TimeSeriesRetriever}.
 *
 */
public final class TimeSeriesRetriever$$InjectAdapter extends Binding<TimeSeriesRetriever> implements MembersInjector<TimeSeriesRetriever>, Provider<TimeSeriesRetriever> {
  private Binding<Retriever> supertype;

  public TimeSeriesRetriever$$InjectAdapter() {
    // The provider key and the members key for this class. False means not a singleton, so every
    // get() builds a new instance.
    super("com.velvadex.android.dal.workouts.TimeSeriesRetriever", "members/com.velvadex.android.dal.workouts.TimeSeriesRetriever", false, TimeSeriesRetriever.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The class has no injected fields of its own, so only Retriever's members need a binding.
    supertype = (Binding<Retriever>)linker.requestBinding("members/com.velvadex.android.dal.Retriever", TimeSeriesRetriever.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather the dependencies of the given set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public TimeSeriesRetriever get() {
    TimeSeriesRetriever result = new TimeSeriesRetriever();
    // Inherited members are injected before the instance is handed out.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TimeSeriesRetriever object) {
    supertype.injectMembers(object);
  }

}
