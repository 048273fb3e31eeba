package com.velvadex.android.activity.login.viewmodel

import com.velvadex.android.activity.login.UserModel
import com.ua.zenvenix.user.User

/**
 * A signed-in user whose account still lacks details, with what is known of them so far.
 */
data class ReconcileUser(
    val reconcileUser: User,
    val userModel: UserModel,
)
