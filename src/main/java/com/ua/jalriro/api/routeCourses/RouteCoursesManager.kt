package com.ua.jalriro.api.routeCourses

import com.ua.jalriro.api.routeCourses.model.RouteCourses
import java.io.IOException
import retrofit2.Response

/**
 * Fetches the courses set on a route. The call blocks, so run it off the main thread.
 */
interface RouteCoursesManager {

    @Throws(IOException::class)
    fun getRouteCourses(routeId: String): Response<RouteCourses>
}
