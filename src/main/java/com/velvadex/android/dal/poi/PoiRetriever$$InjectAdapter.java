/*
 * Provides PoiRetriever instances to the Dagger object graph. The linker first calls attach to
 * resolve the members binding of Retriever. After that, get builds a PoiRetriever with its
 * no-argument constructor, and injectMembers fills in whatever Retriever's members binding
 * injects. PoiRetriever declares no injected fields of its own, so all injection goes through that
 * supertype binding.
 */
package com.velvadex.android.dal.poi;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@link PoiRetriever}.
 */
public final class PoiRetriever$$InjectAdapter extends Binding<PoiRetriever> implements MembersInjector<PoiRetriever>, Provider<PoiRetriever> {
  private Binding<Retriever<com.velvadex.android.dal.poi.Poi, java.util.List<com.velvadex.android.dal.poi.Poi>, com.velvadex.android.dal.ResponseCallback<java.util.List<com.velvadex.android.dal.poi.Poi>>>> supertype;

  public PoiRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.poi.PoiRetriever", "members/com.velvadex.android.dal.poi.PoiRetriever", false, PoiRetriever.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // This runs before get or injectMembers; until then supertype is null and either call would
    // throw a NullPointerException.
    supertype = (Binding<Retriever<com.velvadex.android.dal.poi.Poi, java.util.List<com.velvadex.android.dal.poi.Poi>, com.velvadex.android.dal.ResponseCallback<java.util.List<com.velvadex.android.dal.poi.Poi>>>>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", PoiRetriever.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the no-argument constructor needs no bindings.
    injectMembersBindings.add(supertype);
  }

  @Override public PoiRetriever get() {
    PoiRetriever result = new PoiRetriever();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PoiRetriever object) {
    supertype.injectMembers(object);
  }

}
