package io.uacf.consentservices.sdk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A consent the user is asked for in their country: its id, title, text and the page that
 * explains it.
 */
@Parcelize
class UacfConsent(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("url") val url: String? = null,
    @SerializedName("required") val isRequired: Boolean = true,
) : Parcelable
