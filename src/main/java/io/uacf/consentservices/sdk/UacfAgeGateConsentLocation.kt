package io.uacf.consentservices.sdk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The minimum age for an account in a country.
 */
@Parcelize
class UacfAgeGateConsentLocation(
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("minimum_age") val minimumAge: Int,
    /** The consent standard the country follows, e.g. "GDPR" or "Canada". */
    @SerializedName("standard") val standard: String? = null,
) : Parcelable
