/*
 * Marks a text range, given by start and length, with a nullable URL string.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize supplies the Parcelable implementation.
 */
@Parcelize
data class UacfBrandTextLink(override val rangeLength: Int,
                             override val rangeStart: Int,
                             val urlString: String?): UacfBrandTextStyle, Parcelable
