/*
 * Has no behavior of its own: it takes a DispatcherProvider in its constructor and gets the auth,
 * user and rollout managers through lateinit field injection, so reading any of them before
 * injection throws.
 */
package com.velvadex.android.support

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class ZendeskMessagingAuthTask @Inject constructor(
    dispatcherProvider: DispatcherProvider
) {

    @Inject
    lateinit var zendeskAuthManager: ZendeskAuthManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rolloutManager: RolloutManager
}
