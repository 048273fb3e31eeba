package com.velvadex.android.activity.login.viewmodel

/**
 * The body measurements the personalization screen asks for: height in meters, weight in
 * kilograms.
 */
enum class UserPersonalizationField {
    HEIGHT,
    WEIGHT,
}
