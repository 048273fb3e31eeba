/*
 * Supplies RouteManager instances. attach looks up bindings for RouteDataDao and for providers of
 * the two retriever types. get builds a RouteManager with its no-argument constructor, and
 * injectMembers then sets its three fields. The binding is not flagged as a singleton here, and
 * each call to get constructs a new manager.
 */
package com.velvadex.android.dal.routes;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RouteManager$$InjectAdapter extends Binding<RouteManager> implements MembersInjector<RouteManager>, Provider<RouteManager> {
  private Binding<RouteDataDao> routeDataDao;
  private Binding<Provider<RouteDataRetriever>> routeDataRetrieverProvider;
  private Binding<Provider<RouteSaveRetriever>> routeSaveRetrieverProvider;

  public RouteManager$$InjectAdapter() {
    super("com.velvadex.android.dal.routes.RouteManager", "members/com.velvadex.android.dal.routes.RouteManager", false, RouteManager.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    routeDataDao = (Binding<RouteDataDao>)linker.requestBinding("com.velvadex.android.dal.routes.RouteDataDao", RouteManager.class, getClass().getClassLoader());
    // Requesting a Provider binding rather than the retriever itself gives the manager a factory
    // it can ask for a retriever on each request, instead of one instance fixed at injection time.
    routeDataRetrieverProvider = (Binding<Provider<RouteDataRetriever>>)linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.routes.RouteDataRetriever>", RouteManager.class, getClass().getClassLoader());
    routeSaveRetrieverProvider = (Binding<Provider<RouteSaveRetriever>>)linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.routes.RouteSaveRetriever>", RouteManager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(routeDataDao);
    injectMembersBindings.add(routeDataRetrieverProvider);
    injectMembersBindings.add(routeSaveRetrieverProvider);
  }

  @Override public RouteManager get() {
    RouteManager result = new RouteManager();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteManager object) {
    object.routeDataDao = routeDataDao.get();
    object.routeDataRetrieverProvider = routeDataRetrieverProvider.get();
    object.routeSaveRetrieverProvider = routeSaveRetrieverProvider.get();
  }

}
