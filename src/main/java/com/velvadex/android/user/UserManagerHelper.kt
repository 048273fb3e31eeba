package com.velvadex.android.user

import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import javax.inject.Inject

/**
 * Fetches many users at once, in batches of the multi-get request.
 */
class UserManagerHelper @Inject constructor(
    private val userManager: UserManager,
) {
    /**
     * Blocks on the network; run it off the main thread. Users the server does not return are
     * left out, so the list may be shorter than [userRefs].
     */
    @Throws(UaException::class)
    fun fetchAllList(userRefs: List<EntityRef<User>>): List<User> {
        val users = ArrayList<User>()
        userRefs.distinctBy { it.id }.chunked(BATCH_SIZE).forEach { batch ->
            val builder = UserListRef.getMultiGetBuilder()
            batch.forEach { builder.addUser(it) }
            var next: EntityListRef<User>? = builder.build()
            while (next != null) {
                val page = userManager.fetchUserList(next)
                users.addAll(page.all)
                next = page.nextPage
            }
        }
        return users
    }

    /**
     * Like [fetchAllList], keyed by user id.
     */
    @Throws(UaException::class)
    fun fetchAllMapById(userRefs: List<EntityRef<User>>): Map<String, User> {
        return fetchAllList(userRefs).associateBy { it.id }
    }

    private companion object {
        const val BATCH_SIZE = 100
    }
}
