package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A field an activity is logged with, as "<dataType>.<fieldId>" (e.g. "training.repetitions"), with its order
 * and whether it is shown by default.
 */
@Parcelize
data class ActivityField(
    @Expose @SerializedName("field") var field: String,
    @Expose @SerializedName("rank") var rank: String,
    @Expose @SerializedName("default") var default: Boolean?
) : Parcelable
