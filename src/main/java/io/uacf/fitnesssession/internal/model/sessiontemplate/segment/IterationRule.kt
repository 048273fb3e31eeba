package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Model class representing an IterationRule. This class should never be
 * created directly by the customer.
 */
@Parcelize
data class IterationRule(

        @Expose
        @SerializedName("iteration_type")
        var iterationType: IterationType,

        @Expose
        @SerializedName("target_rounds")
        var targetRounds: Int

) : Parcelable
