package com.velvadex.android.activity.onboarding

import com.velvadex.android.R

/**
 * The content of the shoe onboarding coaching screens, one entry per screen in the order they are
 * shown; the three arrays must stay the same length.
 */
object AtlasOnboardingCoachingResources {

    val titleResources = intArrayOf(
        R.string.onboarding_coaching_title_1,
        R.string.onboarding_coaching_title_2,
        R.string.onboarding_coaching_title_3
    )

    val bodyResources = intArrayOf(
        R.string.onboarding_coaching_body_1,
        R.string.onboarding_coaching_body_2,
        R.string.onboarding_coaching_body_3
    )

    val videoResources = intArrayOf(
        R.raw.onboarding_coaching_video_1,
        R.raw.onboarding_coaching_video_2,
        R.raw.onboarding_coaching_video_3
    )
}
