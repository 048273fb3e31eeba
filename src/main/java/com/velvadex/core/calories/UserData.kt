package com.velvadex.core.calories

/**
 * The user's body data: birthdate and gender as text, weight and height as the SDK stores them.
 */
data class UserData(
    val birthdate: String?,
    val gender: String?,
    val weight: Double?,
    val height: Double?
)
