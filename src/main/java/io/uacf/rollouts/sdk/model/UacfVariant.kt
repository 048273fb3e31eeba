package io.uacf.rollouts.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * The variant of a rollout (experiment or staged feature) assigned to this user. The version, index and
 * tracking flag come with server assignments only; a configured default variant has none of them.
 */
class UacfVariant(
    @SerializedName("rollout_name") val rolloutName: String,
    @SerializedName("variant_name") val variantName: String?,
    @SerializedName("rollout_version") val rolloutVersion: Int? = null,
    @SerializedName("variant_index") val variantIndex: Int? = null,
    @SerializedName("track_event") val trackEvent: Boolean? = null,
)
