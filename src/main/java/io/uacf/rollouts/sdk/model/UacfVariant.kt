package io.uacf.rollouts.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * The variant of a rollout (experiment or staged feature) assigned to this user.
 */
class UacfVariant(
    @SerializedName("rollout_name") val rolloutName: String,
    @SerializedName("variant_name") val variantName: String?,
)
