package com.ua.jalriro.api.premiumStatus.model

import com.google.gson.annotations.SerializedName

/**
 * A user's premium status as the server reports it. An absent subscription type means no
 * subscription.
 */
data class PremiumStatusModel(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("is_premium") val isPremium: Boolean,
    @SerializedName("subscription_type") val subscriptionType: SubscriptionType?,
    @SerializedName("start_date_time") val startDateTime: String?,
    @SerializedName("end_date_time") val endDateTime: String?,
)
