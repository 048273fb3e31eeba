package com.velvadex.android.activity.route.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.route.RoutesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.route.Route
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.launch

class RoutesListViewModel @Inject constructor(
        private val routesRepository: RoutesRepository
) : BaseViewModel() {

    private val mutableRoutesList = MutableLiveData<EntityList<Route>?>()
    val routesList: LiveData<EntityList<Route>?> = mutableRoutesList
    private lateinit var distanceVariables: RoutesViewModel.RouteDistanceVariables

    var loading = false
    var nextPageRef: EntityListRef<Route>? = null
    var finishedLoading = false
    var routeFilter = RouteFilter.MY_ROUTES

    /**
     * Removes bookmarked routes that are missing or outside the distance range.
     */
    private fun filterBookmarkedRoutes(entity: EntityList<Route>?, imperial: Boolean, minDist: Int, maxDist: Int): EntityList<Route>? {
        if (null == entity) { return entity }

        // Convert miles or kilometers to meters
        val minValue = if (imperial) floor(Utils.milesToMeters(minDist.toFloat())) else Utils.kmToMeters(minDist.toFloat())
        // Imperial bounds are widened outward, floor for the minimum and ceil for the maximum, so
        // a route at the edge of the range is kept.
        val maxValue = if (imperial) ceil(Utils.milesToMeters(maxDist.toFloat())) else Utils.kmToMeters(maxDist.toFloat())

        // Walks backwards so that removing an entry never shifts the indices still to be visited.
        for (index in entity.size - 1 downTo 0) {
            val route = entity.get(index)

            // A route whose distanceMeters is null is treated as missing and removed.
            if (null == route
                    || null == route.distanceMeters
                    || route.distanceMeters!!.toDouble() > maxValue
                    || route.distanceMeters!!.toDouble() < minValue) {

                entity.remove(index)
            }
        }
        return entity
    }

    fun loadRoutesList(imperial: Boolean = false) {
        // distanceVariables must be set through updateDistanceVariables before the first call, or
        // the lateinit read below throws.
        if (loading || finishedLoading) { return } // keep us from double loading

        val minDist = distanceVariables.minDist
        val maxDist = distanceVariables.maxDist

        loading = true

        var minValue = if (imperial) floor(Utils.milesToMeters(minDist.toDouble())) else Utils.kmToMeters(minDist.toDouble())
        // A zero lower bound is sent as 0.1 meters instead, so a minimum of 0 still reaches the
        // request as a positive value.
        if (0.0 == minValue) { minValue = 0.1 }

        val maxValue = if (imperial) ceil(Utils.milesToMeters(maxDist.toDouble())) else Utils.kmToMeters(maxDist.toDouble())

        viewModelScope.launch {
            val routeCollection = try {
                if (routeFilter == RouteFilter.BOOKMARKED) {
                    filterBookmarkedRoutes(routesRepository.fetchBookmarkedRoutes(nextPageRef), imperial, minDist, maxDist)
                } else {
                    routesRepository.fetchUserRoutes(minValue, maxValue, nextPageRef)
                }
            } catch (e: Exception) {
                MmfLogger.error(RoutesListViewModel::class.java, "Error loading routes list", e)
                null
            }

            // Cleared before posting so a new load can start from the page that was just
            // delivered.
            loading = false
            nextPageRef = routeCollection?.nextPage
            mutableRoutesList.postValue(routeCollection)

            // Paging stops on an error, when there is no next page, or when an unfiltered page
            // comes back empty; a bookmarked page that filtering emptied does not stop paging.
            finishedLoading = (null == routeCollection || routeCollection.nextPage == null
                    || (routeFilter != RouteFilter.BOOKMARKED && routeCollection.isEmpty()))

            // An emptied bookmarked page adds no rows, so no scroll asks for the next one; fetch it now.
            if (!finishedLoading && routeFilter == RouteFilter.BOOKMARKED && routeCollection?.isEmpty() == true) {
                loadRoutesList(imperial)
            }
        }
    }

    /**
     * Only clears paging state; the next loadRoutesList starts again from the first page.
     */
    fun resetRoutesLoading() {
        finishedLoading = false
        nextPageRef = null
    }

    fun updateDistanceVariables(distanceVariables: RoutesViewModel.RouteDistanceVariables) {
        this.distanceVariables = distanceVariables
    }

}
