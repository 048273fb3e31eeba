package io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate

import android.os.Parcelable

/**
 * A styled range of a brand text (a link or a video link).
 */
interface UacfBrandTextStyle : Parcelable {
    val rangeLength: Int
    val rangeStart: Int
}
