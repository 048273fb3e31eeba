package com.velvadex.android.record.popups.content

/**
 * The pages the post-workout bottom sheet can show. The ordinal of the last one shown is stored,
 * so new entries go at the end.
 */
enum class BottomSheetContentType {
    WORKOUT_ROUTINES,
    TRAINING_PLANS,
    CHALLENGES,
    CHALLENGE_INTERSTITIAL
}
