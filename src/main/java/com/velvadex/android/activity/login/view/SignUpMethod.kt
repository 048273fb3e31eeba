package com.velvadex.android.activity.login.view

/**
 * How the user chose to create the account on the sign-up screen.
 */
enum class SignUpMethod {
    EMAIL
}
