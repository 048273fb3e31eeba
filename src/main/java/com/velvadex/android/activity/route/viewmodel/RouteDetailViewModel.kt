/*
 * Loads a route's activity type, detailed data, bookmark state and leaderboard through
 * RoutesRepository and publishes each result on its own LiveData for the screen. initRoute is the
 * entry point: once the activity type fetch finishes, it starts the bookmark check and the
 * detailed route load, each in its own coroutine. The cached routeBookmark is shared state:
 * checkBookmarkStatus sets it, the create and delete helpers update it, and updateBookmark reads
 * it to choose between deleting and creating. Repository errors are logged and become FAILURE,
 * false or null values rather than being thrown.
 */
package com.velvadex.android.activity.route.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.route.RoutesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteRef
import kotlinx.coroutines.launch
import javax.inject.Inject

class RouteDetailViewModel @Inject constructor(
    private val routesRepository: RoutesRepository
) : BaseViewModel() {
    /**
     * Holds the bookmark matched to the current route, or null when none is known; updateBookmark
     * decides between create and delete from this field alone.
     */
    @VisibleForTesting
    var routeBookmark: RouteBookmark? = null

    private val mutableRouteLeaderboardStatus = MutableLiveData<RouteDetailsLeaderboardStatus>()
    val routeLeaderboardStatus: LiveData<RouteDetailsLeaderboardStatus> = mutableRouteLeaderboardStatus

    private val mutableActivityType = MutableLiveData<ActivityType>()
    val activityType: LiveData<ActivityType> = mutableActivityType

    private val mutableRoute = MutableLiveData<Route>()
    val route: LiveData<Route> = mutableRoute

    private val mutableDeleteBookmarkStatus = MutableLiveData<DeleteRouteBookmarkStatus>()
    val deleteBookmarkStatus:LiveData<DeleteRouteBookmarkStatus> = mutableDeleteBookmarkStatus

    private val mutableCreateBookmarkStatus = MutableLiveData<CreateBookmarkStatus>()
    val createBookmarkStatus:LiveData<CreateBookmarkStatus> = mutableCreateBookmarkStatus

    /**
     * Starts as null so observers can tell a check that has not run from a negative result.
     */
    private val mutableCheckBookmark = MutableLiveData<Boolean>(null)
    val checkBookmark: LiveData<Boolean> = mutableCheckBookmark

    // Private API fetch/network layer
    private suspend fun createRouteBookmark(bookmarkedRoute: Route) {
        // Stays null when the repository throws, so a thrown error and a null return both reach
        // the FAILURE branch.
        var bookmark: RouteBookmark? = null

        try {
            bookmark = routesRepository.createRouteBookmark(bookmarkedRoute)
        } catch (e: Exception) {
            MmfLogger.error(RouteDetailViewModel::class.java, "Error bookmarking selected route", e)
        }

        if (bookmark != null) {
            mutableCreateBookmarkStatus.postValue(CreateBookmarkStatus.SUCCESS)
            // Storing the new bookmark makes the next updateBookmark call delete it instead of
            // creating a second one.
            routeBookmark = bookmark
        } else {
            mutableCreateBookmarkStatus.postValue(CreateBookmarkStatus.FAILURE)
        }
    }

    private suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>) {
        try {
            // Only the delete path posts a LOADING state; the create path posts just its result.
            mutableDeleteBookmarkStatus.postValue(DeleteRouteBookmarkStatus.LOADING)
            routesRepository.deleteRouteBookmark(bookmarkRef)
            // Cleared only after the delete call returns, so after a failure routeBookmark still
            // points at the bookmark and the next updateBookmark tries the delete again.
            routeBookmark = null
            mutableDeleteBookmarkStatus.postValue(DeleteRouteBookmarkStatus.SUCCESS)
        } catch (e: Exception) {
            MmfLogger.error(RouteDetailViewModel::class.java, "Error deleting route bookmark", e)
            mutableDeleteBookmarkStatus.postValue(DeleteRouteBookmarkStatus.FAILURE)
        }

    }

    // UI interactions

    /**
     * Fetch the leaderboard scores for a specific route
     */
    fun fetchRouteLeaderboard(route: Route?) {
        // Nothing is launched or posted unless the route, its ref and its id are all present; the
        // id is converted with toLong before the request.
        route?.ref?.id?.toLong()?.let { routeId ->
            viewModelScope.launch {
                val response = try {
                    routesRepository.fetchRouteLeaderboard(routeId)
                } catch (e: Exception) {
                    MmfLogger.error(
                        RouteDetailViewModel::class.java,
                        "Error loading route leaderboard",
                        e
                    )
                    null
                }

                if (response == null) {
                    mutableRouteLeaderboardStatus.postValue(RouteDetailsLeaderboardStatus.FAILURE)
                } else {
                    // Profile photos are fetched one after another inside map, so ten workouts
                    // mean ten sequential calls before a single SUCCESS is posted; a failed photo
                    // only leaves that entry's image URL null. A null body gives null workouts but
                    // still posts SUCCESS.
                    val workouts = response.body()?.workouts?.map { workout ->
                        val userProfilePhoto = workout.user?.id?.let { userId ->
                            try {
                                routesRepository.fetchUserProfilePhoto(userId.toString())
                            } catch (e: Exception) {
                                MmfLogger.error(
                                    RouteDetailViewModel::class.java,
                                    "Error loading user profile photo",
                                    e
                                )
                                null
                            }
                        }

                        RouteDetailWorkout(workout, userProfilePhoto?.mediumImageURL)
                    }

                    mutableRouteLeaderboardStatus.postValue(
                        RouteDetailsLeaderboardStatus.SUCCESS.apply {
                            this.workouts = workouts
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetches the activity type for the route given by @param route
     *
     * @param route The route provided
     */
    fun initRoute(route: Route) {
        // Without an activity type id nothing runs at all, including the bookmark check and the
        // detailed route load.
        route.activityTypeRef?.id?.run {
            viewModelScope.launch {
                val type = try {
                    routesRepository.fetchActivityType(this@run)
                } catch (e: Exception) {
                    MmfLogger.error(
                        RouteDetailViewModel::class.java,
                        "Error loading route activity type",
                        e
                    )
                    null
                }
                // A failed type fetch posts nothing, but the two follow-up calls below still run.
                type?.run { mutableActivityType.postValue(this) }
                checkBookmarkStatus(route.ref)
                fetchDetailedRoute(route.ref)
            }
        }
    }

    fun checkBookmarkStatus(routeRef: RouteRef) {
        viewModelScope.launch {
            try {
                // A null bookmark list is treated as empty, which ends in posting false.
                val routeBookmarks = routesRepository.fetchRouteBookmarks()?.all ?: emptyList()

                // Only the first bookmark whose route id matches is kept. If none match,
                // routeBookmark is left null.
                routeBookmark = null
                for (bookmark in routeBookmarks) {
                    if (bookmark?.route?.id == routeRef.id) {
                        routeBookmark = bookmark
                        break
                    }
                }
                mutableCheckBookmark.postValue(routeBookmark != null)
            } catch (e: Exception) {
                // A failed check is reported as false, so the UI treats the route as not
                // bookmarked.
                MmfLogger.error(RouteDetailViewModel::class.java, "Error checking bookmark status")
                mutableCheckBookmark.postValue(false)
            }
        }
    }

    fun clearCheckBookmark() {
        // Puts the LiveData back into the same null state it had before any check.
        mutableCheckBookmark.postValue(null)
    }

    fun clearCreateBookmarkStatus() {
        mutableCreateBookmarkStatus.postValue(null)
    }

    fun clearDeleteBookmarkStatus() {
        mutableDeleteBookmarkStatus.postValue(null)
    }

    fun fetchDetailedRoute(routeRef: RouteRef) {
        viewModelScope.launch {
            val detailedRoute = try {
                routesRepository.loadDetailedRoute(routeRef.id)
            } catch (e: Exception) {
                MmfLogger.error(
                    RouteDetailViewModel::class.java,
                    "Error loading detailed route",
                    e
                )
                null
            }
            // On failure null is posted, so route observers receive null rather than keeping the
            // previous value.
            mutableRoute.postValue(detailedRoute)
        }
    }

    fun updateBookmark(route: Route? = null) {
        viewModelScope.launch {
            // Example: with routeBookmark null the first call creates a bookmark; once creation
            // succeeds and sets the field, the next call takes the delete path.
            val bookmarkRef = routeBookmark?.ref as? EntityRef<RouteBookmark>
            if (bookmarkRef != null) {
                deleteRouteBookmark(bookmarkRef)
            } else {
                // When no bookmark is cached and no route is passed, the call does nothing.
                route?.also { createRouteBookmark(it) }
            }
        }
    }
}
