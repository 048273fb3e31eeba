/*
 * Parcels a single image-shape choice for the photo flow, writing the enum ordinal and rebuilding
 * it from values() in the Parcel constructor, so the order of CIRCLE and SQUARE fixes what each
 * number means.
 */
package io.uacf.thumbprint.ui.sdk.config.screen

import android.os.Parcel
import android.os.Parcelable

data class UacfPhotoFlowConfig(val profileImageShape: ProfileImageShape) : Parcelable {
    enum class ProfileImageShape {
        CIRCLE, SQUARE
    }

    /**
     * Only ordinals 0 and 1 are valid here; any other value throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(ProfileImageShape.values()[parcel.readInt()])

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(profileImageShape.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UacfPhotoFlowConfig> =
            object : Parcelable.Creator<UacfPhotoFlowConfig> {
                override fun createFromParcel(parcel: Parcel): UacfPhotoFlowConfig = UacfPhotoFlowConfig(parcel)
                override fun newArray(size: Int): Array<UacfPhotoFlowConfig?> = arrayOfNulls(size)
            }
    }
}
