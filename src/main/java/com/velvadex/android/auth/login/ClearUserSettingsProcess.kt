package com.velvadex.android.auth.login

import com.velvadex.android.user.UserSettingsHelper
import javax.inject.Inject

/**
 * Clears the settings a previous account left on this device (remembered sensors, gear, shoes)
 * when a different account logs in, and records the login.
 */
class ClearUserSettingsProcess @Inject constructor(
    private val userSettingsHelper: UserSettingsHelper,
) {
    /**
     * Must run on a background thread, after the new user is stored as the current user.
     */
    fun process() {
        userSettingsHelper.onLogin()
    }
}
