package com.velvadex.android.activity.profile.viewmodel

import com.ua.zenvenix.user.User

/**
 * Loading state of the profile's user; [user] is the loaded user once the state is SUCCESS.
 */
enum class UserStatus {
    LOADING,
    SUCCESS,
    ERROR;

    var user: User? = null
        internal set
}
