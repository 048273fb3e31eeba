package com.velvadex.android.record.finish

import android.content.Context
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds together what is offered after a workout is saved: the post-workout content pages, the
 * selected gear, the challenge interstitial and the ads, for the current user.
 */
@Singleton
class PostSaveContentManager @Inject constructor(
    @ApplicationContext val context: Context,
    val postWorkoutContentManager: PostWorkoutContentManager,
    val selectedGearManager: SelectedGearManager,
    val userManager: UserManager,
    val challengeInterstitialManager: ChallengeInterstitialManager,
    val googleAdsManager: GoogleAdsManager
)
