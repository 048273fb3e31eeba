package com.velvadex.android.activity.challenge.friendchallenge.model

/**
 * Whether a friend challenge runs once or repeats every [Duration].
 */
enum class Recurrence {
    ONE_TIME,
    RECURRING
}
