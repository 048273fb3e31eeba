package io.uacf.consentservices.sdk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A country (or region) with its own consent rules.
 */
@Parcelize
class UacfConsentLocation(
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("description") val description: String?,
    @SerializedName("requires_consents") val requiresConsents: Boolean = false,
) : Parcelable {
    /** The name location pickers show: the description, or the ISO code when there is none. */
    val displayName: String
        get() = description ?: isoCode
}
