/*
 * Wraps the user, friendship, stats, identity and media managers in suspend functions for the
 * profile screen, each running its blocking call on the IO dispatcher from DispatcherProvider.
 * Callers get a User from fetchUser and pass it to the other fetches. Photo lookups share one
 * private helper, so an upload can find the current photo's ref before uploading and read the
 * photo again afterwards. Only the injected dependencies persist between calls.
 */
package com.velvadex.android.activity.profile

import android.net.Uri

import com.velvadex.android.common.DateTime
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.user.UserProfilePhotoHack
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsManager
import com.ua.zenvenix.user.stats.UserStatsRef

import io.uacf.identity.sdk.UacfUserIdentitySdk

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ProfileRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val friendshipManager: FriendshipManager,
    private val userProfilePhotoManager: UserProfilePhotoManager,
    private val userStatsManager: UserStatsManager,
    private val userManager: UserManager,
    private val userIdentitySdk: UacfUserIdentitySdk,
    private val mediaUploadManager: MediaUploadManager,
    private val userProfilePhotoHack: UserProfilePhotoHack,
) {

    /**
     * Finds the current photo through a ref whose id is the user's id; it does not switch
     * dispatcher, so callers wrap it in the IO context.
     */
    private fun fetchProfilePhoto(user: User) = userProfilePhotoManager.fetchCurrentProfilePhoto(
        UserProfilePhotoRef.getBuilder().setId(user.id).build()
    )

    suspend fun fetchUser(ref: EntityRef<User>): User? = withContext(dispatcherProvider.io()) {
        userManager.fetchUser(ref)
    }

    /**
     * The list is filled inside the IO block; a null friend list or null entries leave it empty or
     * shorter rather than failing.
     */
    suspend fun fetchUserFriendsList(user: User): List<Friendship> = buildList {
        withContext(dispatcherProvider.io()) {
            val listRef = FriendshipListRef.getBuilder()
                .setToUser(user.ref)
                .setFriendshipStatus(FriendshipStatus.ACTIVE)
                .build()

            friendshipManager.fetchFriendList(listRef)?.all
                ?.filterNotNull()
                ?.let { addAll(it) }
        }
    }

    suspend fun fetchUserProfilePhoto(user: User): UserProfilePhoto? =
        withContext(dispatcherProvider.io()) { fetchProfilePhoto(user) }

    suspend fun fetchUserStats(user: User): UserStats? = withContext(dispatcherProvider.io()) {
        // A user with no join date returns null before any stats request is built.
        val date = DateTime(user.dateJoined ?: return@withContext null)

        // Asks for weekly aggregates with summaries, starting from the join date's year, month and
        // day.
        val userStatsRef =
            UserStatsRef.getBuilder()
                .setUser(user.ref)
                .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.WEEK)
                .setIncludeSummaries(true)
                .setStartDate(
                    LocalDate(
                        date.year,
                        date.month,
                        date.day
                    )
                )
                .build()

        userStatsManager.fetchUserStats(userStatsRef)
    }

    suspend fun refreshUacfUser() {
        withContext(dispatcherProvider.io()) {
            userIdentitySdk.refreshCurrentUser()
        }
    }

    /**
     * Returns true once updateUser returns; an exception from it propagates instead of producing
     * false.
     */
    suspend fun updateUser(user: User): Boolean {
        var result: Boolean = false
        withContext(dispatcherProvider.io()) {
            userManager.updateUser(user)
            result = true
        }
        return result
    }

    suspend fun uploadUserProfilePhoto(user: User, uri: Uri): UserProfilePhoto? {
        var result: UserProfilePhoto? = null
        withContext(dispatcherProvider.io()) {
            // A user with no current photo passes a null ref to the upload.
            val ref = fetchProfilePhoto(user)?.ref
            mediaUploadManager.uploadProfileImage(uri, ref)

            // Flush the cached profile photo timestamp
            userProfilePhotoHack.bustProfilePhotoTimestampCache()

            // Read again after the cache flush so the returned photo reflects the upload.
            result = fetchProfilePhoto(user)
        }
        return result
    }
}
