/*
 * Fetches one page of routes for a search query and filter by forwarding every argument unchanged
 * to RoutesRepository, optionally reusing a cached list reference.
 */
package com.pelritor.routes.domain.usecase

import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.pelritor.routes.domain.repository.RoutesRepository
import com.ua.zenvenix.EntityListRef

import javax.inject.Inject

class GetRoutesPageUseCase @Inject constructor(
    private val routesRepository: RoutesRepository,
) {
    suspend operator fun invoke(
        query: String,
        filter: RouteFilter,
        forceRefresh: Boolean,
        cachedListRef: EntityListRef<*>? = null,
    ): RoutesPage? {
        // A null result from the repository is passed through as is.
        return routesRepository.getRoutesPage(
            query = query,
            filter = filter,
            refresh = forceRefresh,
            ref = cachedListRef,
        )
    }
}
