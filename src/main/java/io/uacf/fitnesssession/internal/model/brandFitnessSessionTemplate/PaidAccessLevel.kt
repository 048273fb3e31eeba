package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.SerializedName

/**
 * Who may use a brand routine; a routine listing PREMIUM needs a subscription.
 */
enum class PaidAccessLevel {
    @SerializedName("free")
    FREE,

    @SerializedName("premium")
    PREMIUM
}
