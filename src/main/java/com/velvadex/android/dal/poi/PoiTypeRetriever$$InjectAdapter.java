/*
 * Supplies PoiTypeRetriever objects to the Dagger graph. attach looks up the members binding for
 * Retriever under its "members/" key. get then creates an instance through the empty constructor
 * and hands it to injectMembers. That method applies only the inherited binding, since
 * PoiTypeRetriever has no injected fields itself.
 */
package com.velvadex.android.dal.poi;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link PoiTypeRetriever}.
 */
public final class PoiTypeRetriever$$InjectAdapter extends Binding<PoiTypeRetriever> implements MembersInjector<PoiTypeRetriever>, Provider<PoiTypeRetriever> {
  private Binding<Retriever<java.lang.Void, java.util.List<com.velvadex.android.dal.poi.Poi>, com.velvadex.android.dal.poi.PoiTypeRetriever.PoiTypeCallback>> supertype;

  public PoiTypeRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.poi.PoiTypeRetriever", "members/com.velvadex.android.dal.poi.PoiTypeRetriever", false, PoiTypeRetriever.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The linker must call this before any get or injectMembers call, otherwise supertype is still
    // null.
    supertype = (Binding<Retriever<java.lang.Void, java.util.List<com.velvadex.android.dal.poi.Poi>, com.velvadex.android.dal.poi.PoiTypeRetriever.PoiTypeCallback>>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", PoiTypeRetriever.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings stays untouched because construction takes no injected arguments; the inherited
    // member injection is the only dependency.
    injectMembersBindings.add(supertype);
  }

  @Override public PoiTypeRetriever get() {
    PoiTypeRetriever result = new PoiTypeRetriever();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PoiTypeRetriever object) {
    supertype.injectMembers(object);
  }

}
