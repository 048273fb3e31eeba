/*
 * Bundles one path with the markers to draw alongside it.
 */
package com.pelritor.mapping.domain.model

data class MapRouteRenderSpec(
    val path: MapPath,
    val markers: List<MapMarker>,
)
