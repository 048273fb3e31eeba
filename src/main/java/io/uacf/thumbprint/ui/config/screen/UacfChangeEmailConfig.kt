/*
 * Carries the name of the screen that launched the change-email flow, built through Builder and
 * passed between Android components as a Parcelable. The one nullable string is the only state.
 * writeToParcel writes it, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads it back, so both sides must keep the same field order if fields are added. equals and
 * hashCode compare only that string.
 */
package io.uacf.thumbprint.ui.config.screen

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class UacfChangeEmailConfig : Parcelable {
    val launchingScreenName: String?

    private constructor(launchingScreenName: String?) {
        this.launchingScreenName = launchingScreenName
    }

    /**
     * Reads exactly one string, matching the single writeString in writeToParcel; a null that was
     * written reads back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Requires the exact same runtime class, so a subclass instance with the same name is not
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val config = o as UacfChangeEmailConfig
        return Objects.equals(launchingScreenName, config.launchingScreenName)
    }

    override fun hashCode(): Int {
        return Objects.hash(launchingScreenName)
    }

    override fun toString(): String {
        return "UacfChangeEmailConfig{" +
                "launchingScreenName='" + launchingScreenName + '\'' +
                '}'
    }

    class Builder {
        private var launchingScreenName: String? = null
        fun setLaunchingScreenName(launchingScreenName: String?): Builder {
            this.launchingScreenName = launchingScreenName
            return this
        }

        /**
         * If setLaunchingScreenName was never called, the built config has a null
         * launchingScreenName.
         */
        fun build(): UacfChangeEmailConfig {
            return UacfChangeEmailConfig(launchingScreenName)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(launchingScreenName)
    }

    companion object CREATOR : Parcelable.Creator<UacfChangeEmailConfig> {
        override fun createFromParcel(parcel: Parcel): UacfChangeEmailConfig {
            return UacfChangeEmailConfig(parcel)
        }

        override fun newArray(size: Int): Array<UacfChangeEmailConfig?> {
            return arrayOfNulls(size)
        }
    }
}
