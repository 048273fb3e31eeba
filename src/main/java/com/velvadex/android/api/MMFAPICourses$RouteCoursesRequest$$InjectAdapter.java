/*
 * Dagger binding that supplies RouteCoursesRequest instances through its empty constructor,
 * building a fresh request on every get call.
 */
package com.velvadex.android.api;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MMFAPICourses$RouteCoursesRequest$$InjectAdapter extends Binding<MMFAPICourses.RouteCoursesRequest>
        implements Provider<MMFAPICourses.RouteCoursesRequest>
{

    public MMFAPICourses$RouteCoursesRequest$$InjectAdapter()
    {
        // The false argument declares the binding not a singleton.
        super("com.velvadex.android.api.MMFAPICourses$RouteCoursesRequest", "members/com.velvadex.android.api.MMFAPICourses$RouteCoursesRequest", false, MMFAPICourses.RouteCoursesRequest.class);
    }

    @Override
    public MMFAPICourses.RouteCoursesRequest get()
    {
        // The route, workout and thumbnail size are all unset until their setters run.
        MMFAPICourses.RouteCoursesRequest result = new MMFAPICourses.RouteCoursesRequest();
        return result;
    }
}
