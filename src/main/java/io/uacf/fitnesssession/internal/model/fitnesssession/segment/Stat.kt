package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can go in a Bundle; value may be null while field may not.
 */
@Parcelize
data class Stat(
    @Expose @SerializedName("field") var field: String,
    @Expose @SerializedName("value") var value: String?
) : Parcelable
