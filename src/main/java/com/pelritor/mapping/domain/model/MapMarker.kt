/*
 * Pairs a map position with the kind of marker placed there.
 */
package com.pelritor.mapping.domain.model

data class MapMarker(
    val position: MapCoordinate,
    val kind: MapMarkerKind,
)
