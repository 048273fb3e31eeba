/*
 * Carries a camera view's facing, aspect ratio, auto-focus and flash settings through a Parcel so
 * they survive view state saving and restoration. The parcel constructor must read the fields in
 * the same order that writeToParcel writes them.
 */
package io.uacf.camera

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved view state holding the camera facing, aspect ratio, auto-focus and flash settings.
 */
class SavedState : View.BaseSavedState {

    var facing = 0

    var ratio: AspectRatio? = null

    var autoFocus = false

    var flash = 0


    constructor(superState: Parcelable?) : super(superState)

    /**
     * Reads an int, a parcelable, a byte and an int, mirroring writeToParcel; reordering one side
     * alone misreads every later field.
     */
    constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
        facing = `in`.readInt()
        // The loader is used to rebuild the AspectRatio; the nullable cast keeps the null written
        // when no ratio was set.
        ratio = `in`.readParcelable<Parcelable>(loader) as AspectRatio?
        autoFocus = `in`.readByte().toInt() != 0
        flash = `in`.readInt()
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(facing)
        out.writeParcelable(ratio, 0)
        // The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        out.writeByte((if (autoFocus) 1 else 0).toByte())
        out.writeInt(flash)
    }

    companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
        override fun createFromParcel(`in`: Parcel, loader: ClassLoader): SavedState {
            return SavedState(`in`, loader)
        }


        override fun createFromParcel(`in`: Parcel): SavedState {
            // Without a supplied loader, null is passed on to readParcelable.
            return SavedState(`in`, null)
        }


        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
