package com.velvadex.android.activity.challenge

/**
 * The two lists of the challenges screen: challenges the user can join, and those already joined.
 */
enum class ChallengeType {
    AVAILABLE,
    JOINED
}
