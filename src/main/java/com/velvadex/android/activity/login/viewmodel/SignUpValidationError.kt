/*
 * Lists each reason the sign-up form can be rejected, one per missing or over-long field.
 */
package com.velvadex.android.activity.login.viewmodel

enum class SignUpValidationError {
    EMAIL_REQUIRED,
    PASSWORD_REQUIRED,
    FIRST_NAME_REQUIRED,
    FIRST_NAME_TOO_LONG,
    LAST_NAME_REQUIRED,
    LAST_NAME_TOO_LONG,
    BIRTHDATE_REQUIRED,
    GENDER_REQUIRED,
}
