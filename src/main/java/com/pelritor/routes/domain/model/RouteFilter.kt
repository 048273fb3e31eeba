package com.pelritor.routes.domain.model

/**
 * The distance range routes are filtered to, in the user's distance unit.
 */
data class RouteFilter(
    val minDistance: Int = DEFAULT_MIN_DISTANCE,
    val maxDistance: Int = DEFAULT_MAX_DISTANCE,
) {
    companion object {
        const val DEFAULT_MIN_DISTANCE = 0
        const val DEFAULT_MAX_DISTANCE = 500

        /**
         * The distances the range can be set to.
         */
        val AVAILABLE_FILTERS: List<Int> = listOf(0, 1, 2, 5, 10, 15, 20, 25, 50, 100, 250, 500)
    }
}
