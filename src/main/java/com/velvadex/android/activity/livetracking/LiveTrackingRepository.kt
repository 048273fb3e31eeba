/*
 * Loads the current user's live trackers and any user's profile through the injected zenvenix
 * managers, always on the IO dispatcher from dispatcherProvider. fetchLiveTracking first fetches
 * the list of tracker refs for the current user. It then fetches each full tracker one at a time,
 * leaving out the tracker whose id equals the key saved by LiveTrackingSharedPrefManager. Errors
 * are logged and turned into an empty list or a null user.
 */
package com.velvadex.android.activity.livetracking

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.livetracking.LiveTrackingListRef
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager
import com.ua.zenvenix.premium.livetracking.LiveTrackingRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class LiveTrackingRepository @Inject constructor() {

    /**
     * Fields are filled by field injection after construction, so calling any method before
     * injection fails on an uninitialized lateinit property.
     */
    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var liveTrackingManager: LiveTrackingManager

    @Inject
    internal lateinit var liveTrackingSharedPrefManager: LiveTrackingSharedPrefManager

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider


    private fun getLiveTrackingKey(): String? {
        return liveTrackingSharedPrefManager.getLiveTrackingKey()
    }

    suspend fun fetchLiveTracking(): ArrayList<LiveTracking> {

        val liveTrackingList = arrayListOf<LiveTracking>()
        // withContext suspends until the block ends, so the list is fully built before it is
        // returned.
        withContext(dispatcherProvider.io()) {
            try {
                val userRef = userManager.currentUserRef
                val listQuery: LiveTrackingListRef = LiveTrackingListRef.getBuilder().setUser(userRef).build()

                val liveTrackerRefs = liveTrackingManager.fetchLiveTrackerList(listQuery).all
                // The saved key is read from preferences again for every ref.
                for (liveTracking in liveTrackerRefs) {
                    // skip the tracker stored under the saved live tracking key
                    if (liveTracking.ref.id != getLiveTrackingKey()) {
                        // One tracker failing is logged and the loop goes on, so the result can
                        // hold fewer trackers than there are refs.
                        try {
                            val tracker = liveTrackingManager.fetchLiveTracker(liveTracking.ref as LiveTrackingRef)
                            liveTrackingList.add(tracker)
                        } catch (ex: UaException) {
                            MmfLogger.error(LiveTrackingRepository::class.java, "Error fetching full live tracker for " + liveTracking.ref.id, ex)
                        }
                    }
                }
            } catch (ex: UaException) {
                // This is reached when the user ref, query or ref list fails. The exception is not
                // logged, and the list returned is empty if the failure came before the loop.
                MmfLogger.error(LiveTrackingRepository::class.java, "Error fetching live trackers list")
            }
        }

        return liveTrackingList
    }

    /**
     * Any exception, not only UaException, is logged and turned into a null result.
     */
    suspend fun fetchUser(userRef: EntityRef<User>): User? {

        // This is captured by the lambda because the value of withContext is not used.
        var fetchedUser: User? = null
        withContext(dispatcherProvider.io()) {
            try {
                fetchedUser = userManager.fetchUser(userRef, CachePolicy.NETWORK_ELSE_CACHE)
            } catch (e: Exception) {
                MmfLogger.error(LiveTrackingRepository::class.java, "Error fetch user: $userRef", e)
            }
        }

        return fetchedUser
    }

}
