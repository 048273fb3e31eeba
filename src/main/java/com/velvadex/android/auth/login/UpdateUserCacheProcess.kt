package com.velvadex.android.auth.login

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.CurrentUserRef
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * Fetches the signed-in user from the server, which also stores it as the current user.
 */
class UpdateUserCacheProcess @Inject constructor(
    private val userManager: UserManager,
) {
    /**
     * Blocks on the network; run it off the main thread.
     */
    @Throws(UaException::class)
    fun process(): User {
        return userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
    }
}
