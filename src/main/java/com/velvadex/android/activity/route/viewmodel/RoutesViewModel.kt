/*
 * Holds the route distance filter as LiveData. It reads the minimum and maximum bounds from
 * UserInfo at construction, and saveRouteVariables persists and republishes them. A
 * MediatorLiveData derives whether the bounds differ from the defaults. handleFilterClicked emits
 * a one-time event carrying the current bounds and the selectable distances.
 */
package com.velvadex.android.activity.route.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.storage.UserInfo
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

class RoutesViewModel : BaseViewModel() {

    /**
     * Falls back to 0 and 500 when nothing has been saved under the keys.
     */
    private val cachedDistanceLiveData = MutableLiveData<RouteDistanceVariables>(
            RouteDistanceVariables(
                    UserInfo.getUserInfoDataInt(MIN_DISTANCE_KEY, DEFAULT_MIN_DISTANCE),
                    UserInfo.getUserInfoDataInt(MAX_DISTANCE_KEY, DEFAULT_MAX_DISTANCE)
            )
    )
    val filterDistanceLiveData: LiveData<RouteDistanceVariables> = cachedDistanceLiveData

    private val isFiltered: LiveData<Boolean>

    val showFilterDialogEvent = SingleLiveEvent<RouteDistanceFilters>()

    init {
        isFiltered = MediatorLiveData<Boolean>().apply {
            addSource(filterDistanceLiveData) {
                // For example, bounds (0, 500) give false, while (5, 500) give true.
                value = (it.maxDist != DEFAULT_MAX_DISTANCE || it.minDist != DEFAULT_MIN_DISTANCE)
            }
        }
    }

    /**
     * Storage is written before the LiveData changes, so observers never see bounds that were not
     * persisted.
     */
    fun saveRouteVariables(minDist: Int, maxDist: Int) {
        UserInfo.setUserInfoDataInt(MIN_DISTANCE_KEY, minDist)
        UserInfo.setUserInfoDataInt(MAX_DISTANCE_KEY, maxDist)

        cachedDistanceLiveData.value = RouteDistanceVariables(minDist, maxDist)
    }

    /**
     * The LiveData starts with a value and is only assigned non-null instances, so the assertion
     * holds.
     */
    private fun getRouteDistanceFilterValues() = cachedDistanceLiveData.value!!

    fun handleFilterClicked() {
        showFilterDialogEvent.postValue(RouteDistanceFilters(getRouteDistanceFilterValues()))
    }

    fun isFiltered() = isFiltered

    data class RouteDistanceVariables(val minDist: Int, val maxDist: Int)

    data class RouteDistanceFilters(val variables: RouteDistanceVariables) {
        /**
         * The list ends with DEFAULT_MAX_DISTANCE, so the default upper bound is always
         * selectable.
         */
        val availableFilters = listOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17,
                18,
                19,
                20,
                21,
                22,
                23,
                24,
                25,
                50,
                100,
                150,
                200,
                300,
                400,
                DEFAULT_MAX_DISTANCE
        )
    }

    @VisibleForTesting
    companion object {

        const val MIN_DISTANCE_KEY = "ROUTE_FILTER_MIN_DISTANCE_KEY"
        const val MAX_DISTANCE_KEY = "ROUTE_FILTER_MAX_DISTANCE_KEY"

        const val DEFAULT_MIN_DISTANCE = 0
        const val DEFAULT_MAX_DISTANCE = 500
    }
}
