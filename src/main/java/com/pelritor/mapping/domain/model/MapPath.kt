/*
 * Coordinate list whose bounds and endpoints are computed once at construction, each null when the
 * list is empty.
 */
package com.pelritor.mapping.domain.model

data class MapPath(
    val coordinates: List<MapCoordinate>,
) {
    val bounds: MapBounds? = MapBounds.around(coordinates)
    val firstOrNull: MapCoordinate? = coordinates.firstOrNull()
    val lastOrNull: MapCoordinate? = coordinates.lastOrNull()
}
