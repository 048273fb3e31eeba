/*
 * Supplies RouteDatabaseHelper instances. attach looks up the application-qualified Context
 * binding and the members binding of AbstractDatabaseOpenHelper. get passes the Context to the
 * constructor, and injectMembers then lets the superclass binding fill whatever fields that class
 * injects. Unlike the RouteDatabase adapter, this binding is not flagged as a singleton here.
 */
package com.velvadex.android.dal.routes;

import android.content.Context;

import com.velvadex.android.dal.AbstractDatabaseOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RouteDatabase$RouteDatabaseHelper$$InjectAdapter extends Binding<RouteDatabase.RouteDatabaseHelper> implements MembersInjector<RouteDatabase.RouteDatabaseHelper>, Provider<RouteDatabase.RouteDatabaseHelper> {
  private Binding<Context> context;
  private Binding<AbstractDatabaseOpenHelper> supertype;

  public RouteDatabase$RouteDatabaseHelper$$InjectAdapter() {
    super("com.velvadex.android.dal.routes.RouteDatabase$RouteDatabaseHelper", "members/com.velvadex.android.dal.routes.RouteDatabase$RouteDatabaseHelper", false, RouteDatabase.RouteDatabaseHelper.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RouteDatabase.RouteDatabaseHelper.class, getClass().getClassLoader());
    // The false flag lets the superclass members binding link even if that class declares no
    // injected members.
    supertype = (Binding<AbstractDatabaseOpenHelper>)linker.requestBinding("members/com.velvadex.android.dal.AbstractDatabaseOpenHelper", RouteDatabase.RouteDatabaseHelper.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context feeds the constructor, so it is a get dependency; the superclass binding only
    // injects fields, so it goes in the members set.
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  @Override public RouteDatabase.RouteDatabaseHelper get() {
    RouteDatabase.RouteDatabaseHelper result = new RouteDatabase.RouteDatabaseHelper(context.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteDatabase.RouteDatabaseHelper object) {
    supertype.injectMembers(object);
  }

}
