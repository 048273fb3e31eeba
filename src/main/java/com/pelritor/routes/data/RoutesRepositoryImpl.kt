/*
 * Serves route data to the routes feature by wrapping the SDK's route, bookmark, activity-type,
 * profile-photo and leaderboard managers in suspend functions that move their calls onto the IO
 * dispatcher. getRoutesPage has two paging paths. Bookmarked pages fetch a bookmark list, then
 * each route one by one, and filter by distance locally. Every other page type asks the server for
 * the user's own routes, with the distance bounds built into the list ref. Callers continue paging
 * by passing back the next-page ref from the returned RoutesPage.
 */
package com.pelritor.routes.data

import android.content.Context
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.pelritor.routes.domain.repository.RoutesRepository
import com.pelritor.routes.domain.service.AppInfoProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteBookmarkListRef
import com.ua.zenvenix.route.RouteListRef
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.ua.jalriro.api.routeLeaderboard.RouteLeaderboardManager
import com.ua.jalriro.api.routeLeaderboard.model.RouteLeaderboardResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Held as a single instance; it keeps no mutable state of its own, so concurrent calls share only
 * the injected managers.
 */
@Singleton
class RoutesRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val activityTypeManager: ActivityTypeManager,
    private val routeManager: RouteManager,
    private val userManager: UserManager,
    private val routeLeaderboardManager: RouteLeaderboardManager,
    private val userProfilePhotoManager: UserProfilePhotoManager,
    private val appInfoProvider: AppInfoProvider,
    @param:ApplicationContext private val context: Context,
    private val featureLogger: FeatureLogger
) : RoutesRepository {

    /**
     * The string "bookmarked" selects the bookmark path; any other value selects the user's own
     * routes. A pageRef of the wrong ref type becomes null through the safe cast, which restarts
     * from the first page instead of failing. Null from either fetch is passed up as null.
     */
    override suspend fun getRoutesPage(
        pageType: String,
        filter: RouteFilter,
        isMileUnits: Boolean,
        pageRef: EntityListRef<*>?
    ): RoutesPage? {
        return when (pageType) {
            "bookmarked" -> {
                val bookmarkRef = pageRef as? RouteBookmarkListRef
                val bookmarked = fetchBookmarkedRoutesPage(bookmarkRef) ?: return null
                val filtered = applyDistanceFilter(bookmarked.routes, filter, isMileUnits)
                // The empty flag is taken from the unfiltered routes, so a page whose routes all
                // fall outside the filter is still not reported as empty and the caller can keep
                // paging. totalCount counts bookmarks, not filtered routes.
                RoutesPage(
                    filtered.distinctBy { it.ref.id },
                    bookmarked.nextPageRef,
                    bookmarked.totalCount,
                    bookmarked.routes.isEmpty()
                )
            }
            else -> {
                val routesRef = pageRef as? RouteListRef
                val fetched = fetchUserRoutes(filter, isMileUnits, routesRef) ?: return null
                RoutesPage(
                    fetched.all.filterNotNull().distinctBy { it.ref.id },
                    fetched.nextPage,
                    fetched.totalCount,
                    fetched.isEmpty
                )
            }
        }
    }

    /**
     * Scans bookmark pages from the first one until a bookmark points at this route, so the cost
     * is one request per page up to the match. Returns null when the route has no id, when the
     * pages run out, or when any page fails.
     */
    override suspend fun findBookmarkForRoute(routeRef: RouteRef): RouteBookmark? =
        withContext(dispatcherProvider.io()) {
            val targetRouteId = routeRef.id ?: return@withContext null
            var pageRef: RouteBookmarkListRef? = RouteBookmarkListRef.getBuilder()
                .setUser(userManager.currentUserRef.id)
                .build()

            while (pageRef != null) {
                // A thrown error or a null page ends the search as "not found" instead of
                // propagating.
                val page = runCatching { routeManager.fetchRouteBookmarkList(pageRef) }.getOrNull()
                    ?: return@withContext null

                val match = page.all.firstOrNull { bookmark ->
                    bookmark?.route?.id == targetRouteId
                }
                if (match != null) return@withContext match

                // A missing next page, or a next page of another ref type, ends the loop.
                pageRef = page.nextPage as? RouteBookmarkListRef
            }

            null
        }

    /**
     * Unlike the lookup above, errors from the manager are not caught here and reach the caller.
     */
    override suspend fun createRouteBookmark(route: Route): RouteBookmark? =
        withContext(dispatcherProvider.io()) {
            routeManager.createRouteBookmark(route)
        }

    override suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>) {
        withContext(dispatcherProvider.io()) {
            routeManager.deleteRouteBookmark(bookmarkRef)
        }
    }

    /**
     * Requests the "detailed" field set, then logs how many track points carry an elevation. For
     * example, 100 points with 97 elevations logs nonNull=97 and null=3. The counting runs on the
     * caller's dispatcher, not on IO.
     */
    override suspend fun getDetailedRoute(routeId: String): Route? {
        val route = withContext(dispatcherProvider.io()) {
            routeManager.fetchRoute(
                RouteRef.getBuilder()
                    .setId(routeId)
                    .setFieldSet("detailed")
                    .build()
            )
        }

        route?.let {
            val totalPoints = it.totalPoints
            val elevationPointsNonNull = (0 until totalPoints).count { index ->
                it.getElevationAt(index) != null
            }
            featureLogger.info(
                "RoutesRepositoryImpl",
                "RouteElevationDebug source=RoutesRepositoryImpl routeId=${it.ref?.id} " +
                    "totalPoints=$totalPoints elevationPointsNonNull=$elevationPointsNonNull elevationPointsNull=${totalPoints - elevationPointsNonNull} " +
                    "totalAscent=${it.totalAscent} minElevation=${it.minElevation} maxElevation=${it.maxElevation}"
            )
        }

        return route
    }

    override suspend fun getActivityType(activityTypeId: String): ActivityType? =
        withContext(dispatcherProvider.io()) {
            activityTypeManager.fetchActivityType(
                ActivityTypeRef.getBuilder()
                    .setActivityTypeId(activityTypeId)
                    .build()
            )
        }

    /**
     * Returns null when the request throws or gives null, and an empty list when the body or its
     * workouts are missing.
     */
    override suspend fun getRouteLeaderboard(routeId: Long): List<RouteDetailLeaderboardEntry>? =
        withContext(dispatcherProvider.io()) {
            val response = runCatching {
                routeLeaderboardManager.fetchRouteLeaderboard(
                    appInfoProvider.appInfoValue(),
                    routeId
                )
            }.getOrNull() ?: return@withContext null

            val workouts = response.body()?.workouts ?: return@withContext emptyList()

            // Resolved once per call and shared by every entry that lacks a name.
            val anonymousName = context.getString(R.string.anonymous)

            // Ranks follow response order, so the first workout is rank 1 and equal times still
            // get distinct ranks. Profile photos are fetched one entry at a time; a failure gives
            // that entry a null URL without dropping it.
            workouts.mapIndexed { index, workout ->
                val rank = index + 1
                val profilePhotoUrl = workout.user?.id?.toString()?.let { userId ->
                    runCatching {
                        val ref = UserProfilePhotoRef.getBuilder().setId(userId).build()
                        userProfilePhotoManager.fetchCurrentProfilePhoto(ref)?.mediumImageURL
                    }.getOrNull()
                }

                RouteDetailLeaderboardEntry(
                    rank,
                    leaderboardDisplayName(workout.user, anonymousName),
                    profilePhotoUrl,
                    workout.timeTaken,
                    minPerMileToSecondsPerMeter(workout.avgPace),
                    workout.date
                )
            }
        }

    /**
     * Mile bounds are rounded outward while kilometre bounds are exact. For example, 1–3 miles
     * becomes 1609..4829 m, and 2–5 km becomes 2000..5000 m. The range is inclusive, and a minimum
     * above the maximum yields no routes.
     */
    private fun applyDistanceFilter(
        routes: List<Route>,
        filter: RouteFilter,
        isMileUnits: Boolean
    ): List<Route> {
        val minDistance = if (isMileUnits) floor(filter.minDistance.toDouble().milesToMeters()) else filter.minDistance.toDouble().kmToMeters()
        val maxDistance = if (isMileUnits) ceil(filter.maxDistance.toDouble().milesToMeters()) else filter.maxDistance.toDouble().kmToMeters()

        return routes.filter { route ->
            route.distanceMeters.toDouble() in minDistance..maxDistance
        }
    }

    /**
     * A null ref starts at the first page of the current user's bookmarks. Errors from the list
     * fetch propagate, but each route fetch is caught. Bookmarks without a route id, and routes
     * that fail or come back null, are skipped, so routes can be shorter than the bookmark page.
     */
    private suspend fun fetchBookmarkedRoutesPage(
        bookmarkRef: RouteBookmarkListRef?
    ): BookmarkedRoutesPage? = withContext(dispatcherProvider.io()) {
        val ref = bookmarkRef ?: RouteBookmarkListRef.getBuilder()
            .setUser(userManager.currentUserRef.id)
            .build()

        val page = routeManager.fetchRouteBookmarkList(ref) ?: return@withContext null
        val bookmarks = page.all.filterNotNull()

        val fetchedRoutes = bookmarks.mapNotNull { bookmark ->
            val bookmarkRouteId = bookmark.route?.id ?: return@mapNotNull null
            runCatching {
                routeManager.fetchRoute(
                    RouteRef.getBuilder()
                        .setId(bookmarkRouteId)
                        .build()
                )
            }.getOrNull()
        }

        BookmarkedRoutesPage(
            routes = fetchedRoutes,
            nextPageRef = page.nextPage as? RouteBookmarkListRef,
            totalCount = page.totalCount
        )
    }

    /**
     * Converts the filter with the same outward mile rounding used by applyDistanceFilter, but
     * sends the bounds to the server instead of filtering locally.
     */
    private suspend fun fetchUserRoutes(
        filter: RouteFilter,
        isMileUnits: Boolean,
        pageRef: RouteListRef? = null
    ): EntityList<Route>? {
        val minDistance = filter.minDistance
        val maxDistance = filter.maxDistance

        val minDistanceMeters = if (isMileUnits) floor(minDistance.toDouble().milesToMeters()) else minDistance.toDouble().kmToMeters()
        val maxDistanceMeters = if (isMileUnits) ceil(maxDistance.toDouble().milesToMeters()) else maxDistance.toDouble().kmToMeters()

        // A minimum distance of zero is sent as 0.1 instead.
        val safeMinDistance = if (minDistanceMeters == 0.0) 0.1 else minDistanceMeters

        return withContext(dispatcherProvider.io()) {
            // A supplied pageRef already carries its own bounds and order, so the filter only
            // shapes the first page. Later pages keep whatever bounds the first request had.
            val routesRef = pageRef ?: RouteListRef.getBuilder()
                .setMinDistance(safeMinDistance)
                .setMaxDistance(maxDistanceMeters)
                .setOrder(RouteListRef.Order.DATE_CREATED_DESC)
                .setUser(userManager.currentUserRef)
                .build()

            routeManager.fetchRouteList(routesRef)
        }
    }

    /**
     * 1609.344 meters per international mile, the same factor used by the pace conversion.
     */
    private fun Double.milesToMeters(): Double = this * 1609.344

    private fun Double.kmToMeters(): Double = this * 1000.0

    /**
     * totalCount is the server's bookmark total, so it can exceed the number of routes actually
     * fetched.
     */
    data class BookmarkedRoutesPage(
        val routes: List<Route>,
        val nextPageRef: RouteBookmarkListRef?,
        val totalCount: Long
    )
}

/** Converts a pace in minutes per mile to seconds per meter. */
fun minPerMileToSecondsPerMeter(minPerMile: Double): Double =
    minPerMile * 60.0 / 1609.344

/**
 * The athlete's first and last name as the leaderboard shows them; a user who hides the profile
 * (no user or no names) shows as [anonymousName].
 */
private fun leaderboardDisplayName(
    user: RouteLeaderboardResponse.LeaderboardUser?,
    anonymousName: String,
): String {
    // Null parts are dropped and the rest are trimmed and skipped if blank. For example, "Ana"
    // with a null last name gives "Ana", and a blank first name with "Reyes" gives "Reyes".
    val name = listOfNotNull(user?.firstName, user?.lastName)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString(" ")
    // Both parts missing or blank leaves an empty string, which is replaced by the anonymous
    // label.
    return name.ifEmpty { anonymousName }
}
