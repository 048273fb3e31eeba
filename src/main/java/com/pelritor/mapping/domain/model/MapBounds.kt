/*
 * Holds a latitude/longitude box and builds the smallest box that encloses a list of coordinates,
 * in one pass over the list.
 */
package com.pelritor.mapping.domain.model

data class MapBounds(
    val southWest: MapCoordinate,
    val northEast: MapCoordinate,
) {
    companion object {
        fun around(
            coordinates: List<MapCoordinate>,
        ): MapBounds? {
            // With no points there is no box, so callers get null instead of infinite corners.
            if (coordinates.isEmpty()) return null

            // Infinite seeds let the first coordinate set every extreme; for example, the single
            // point (10, 20) yields corners (10, 20) and (10, 20).
            var minLatitude = Double.POSITIVE_INFINITY
            var maxLatitude = Double.NEGATIVE_INFINITY
            var minLongitude = Double.POSITIVE_INFINITY
            var maxLongitude = Double.NEGATIVE_INFINITY

            coordinates.forEach { coordinate ->
                if (coordinate.latitude < minLatitude) minLatitude = coordinate.latitude
                if (coordinate.latitude > maxLatitude) maxLatitude = coordinate.latitude
                if (coordinate.longitude < minLongitude) minLongitude = coordinate.longitude
                if (coordinate.longitude > maxLongitude) maxLongitude = coordinate.longitude
            }

            return MapBounds(
                southWest = MapCoordinate(minLatitude, minLongitude),
                northEast = MapCoordinate(maxLatitude, maxLongitude),
            )
        }
    }
}
