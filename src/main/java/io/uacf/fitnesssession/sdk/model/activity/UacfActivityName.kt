/*
 * Parcelable activity name with a primary-name flag, built from the internal ActivityName.
 */
package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfActivityName(val name: String,
                            val isPrimaryName: Boolean) : Parcelable {

    /**
     * Copies the internal name and primaryName values across unchanged.
     */
    constructor(name: ActivityName): this(name.name, name.primaryName)
}
