/*
 * Holds a target's type and its optional value as plain strings, parcelable and mapped by Gson
 * under "type" and "value".
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatTargetData(
        @Expose
        @SerializedName("type")
        var type: String,

        @Expose
        @SerializedName("value")
        var value: String?
) : Parcelable
