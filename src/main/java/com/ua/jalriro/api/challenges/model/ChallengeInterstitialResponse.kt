/*
 * Wraps the interstitial entries that Gson reads from the JSON "data" array.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeInterstitialResponse(
    @SerializedName("data")
    val challenges: List<ChallengeInterstitial>,
)
