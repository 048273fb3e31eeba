/*
 * Holds one interstitial entry as Gson maps it, and every field is nullable.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.annotations.SerializedName

data class ChallengeInterstitial(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("body")
    val body: String?,
)
