/*
 * Retrofit request for the courses of one route; routeId is percent-encoded into the path.
 */
package com.ua.jalriro.api.routeCourses

import com.ua.jalriro.api.routeCourses.model.RouteCourses
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RouteCoursesService {

    @GET("v1/routes/{route_id}/courses")
    fun getRouteCourses(@Path("route_id") routeId: String): Call<RouteCourses>
}
