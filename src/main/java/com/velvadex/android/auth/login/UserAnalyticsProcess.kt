/*
 * Refreshes a user's premium status and then their analytics properties on a background IO
 * coroutine.
 */
package com.velvadex.android.auth.login

import com.velvadex.android.premium.PremiumStatusProcess
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserAnalyticsProcess @Inject constructor(
    private val updateUserAnalyticsProcess: UpdateUserAnalyticsProcess,
    private val premiumStatusProcess: PremiumStatusProcess,
) {
    /**
     * Each call creates its own scope, so the returned Job is the only handle to wait on or cancel
     * the work.
     */
    fun updateUserAnalyticsForUser(user: User): Job = CoroutineScope(Dispatchers.IO).launch {
        premiumStatusProcess.fetchPremiumStatus(user)
        updateUserAnalyticsProcess.process(user)
    }
}
