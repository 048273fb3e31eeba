/*
 * Supplies RouteSaveRetriever instances. get calls the no-argument constructor, and injectMembers
 * then hands the object to the members binding of Retriever so fields declared in that superclass
 * are filled. The subclass declares no injected fields of its own, so that superclass binding is
 * its only dependency.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RouteSaveRetriever$$InjectAdapter extends Binding<RouteSaveRetriever> implements MembersInjector<RouteSaveRetriever>, Provider<RouteSaveRetriever> {
  private Binding<Retriever> supertype;

  public RouteSaveRetriever$$InjectAdapter() {
    super("com.velvadex.android.dal.routes.RouteSaveRetriever", "members/com.velvadex.android.dal.routes.RouteSaveRetriever", false, RouteSaveRetriever.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    supertype = (Binding<Retriever>)linker.requestBinding("members/com.velvadex.android.dal.Retriever", RouteSaveRetriever.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public RouteSaveRetriever get() {
    RouteSaveRetriever result = new RouteSaveRetriever();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteSaveRetriever object) {
    supertype.injectMembers(object);
  }

}
