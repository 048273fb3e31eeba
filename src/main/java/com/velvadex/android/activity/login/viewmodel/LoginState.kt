package com.velvadex.android.activity.login.viewmodel

/**
 * The stages and outcomes of a login attempt.
 */
enum class LoginState {
    IN_FLIGHT,
    SUCCESS,
    INVALID_EMAIL,
    INVALID_PASSWORD,
    BOTH_INVALID,

    /** The server refused the email and password. */
    ERROR_CREDS,

    /** The server asks for the credentials to be typed again. */
    RETYPE_CREDS,
    NO_INTERNET,
    ERROR,
}
