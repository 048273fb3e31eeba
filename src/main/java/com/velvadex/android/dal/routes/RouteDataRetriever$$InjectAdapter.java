/*
 * Wires RouteDataRetriever into a Dagger object graph. attach requests the RouteDataDao binding
 * and a members-only binding for the Retriever superclass. get creates a new instance each time.
 * injectMembers sets routeDataDao and then passes the same object to the Retriever binding, so
 * fields declared in the superclass are filled too. attach must run first; otherwise both binding
 * fields are null.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for {@link RouteDataRetriever}.
 */
public final class RouteDataRetriever$$InjectAdapter extends Binding<RouteDataRetriever> implements MembersInjector<RouteDataRetriever>, Provider<RouteDataRetriever> {
    private Binding<RouteDataDao> routeDataDao;
    private Binding<Retriever> supertype;

    public RouteDataRetriever$$InjectAdapter() {
        super("com.velvadex.android.dal.routes.RouteDataRetriever", "members/com.velvadex.android.dal.routes.RouteDataRetriever", false, RouteDataRetriever.class);
    }

    @Override public void attach(Linker linker) {
        routeDataDao = (Binding<RouteDataDao>) linker.requestBinding("com.velvadex.android.dal.routes.RouteDataDao", RouteDataRetriever.class, getClass().getClassLoader());
        // The "members/" key asks only for injection into an existing Retriever's fields, not for
        // a way to construct one.
        supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", RouteDataRetriever.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(routeDataDao);
        injectMembersBindings.add(supertype);
    }

    @Override public RouteDataRetriever get() {
        RouteDataRetriever result = new RouteDataRetriever();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(RouteDataRetriever object) {
        object.routeDataDao = routeDataDao.get();
        // The subclass field is set first, then the superclass binding fills Retriever's own
        // fields on the same object.
        supertype.injectMembers(object);
    }
}
