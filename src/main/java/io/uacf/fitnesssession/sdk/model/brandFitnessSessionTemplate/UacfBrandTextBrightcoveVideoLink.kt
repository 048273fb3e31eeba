/*
 * Marks a text range, given by start and length, with a nullable Brightcove video id.
 */
package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code for these fields.
 */
@Parcelize
data class UacfBrandTextBrightcoveVideoLink(override val rangeLength: Int,
                                            override val rangeStart: Int,
                                            val brightcoveId: String?) : UacfBrandTextStyle, Parcelable
