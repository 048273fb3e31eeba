/*
 * Pages through suggested users for the current user and flags each one found in the
 * pendingFriendIds set. load runs on the IO dispatcher, fetches one user list per key, then looks
 * up friendships for every user on that page concurrently and adds the found ids to
 * pendingFriendIds before mapping users to FriendItemUserModel. The set is supplied by the caller
 * and mutated here, so ids gather across pages and stay visible outside this class.
 */
package com.velvadex.android.activity.friend.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.ua.zenvenix.user.UserManager
import com.ua.zenvenix.user.UserSource

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext

class SuggestedFriendsPagingSource(
    private val pendingFriendIds: MutableSet<String>,
    private val userManager: UserManager,
    private val friendListRepository: FriendListRepository,
    private val dispatcherProvider: DispatcherProvider
) : PagingSource<EntityListRef<User>, FriendItemUserModel>() {

    override suspend fun load(params: LoadParams<EntityListRef<User>>):
            LoadResult<EntityListRef<User>, FriendItemUserModel> {
        return withContext(dispatcherProvider.io()) {
            try {

                // A null key means the first page, so the reference is built here: suggestions for
                // the current user from UserSource.MMF.
                val userEntityRef = params.key ?: UserListRef.getBuilder()
                    .setSuggestedFriendsFor(userManager.currentUserRef)
                    .setSuggestedFriendsSource(UserSource.MMF).build()
                val fetchUserList: EntityList<User> = userManager.fetchUserList(
                    userEntityRef
                )

                val userList = fetchUserList.all
                // Must finish before the mapping below, or contains() would miss ids added for
                // this page.
                populatePendingFriendIdsFromUserList(userList)
                // prevKey is null on the first page and this page's own reference on later ones;
                // Paging treats a null nextPage as the end of the list.
                LoadResult.Page<EntityListRef<User>, FriendItemUserModel>(
                    data = userList.map { user ->
                        FriendItemUserModel(
                            user,
                            pendingFriendIds.contains(user.id)
                        )
                    },
                    prevKey = if (params.key == null) null else userEntityRef,
                    nextKey = fetchUserList.nextPage
                )
            } catch (e: Exception) {
                // Any exception, including one from the list fetch, becomes an error result for
                // Paging instead of escaping.
                LoadResult.Error(e)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<EntityListRef<User>, FriendItemUserModel>): EntityListRef<User>? {
        // Returning null makes a refresh call load with a null key, so it restarts from the first
        // page.
        return null
    }

    private suspend fun populatePendingFriendIdsFromUserList(userList: List<User>) {
        // Gives the async calls below a scope, so awaitAll can wait for every child before addAll
        // runs.
        withContext(coroutineContext) {
            pendingFriendIds.addAll(
                userList
                    .map { user ->
                        async { // Launch each fetchFriendList call concurrently
                            try {
                                val friendshipRef =
                                    FriendshipListRef
                                        .getBuilder()
                                        .setFromUser(userManager.currentUserRef)
                                        .setToUser(user.ref)
                                        .build()
                                val friendshipList =
                                    friendListRepository.fetchFriendList(friendshipRef)
                                // Yields the toUserEntityRef id of the first friendship found;
                                // null when there is none, and filterNotNull then drops it.
                                friendshipList?.all?.firstOrNull()?.toUserEntityRef?.id
                            } catch (e: Exception) {
                                // A failed lookup counts as no pending request
                                null
                            }
                        }
                    }.awaitAll() // Wait for all fetchFriendList calls to complete
                    .filterNotNull()
            )
        }
    }
}
