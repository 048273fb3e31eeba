package com.velvadex.android.activity.login

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.view.CompleteAccountFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Steps shared by the login and sign-up screens once the server has answered.
 */
class UserCreationAndLoginHelper @Inject constructor() {

    @Inject
    @ActivityContext
    lateinit var appContext: Context

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Sends a signed-in user whose account lacks details to the screen that completes it, with
     * what is already known filled in.
     */
    fun handleReconciliationUser(reconcileUser: User, userModel: UserModel) {
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.ACCOUNT,
            "complete_account",
            "shown"
        )
        HostActivity.show(
            appContext,
            CompleteAccountFragment::class.java,
            CompleteAccountFragment.createArgs(userModel, reconcileUser),
            false
        )
    }
}
