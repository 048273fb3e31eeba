package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A muscle group an activity works, by id.
 */
@Parcelize
data class ActivityMuscleGroup(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("primary") var primary: Boolean? = null
) : Parcelable
