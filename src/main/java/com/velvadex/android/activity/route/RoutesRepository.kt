/*
 * Wraps the route, bookmark, leaderboard, profile photo and activity type managers in suspend
 * functions that each switch to the IO dispatcher, so callers need not leave the main thread
 * themselves. Most functions build a reference with a builder and return the result of one manager
 * call. Bookmark and own-route lists are scoped to the current user through the user manager.
 * fetchBookmarkedRoutes instead loads the bookmark list and then each bookmarked route in turn,
 * and fetchRouteLeaderboard sends an app info string built from the app config.
 */
package com.velvadex.android.activity.route

import android.os.Build
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager
import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteBookmarkListRef
import com.ua.zenvenix.route.RouteList
import com.ua.zenvenix.route.RouteListRef
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Routes, their bookmarks and leaderboards, from the server. Every call runs on the IO
 * dispatcher and throws what the SDK throws.
 */
class RoutesRepository @Inject constructor(
    private val routeManager: RouteManager,
    private val activityTypeManager: ActivityTypeManager,
    private val userProfilePhotoManager: UserProfilePhotoManager,
    private val routeLeaderboardManager: RouteLeaderboardManager,
    private val userManager: UserManager,
    private val appConfig: AppConfig,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun createRouteBookmark(route: Route): RouteBookmark? = withContext(dispatcherProvider.io()) {
        routeManager.createRouteBookmark(route)
    }

    suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>) = withContext(dispatcherProvider.io()) {
        routeManager.deleteRouteBookmark(bookmarkRef)
    }

    /**
     * The current user's bookmarks (first page).
     */
    suspend fun fetchRouteBookmarks(): EntityList<RouteBookmark>? = withContext(dispatcherProvider.io()) {
        // Only the first page is requested, since no next page ref is taken.
        routeManager.fetchRouteBookmarkList(
            RouteBookmarkListRef.getBuilder().setUser(userManager.currentUserRef.id).build()
        )
    }

    /**
     * The routes the current user bookmarked, all in one page without a next one, so a
     * [nextPageRef] (a later page) is empty. A bookmark whose route cannot be read is left out.
     */
    suspend fun fetchBookmarkedRoutes(nextPageRef: EntityListRef<Route>?): EntityList<Route>? =
        withContext(dispatcherProvider.io()) {
            // Starts empty and is returned as is when a later page is asked for, because all
            // bookmarked routes come back from the first call.
            val routes = RouteList()
            if (nextPageRef != null) {
                return@withContext routes
            }
            val bookmarks = routeManager.fetchRouteBookmarkList(
                RouteBookmarkListRef.getBuilder().setUser(userManager.currentUserRef.id).build()
            )
            // A null bookmark list gives an empty result, and a null entry is skipped by the
            // continue below.
            for (bookmark in bookmarks?.all.orEmpty()) {
                // A bookmark without a route ref is skipped the same way.
                val routeRef = bookmark?.route ?: continue
                // Only UaException is caught, per route, so one failing route just drops out, e.g.
                // 2 of 3 fetched gives a list of 2; other exceptions, and a failure of the
                // bookmark list itself, reach the caller.
                try {
                    // One request per bookmark, run one after another, so the time grows with the
                    // number of bookmarks.
                    routeManager.fetchRoute(routeRef)?.let { routes.add(it) }
                } catch (e: UaException) {
                    MmfLogger.error(RoutesRepository::class.java, "bookmarked route ${routeRef.id} not fetched", e)
                }
            }
            routes
        }

    /**
     * A page of the current user's own routes between the distances, in meters.
     */
    suspend fun fetchUserRoutes(minDistance: Double, maxDistance: Double, nextPageRef: EntityListRef<Route>?): EntityList<Route>? =
        withContext(dispatcherProvider.io()) {
            // A next page ref already carries the user and the distances, so the distances passed
            // in count only for the first page.
            val listRef = nextPageRef ?: RouteListRef.getBuilder()
                .setUser(userManager.currentUserRef)
                .setMinDistance(minDistance)
                .setMaxDistance(maxDistance)
                .build()
            routeManager.fetchRouteList(listRef)
        }

    suspend fun fetchRouteLeaderboard(routeId: Long): Response<RouteLeaderboardResponse> =
        withContext(dispatcherProvider.io()) {
            // The result is the Response itself, so callers read the HTTP status from it.
            routeLeaderboardManager.fetchRouteLeaderboard(appInfo(), routeId)
        }

    suspend fun fetchUserProfilePhoto(userId: String): UserProfilePhoto? = withContext(dispatcherProvider.io()) {
        userProfilePhotoManager.fetchUserProfilePhoto(UserProfilePhotoRef.getBuilder().setId(userId).build())
    }

    suspend fun fetchActivityType(activityTypeId: String): ActivityType? = withContext(dispatcherProvider.io()) {
        activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build())
    }

    /**
     * The route with all its points.
     */
    suspend fun loadDetailedRoute(routeId: String): Route? = withContext(dispatcherProvider.io()) {
        routeManager.fetchRoute(RouteRef.getBuilder().setId(routeId).setFieldSet(DETAILED_FIELD_SET).build())
    }

    private fun appInfo(): String =
        "${appConfig.appName}/${appConfig.versionName} (Android ${Build.VERSION.RELEASE})"

    companion object {
        private const val DETAILED_FIELD_SET = "detailed"
    }
}
