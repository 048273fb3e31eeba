package io.uacf.thumbprint.ui.internal.photo

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig

internal interface DisplayProfilePhotoFlowStates {

    /**
     * The photo on screen and where it came from. Only the source is saved: a restored state loads the
     * photo again from it, so the bitmap is not parcelled.
     */
    data class DisplayImageState(
        var bitmap: Bitmap? = null,
        var source: String? = null,
        var sourceType: SourceType? = null,
        var shape: UacfDisplayProfilePhotoFlowConfig.ProfileImageShape? = null
    ) : Parcelable {

        enum class SourceType { URI, URL }

        constructor(parcel: Parcel) : this(
            null,
            parcel.readString(),
            parcel.readInt().let { if (it < 0) null else SourceType.values()[it] },
            parcel.readInt().let { if (it < 0) null else UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.values()[it] }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source)
            dest.writeInt(sourceType?.ordinal ?: -1)
            dest.writeInt(shape?.ordinal ?: -1)
        }

        companion object CREATOR : Parcelable.Creator<DisplayImageState> {
            override fun createFromParcel(parcel: Parcel): DisplayImageState = DisplayImageState(parcel)

            override fun newArray(size: Int): Array<DisplayImageState?> = arrayOfNulls(size)
        }
    }
}
