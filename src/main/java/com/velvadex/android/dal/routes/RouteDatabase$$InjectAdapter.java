/*
 * Supplies singleton RouteDatabase instances to the dependency graph. attach looks up the
 * RouteDatabaseHelper binding. get then builds the object with its no-argument constructor and
 * fills its helper field, so attach must run before get or injectMembers.
 */
package com.velvadex.android.dal.routes;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RouteDatabase$$InjectAdapter extends Binding<RouteDatabase> implements MembersInjector<RouteDatabase>, Provider<RouteDatabase> {
  private Binding<RouteDatabase.RouteDatabaseHelper> helper;

  public RouteDatabase$$InjectAdapter() {
    super("com.velvadex.android.dal.routes.RouteDatabase", "members/com.velvadex.android.dal.routes.RouteDatabase", true, RouteDatabase.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    helper = (Binding<RouteDatabase.RouteDatabaseHelper>)linker.requestBinding("com.velvadex.android.dal.routes.RouteDatabase$RouteDatabaseHelper", RouteDatabase.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // helper is set on a field after construction rather than passed to the constructor, so it is
    // reported only as a members dependency.
    injectMembersBindings.add(helper);
  }

  @Override public RouteDatabase get() {
    RouteDatabase result = new RouteDatabase();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteDatabase object) {
    object.helper = helper.get();
  }

}
