/*
 * Wires RouteDataDao into a Dagger object graph. attach requests bindings for the Context
 * qualified with ForApplication and for RouteDatabase. getDependencies reports both as
 * member-injection dependencies. get builds a new instance with the no-argument constructor, and
 * injectMembers assigns the two fields directly. attach must run before get or injectMembers,
 * because until then both binding fields are null.
 */
package com.velvadex.android.dal.routes;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for {@link RouteDataDao}.
 */
public final class RouteDataDao$$InjectAdapter extends Binding<RouteDataDao> implements MembersInjector<RouteDataDao>, Provider<RouteDataDao> {
    private Binding<Context> context;
    private Binding<RouteDatabase> routeDatabase;

    public RouteDataDao$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get call returns a new
        // RouteDataDao.
        super("com.velvadex.android.dal.routes.RouteDataDao", "members/com.velvadex.android.dal.routes.RouteDataDao", false, RouteDataDao.class);
    }

    @Override public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RouteDataDao.class, getClass().getClassLoader());
        routeDatabase = (Binding<RouteDatabase>) linker.requestBinding("com.velvadex.android.dal.routes.RouteDatabase", RouteDataDao.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(routeDatabase);
    }

    @Override public RouteDataDao get() {
        RouteDataDao result = new RouteDataDao();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(RouteDataDao object) {
        // The fields are assigned directly, which works because this class sits in the same
        // package as RouteDataDao's protected and package-private fields.
        object.context = context.get();
        object.routeDatabase = routeDatabase.get();
    }
}
