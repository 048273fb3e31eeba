/*
 * Holds one fetched page of routes and the reference for fetching the next.
 */
package com.pelritor.routes.domain.model

import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.route.Route

data class RoutesPage(
    val routes: List<Route>,
    val nextPageRef: EntityListRef<*>?,
    val totalCount: Long,
    val isEmpty: Boolean,
)
