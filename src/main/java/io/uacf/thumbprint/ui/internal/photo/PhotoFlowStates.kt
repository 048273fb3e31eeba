/*
 * Holds the parcelable saved state for the photo flow's camera step and crop step, both nested in
 * the PhotoFlowStates interface. Each class writes its enums as ordinals and reads them back by
 * indexing values(), so the parcel constructor must read fields in the same order writeToParcel
 * writes them. CropImageState leaves imageBitmap out of the parcel.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.uacf.camera.ImageSource
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

internal interface PhotoFlowStates {

    /**
     * Represents saved state for 'Take a photo UI'.
     */
    data class CameraState(
            var facing: Facing = Facing.FRONT,
            var flash: Flash = Flash.OFF,
            var autoFocus: AutoFocus = AutoFocus.ON,
            var tapToFocusPoint: Pair<Int, Int>? = null) : Parcelable {

        enum class Facing { FRONT, REAR }

        enum class Flash { ON, OFF, AUTO }

        enum class AutoFocus { ON, OFF }

        //region Parcelable

        constructor(parcel: Parcel) : this(
                Facing.values()[parcel.readInt()],
                Flash.values()[parcel.readInt()],
                AutoFocus.values()[parcel.readInt()],
                parcel.readSerializable() as Pair<Int, Int>?)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The parcel constructor reads these three ordinals back in this same order, so
                // reordering the enum constants changes what a stored ordinal maps to.
                writeInt(facing.ordinal)
                writeInt(flash.ordinal)
                writeInt(autoFocus.ordinal)
                // tapToFocusPoint is written as Serializable, null included, so the constructor's
                // cast to Pair<Int, Int>? also accepts null.
                writeSerializable(tapToFocusPoint)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CameraState> {
                override fun createFromParcel(parcel: Parcel) = CameraState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<CameraState>(size)
            }
        }

        //endregion
    }

    /**
     * Represents saved state for the 'Edit photo UI'.
     */
    data class CropImageState(
            var imageBitmap: Bitmap? = null,
            var imageUri: Uri? = null,
            var imageSource: ImageSource? = null,
            var shape: UacfPhotoFlowConfig.ProfileImageShape? = UacfPhotoFlowConfig.ProfileImageShape.CIRCLE) : Parcelable {

        //region Parcelable

        constructor(parcel: Parcel) : this() {
            imageUri = parcel.readParcelable(Uri::class.java.classLoader)
            // writeValue stores null for a missing imageSource, so this reads back null; otherwise
            // the Int ordinal indexes ImageSource.values(), so 1 gives the second constant.
            imageSource = parcel.readValue(null)?.let { ImageSource.values()[it as Int] }
            // A null shape reads back as null, not CIRCLE, because this assignment overwrites the
            // default set by this().
            shape = parcel.readValue(null)?.let { UacfPhotoFlowConfig.ProfileImageShape.values()[it as Int] }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // imageBitmap is not written, so a restored state always has imageBitmap null.
                writeParcelable(imageUri, 0)
                writeValue(imageSource?.ordinal)
                writeValue(shape?.ordinal)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CropImageState> {
                override fun createFromParcel(parcel: Parcel) = CropImageState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<CropImageState>(size)
            }
        }

        //endregion
    }
}
