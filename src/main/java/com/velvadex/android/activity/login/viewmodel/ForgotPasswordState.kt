package com.velvadex.android.activity.login.viewmodel

/**
 * The stages and outcomes of a password reset request.
 */
enum class ForgotPasswordState {
    IN_FLIGHT,
    COMPLETE,
    NO_NETWORK,
    INVALID_EMAIL,
}
